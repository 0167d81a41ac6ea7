/*
 * Resumption object for ShareService.await. invokeSuspend records the result, sets the sign bit of
 * continuationState to mark a resume, and calls await again with itself so await continues where
 * it stopped.
 */
package app.board;

import app.boardsync.ShareService;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendRetryContinuation extends ContinuationImpl {
    public String pendingName;
    public Object pendingResult;
    public Object pendingValue;
    public int continuationState;
    public final ShareService owner;

    public SuspendRetryContinuation(ShareService owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.pendingValue = result;
        this.continuationState |= Integer.MIN_VALUE;
        return this.owner.await(null, this);
    }
}
