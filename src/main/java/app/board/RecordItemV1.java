package app.board;

/**
 * Presents a SealedProtectedRecovery as a Keyed item, with the record's baseRevision as its key
 * and its noteId as its label.
 */
public final class RecordItemV1 implements Keyed {
    public final SealedProtectedRecovery record;

    @Override
    public final long getKey() {
        return this.record.baseRevision;
    }

    public final SealedProtectedRecovery getRecord() {
        return this.record;
    }

    @Override
    public final boolean equals(Object other) {
        // Items are equal exactly when their records are, and hashCode follows the record, so two
        // items can share a baseRevision key and still differ.
        if (this == other) {
            return true;
        }
        if (!(other instanceof RecordItemV1)) {
            return false;
        }
        RecordItemV1 recordItemV1 = (RecordItemV1) other;
        return x9.j_2.a(this.record, recordItemV1.record);
    }

    @Override
    public final String getLabel() {
        return this.record.noteId;
    }

    @Override
    public final int hashCode() {
        return this.record.hashCode();
    }

    @Override
    public final String toString() {
        return "V1(record=" + this.record + ")";
    }

    public RecordItemV1(SealedProtectedRecovery record) {
        this.record = record;
    }
}
