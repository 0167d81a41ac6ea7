/*
 * Holds only result and label for createNoteWithId; q stores the resumed value, sets the sign bit
 * of label and re-enters createNoteWithId with this object.
 */
package app.board;

import app.sync.NoteBoardStore;

// Suspended state of NoteBoardStore.createNoteWithId.
public final class CheckContinuation2 extends n9.c_2 {
    public Object result;
    public int label;
    public final NoteBoardStore store;

    public CheckContinuation2(NoteBoardStore store, n9.c_2 continuation) {
        super(continuation);
        this.store = store;
    }

    @Override
    public final Object q(Object obj) throws AppException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Both leading arguments are null on re-entry.
        return this.store.createNoteWithId(null, null, this);
    }
}
