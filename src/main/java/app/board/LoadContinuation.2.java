/*
 * Keeps the locals of a suspended NoteBoardStore.tryAcquireLock call between resumptions and feeds
 * the resumed result back into it.
 */
package app.board;

import app.sync.NoteBoardStore;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public BoardEditorState cursor;

    public kotlinx.coroutines.sync.Mutex session;

    public boolean hasPending;
    public int total;
    public int count;

    public int index;

    public Object result;
    public int label;

    public final NoteBoardStore owner;

    public LoadContinuation(NoteBoardStore noteBoardStore, ContinuationImpl completion) {
        super(completion);
        owner = noteBoardStore;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object tryAcquireLock;
        this.result = result;
        // Setting the sign bit of label marks this as a resumption, so the callee reuses this
        // frame instead of making a new one.
        this.label |= Integer.MIN_VALUE;
        tryAcquireLock = owner.tryAcquireLock(false, this);
        return tryAcquireLock;
    }
}
