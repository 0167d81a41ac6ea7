/*
 * Keeps syncBoardTemplate's session, board and resume point between suspensions. q stores the
 * incoming result and calls the method again, passing null as its first argument.
 * Built for NoteBoardStore instead, it keeps the locals of a suspended NoteBoardStore.tryAcquireLock
 * call between resumptions and feeds the resumed result back into it.
 */
package app.board;

import app.sync.NoteBoardStore;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state for BoardEditorViewModel.syncBoardTemplate.
public final class LoadContinuation extends n9.c_2 {
    public BoardSession session;
    public Board collector;
    public int resumeLabel;
    public Object resumeWith;
    public int continuationFlags;
    public final BoardEditorViewModel viewModel;
    public BoardEditorState cursor;

    public kotlinx.coroutines.sync.Mutex lock;

    public boolean hasPending;
    public int total;
    public int count;

    public int index;

    public Object result;
    public int label;

    public final NoteBoardStore owner;

    public LoadContinuation(BoardEditorViewModel viewModel, n9.c_2 continuation) {
        super(continuation);
        this.viewModel = viewModel;
        this.owner = null;
    }

    public LoadContinuation(NoteBoardStore noteBoardStore, ContinuationImpl completion) {
        super(completion);
        owner = noteBoardStore;
        this.viewModel = null;
    }

    @Override
    public final Object q(Object obj) throws AppException {
        if (owner != null) {
            Object result = obj;
            Object tryAcquireLock;
            this.result = result;
            // Setting the sign bit of label marks this as a resumption, so the callee reuses this
            // frame instead of making a new one.
            this.label |= Integer.MIN_VALUE;
            tryAcquireLock = owner.tryAcquireLock(false, this);
            return tryAcquireLock;
        }
        this.resumeWith = obj;
        // Sets the sign bit of continuationFlags before syncBoardTemplate is called again with
        // this object.
        this.continuationFlags |= Integer.MIN_VALUE;
        return this.viewModel.syncBoardTemplate(null, this);
    }
}
