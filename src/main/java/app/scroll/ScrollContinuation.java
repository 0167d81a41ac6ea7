/*
 * Holds the paused state of a g0_2.f call; invokeSuspend stores the resumed result and re-enters f
 * with this object.
 */
package app.scroll;

import app.scroll.g0_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScrollContinuation extends ContinuationImpl {
    public int spilledInt;
    public s.q0_2 spilledValue;
    public Object result;
    public int label;
    public final g0_2 state;

    public ScrollContinuation(g0_2 state, Continuation continuation) {
        super(continuation);
        this.state = state;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit tells f that it is resuming with this frame rather than starting a
        // new call.
        this.label |= Integer.MIN_VALUE;
        return this.state.f(0, null, this);
    }
}
