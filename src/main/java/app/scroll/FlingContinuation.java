/*
 * Holds the paused state of a g0_2.s call; when resumed, it records the result and calls s again
 * with this object.
 */
package app.scroll;

import app.scroll.g0_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class FlingContinuation extends ContinuationImpl {
    public g0_2 spilledState;
    public u.y0_2 spilledValue;
    public SuspendLambda spilledBlock;
    public Object result;
    public int label;
    public final g0_2 state;

    public FlingContinuation(g0_2 state, Continuation continuation) {
        super(continuation);
        this.state = state;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit marks this call as a resumption; the two null arguments are what s receives
        // on every resume.
        this.label |= Integer.MIN_VALUE;
        return g0_2.s(this.state, null, null, this);
    }
}
