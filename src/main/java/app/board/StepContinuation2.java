/*
 * Holds the locals of BoardEditorViewModel.runWithRetry between suspensions, namely attempt, key,
 * state, request, delayMillis and error, and q re-enters runWithRetry with this object when it is
 * resumed.
 */
package app.board;

// Continuation state for BoardEditorViewModel.runWithRetry.
public final class StepContinuation2 extends n9.c_2 {
    public int attempt;
    public String key;
    public SyncState state;
    public SyncRequest request;
    public long delayMillis;
    public Exception error;
    public final BoardEditorViewModel label;
    public Object value;
    public Object input;
    public int store;

    public StepContinuation2(BoardEditorViewModel viewModel, n9.c_2 completion) {
        super(completion);
        this.label = viewModel;
    }

    @Override
    public final Object q(Object obj) {
        // The sign bit of store is set before re-entry; runWithRetry gets only null and zero
        // arguments here, so it must read everything it needs from this object.
        this.input = obj;
        this.store |= Integer.MIN_VALUE;
        return this.label.runWithRetry(null, null, 0, null, 0L, this);
    }
}
