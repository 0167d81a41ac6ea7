/*
 * Holds a plan summary as nullable note and board counts plus a cloud byte total, and all three
 * fields take part in equality, hashing and the printed form.
 */
package app.board;

public final class NativePlanSummary {
    public final Integer notes;
    public final Integer boards;
    public final long cloudBytes;

    public NativePlanSummary(Integer notes, Integer boards, long cloudBytes) {
        this.notes = notes;
        this.boards = boards;
        this.cloudBytes = cloudBytes;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NativePlanSummary)) {
            return false;
        }
        NativePlanSummary other = (NativePlanSummary) o;
        if (!x9.j_2.a(notes, other.notes)) {
            return false;
        }
        if (!x9.j_2.a(boards, other.boards)) {
            return false;
        }
        // cloudBytes is a primitive long and is compared by value.
        return cloudBytes == other.cloudBytes;
    }

    @Override
    public final int hashCode() {
        Integer notes = this.notes;
        // Folds the fields in order with multiplier 31, and a null count adds 0. For notes 2,
        // boards null and cloudBytes 5: (2*31+0)*31+5 = 1927.
        int result = (notes == null ? 0 : notes.hashCode()) * 31;
        Integer boards = this.boards;
        int combined = (result + (boards != null ? boards.hashCode() : 0)) * 31;
        return Long.hashCode(cloudBytes) + combined;
    }

    @Override
    public final String toString() {
        return "NativePlanSummary(notes=" + notes + ", boards=" + boards + ", cloudBytes=" + cloudBytes + ")";
    }
}
