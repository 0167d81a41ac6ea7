/*
 * Continuation object for the suspending NoteBoardStore.load, holding the values it keeps across a
 * suspension and the result it is resumed with.
 */
package app.board;

import app.sync.NoteBoardStore;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation2 extends ContinuationImpl {
    public BoardRecord record;
    public int spilledInt;
    public Object result;
    public int label;
    public final NoteBoardStore repository;

    public SuspendContinuation2(NoteBoardStore richNoteBoardStore, ContinuationImpl continuation) {
        super(continuation);
        this.repository = richNoteBoardStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label before calling load again marks this call as a resumption
        // of the suspended load.
        this.label |= Integer.MIN_VALUE;
        return repository.load(null, this);
    }
}
