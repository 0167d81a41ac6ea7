/*
 * Wraps a SealedProtectedRecoveryV2 as a Keyed entry, with the record's baseRevision as key and
 * its noteId as label.
 */
package app.board;

public final class V2Record implements Keyed {

    public final SealedProtectedRecoveryV2 record;

    public V2Record(SealedProtectedRecoveryV2 record) {
        x9.j_2.e(record, "record");
        this.record = record;
    }

    public final SealedProtectedRecoveryV2 getRecord() {
        return this.record;
    }

    /**
     * Two records for one note at different revisions get different keys. Equality and hashing
     * compare the whole record, so equal keys don't imply equal entries.
     */
    @Override
    public final long getKey() {
        return this.record.baseRevision;
    }

    @Override
    public final String getLabel() {
        return this.record.noteId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof V2Record && x9.j_2.a(this.record, ((V2Record) other).record);
    }

    @Override
    public final int hashCode() {
        return this.record.hashCode();
    }

    @Override
    public final String toString() {
        return "V2(record=" + this.record + ")";
    }
}
