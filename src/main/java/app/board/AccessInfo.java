/*
 * Immutable value holding a user's access limits and flags: note and board caps, paid, premium,
 * trial, owner and cloud flags, a tier name and a cloud byte amount. Two constructors fill it. One
 * takes a bit mask saying which arguments are present and substitutes defaults for the rest. The
 * other takes only a flags int and reads just its 0x20 bit. equals, hashCode and toString all
 * cover the nine fields in the same order.
 */
package app.board;

public final class AccessInfo {
    public static final BoardSerializers Companion = new BoardSerializers();
    public final Integer maxNotes;
    public final boolean paid;
    public final boolean premium;
    public final boolean trialActive;
    public final boolean owner;
    public final boolean cloud;
    public final String tier;
    public final Long cloudBytes;
    public final Integer maxBoards;

    /**
     * Only bit 0x20 of flags is read; it sets cloud, and every other field takes the value the
     * mask constructor gives when that field's bit is absent. For example, flags 0x20 gives cloud
     * true with maxNotes 6, tier free, cloudBytes 42000000 and maxBoards 1.
     */
    public AccessInfo(int flags) {
        Integer defaultMaxNotes = 6;
        Long defaultCloudBytes = 42000000L;
        Integer defaultMaxBoards = 1;
        boolean cloudEnabled = (flags & 0x20) != 0;
        maxNotes = defaultMaxNotes;
        paid = false;
        premium = false;
        trialActive = false;
        owner = false;
        cloud = cloudEnabled;
        tier = "free";
        cloudBytes = defaultCloudBytes;
        maxBoards = defaultMaxBoards;
    }

    @Override
    public final boolean equals(Object p1) {
        if (this == p1) {
            return true;
        }
        if (!(p1 instanceof AccessInfo)) {
            return false;
        }
        AccessInfo other = (AccessInfo) p1;
        if (!x9.j_2.a(maxNotes, other.maxNotes)) {
            return false;
        }
        if (paid != other.paid) {
            return false;
        }
        if (premium != other.premium) {
            return false;
        }
        if (trialActive != other.trialActive) {
            return false;
        }
        if (owner != other.owner) {
            return false;
        }
        if (cloud != other.cloud) {
            return false;
        }
        if (!x9.j_2.a(tier, other.tier)) {
            return false;
        }
        if (!x9.j_2.a(cloudBytes, other.cloudBytes)) {
            return false;
        }
        if (!x9.j_2.a(maxBoards, other.maxBoards)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Null boxed fields hash as 0, so instances with null caps hash without throwing; the
        // booleans and tier are folded in through g5.k_2 calls with multiplier 31, in the order
        // equals checks them.
        Integer maxNotes = this.maxNotes;
        int result = g5.k_2.h(g5.k_2.i(g5.k_2.i(g5.k_2.i(g5.k_2.i(g5.k_2.i((maxNotes == null ? 0 : maxNotes.hashCode()) * 31, 31, paid), 31,
                premium), 31, trialActive), 31, owner), 31, cloud), 31, tier);
        Long cloudBytes = this.cloudBytes;
        // cloudBytes is added before the multiply and maxBoards after it, so maxBoards is the only
        // field not multiplied by 31.
        int withBytes = (result + (cloudBytes == null ? 0 : cloudBytes.hashCode())) * 31;
        Integer maxBoards = this.maxBoards;
        return withBytes + (maxBoards != null ? maxBoards.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The class is printed as Access and the keys appear in snake_case rather than under the
        // Java field names.
        return "Access(max_notes=" + this.maxNotes + ", paid=" + this.paid + ", premium=" + this.premium + ", trial_active=" + this.trialActive + ", owner=" + this.owner + ", cloud=" + this.cloud + ", tier=" + this.tier + ", cloud_bytes=" + this.cloudBytes + ", max_boards=" + this.maxBoards + ")";
    }

    // Each bit of the mask marks a present value; absent values take their defaults.
    public AccessInfo(int mask, Integer maxNotes, boolean paid, boolean premium, boolean trialActive, boolean owner,
            boolean cloud, String tier, Long cloudBytes, Integer maxBoards) {
        // For example, mask 0x41 keeps the given maxNotes and tier and defaults everything else.
        // That makes cloud true, because a clear 0x20 bit defaults cloud to true while every other
        // boolean defaults to false.
        this.maxNotes = (mask & 1) == 0 ? Integer.valueOf(6) : maxNotes;
        if ((mask & 2) == 0) {
            this.paid = false;
        } else {
            this.paid = paid;
        }
        if ((mask & 4) == 0) {
            this.premium = false;
        } else {
            this.premium = premium;
        }
        if ((mask & 8) == 0) {
            this.trialActive = false;
        } else {
            this.trialActive = trialActive;
        }
        if ((mask & 0x10) == 0) {
            this.owner = false;
        } else {
            this.owner = owner;
        }
        if ((mask & 0x20) == 0) {
            this.cloud = true;
        } else {
            this.cloud = cloud;
        }
        if ((mask & 0x40) == 0) {
            this.tier = "free";
        } else {
            this.tier = tier;
        }
        if ((mask & 0x80) == 0) {
            this.cloudBytes = 42000000L;
        } else {
            this.cloudBytes = cloudBytes;
        }
        if ((mask & 0x100) == 0) {
            this.maxBoards = 1;
            return;
        }
        this.maxBoards = maxBoards;
    }

    /**
     * Whether the board shows its notes' file and voice counts: files are kept for the owner and
     * on cloud plans, the same owner-or-cloud test that gates the file fetch (NoteTask) and saving
     * recordings (SaveRecordingState).
     */
    public final boolean getShowCounts() {
        return owner || cloud;
    }
}
