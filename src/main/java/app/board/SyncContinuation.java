/*
 * Saved state of a suspended NoteBoardStore.evictSummary call: the name and mutex locals, the
 * resumed result and the label; q records the result, flags the label's sign bit and re-enters
 * evictSummary with null for the name.
 */
package app.board;

import app.sync.NoteBoardStore;

// Continuation for NoteBoardStore.evictSummary.
public final class SyncContinuation extends n9.c_2 {

    // Locals of evictSummary kept across suspension
    public String name;

    public kotlinx.coroutines.sync.Mutex mutex;

    public Object result;

    public int label;

    public final NoteBoardStore store;

    public SyncContinuation(NoteBoardStore store, n9.c_2 completion) {
        super(completion);
        this.store = store;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return store.evictSummary(null, this);
    }
}
