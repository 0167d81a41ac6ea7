/*
 * Resumption object for NoteBoardStore.tryRecover: invokeSuspend records the result, sets
 * resultState's sign bit and calls tryRecover again with itself. step and session are never
 * written in this class.
 */
package app.board;

import app.sync.NoteBoardStore;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositorySuspendContinuation extends ContinuationImpl {
    public final NoteBoardStore repository;
    public Object result;
    public int resultState;
    public int step;
    public PublicBoardDraft session;
    public RepositorySuspendContinuation(NoteBoardStore repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

@Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        resultState |= Integer.MIN_VALUE;
        return repository.tryRecover(this);
    }
}
