/*
 * Immutable value for one checklist line, made of start, end, contentStart, a nullable marker and
 * a checked flag, with equals, hashCode and toString over all five fields.
 */
package app.board;

public final class ChecklistLine {
    public final int start;
    public final int end;
    /**
     * May be null; equals compares it through x9.j_2.a, and hashCode counts null as 0.
     */
    public final Integer marker;
    public final int contentStart;
    public final boolean checked;

    public ChecklistLine(int start, int end, Integer marker, int contentStart, boolean checked) {
        this.start = start;
        this.end = end;
        this.marker = marker;
        this.contentStart = contentStart;
        this.checked = checked;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChecklistLine)) {
            return false;
        }
        ChecklistLine line = (ChecklistLine) obj;
        if (this.start != line.start) {
            return false;
        }
        if (this.end != line.end) {
            return false;
        }
        if (!x9.j_2.a(this.marker, line.marker)) {
            return false;
        }
        if (this.contentStart != line.contentStart) {
            return false;
        }
        return this.checked == line.checked;
    }

    @Override
    public final int hashCode() {
        // Hashing starts from start times 31 and folds in the later fields in order, and the last
        // term, Boolean.hashCode(checked), is added without another multiply. For example, start 3
        // gives 93, and checked true adds 1231 at the end.
        int startHash = Integer.hashCode(this.start) * 31;
        int endHash = g5.k_2.x(this.end, startHash, 31);
        Integer marker = this.marker;
        int markerHash = (endHash + (marker == null ? 0 : marker.hashCode())) * 31;
        int contentStartHash = g5.k_2.x(this.contentStart, markerHash, 31);
        return Boolean.hashCode(this.checked) + contentStartHash;
    }

    @Override
    public final String toString() {
        // Fields appear in constructor order.
        return "ChecklistLine(start=" + this.start + ", end=" + this.end + ", marker=" + this.marker + ", contentStart=" + this.contentStart + ", checked=" + this.checked + ")";
    }
}
