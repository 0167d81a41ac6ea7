/*
 * Keeps publishDraft's target, source, entry, lock, counters and force flag across suspensions. q
 * saves the resumed value, sets label's sign bit and calls publishDraft again.
 */
package app.board;

import app.sync.NoteBoardStore;

// Suspended state of NoteBoardStore.publishDraft.
public final class ImportContinuation2 extends n9.c_2 {
    public SyncTarget target;
    public m8.c_2 source;
    public NoteEntry entry;
    public kotlinx.coroutines.sync.Mutex lock;
    public int index;
    public int count;
    public int attempt;
    public boolean force;
    public Object result;
    public int label;
    public final NoteBoardStore store;

    public ImportContinuation2(NoteBoardStore store, n9.c_2 continuation) {
        super(continuation);
        this.store = store;
    }

    @Override
    public final Object q(Object obj) throws AppException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-entry passes null, 0 and false for the leading arguments.
        return this.store.publishDraft(null, 0, false, this);
    }
}
