/*
 * Implements nested-scroll callbacks for a DefaultMaxValueState; positions arrive packed into one
 * long, with x as the high 32 float bits and y as the low 32. c0 cancels when source 2 reports
 * horizontal input, and E wraps the available amount in a g3.q_2. While the drag fraction is
 * non-zero, n0 passes the x overscroll from source 1 and two bounds to b2.c_2.J, then runs the
 * result through k.e.
 */
package app.scroll;

import java.util.concurrent.CancellationException;

import app.scroll.g0_2;
import app.scroll.x_2;

import kotlin.coroutines.Continuation;

public final class NestedFlingCallback implements c2.a_2 {
    public final DefaultMaxValueState state;

    public NestedFlingCallback(DefaultMaxValueState state) {
        this.state = state;
    }

    @Override
    public final Object E(long scroll, long available, Continuation c) {
        long velocity = g3.q_2.a(available, 0.0F, 0.0F, 1);
        return new g3.q_2(velocity);
    }

    @Override
    public final long c0(long scroll, long available, int source) {
        // A fling that leaves an x delta unconsumed cancels the scroll.
        if (source == 2 && Float.intBitsToFloat((int) (available >> 32)) != 0.0F) {
            throw new CancellationException("Scroll cancelled");
        }
        return 0L;
    }

    @Override
    public final long n0(int source, long overscroll) {
        g0_2 scrollState = this.state;
        x_2 dragSession = scrollState.d;
        if (source == 1 && Math.abs(((y0.a1_2) dragSession.d).h()) > 1e-06) {
            float lower = ((y0.a1_2) dragSession.d).h() * scrollState.n();
            // Example: h() = 0.5 and n() = 1000 give lower 500; with l().b + l().c = 40, upper is
            // 500 - 40 = 460. Since h() is positive, the swap leaves lower 460 and upper 500.
            float upper = (scrollState.l().b + scrollState.l().c) * -Math.signum(((y0.a1_2) dragSession.d).h()) + lower;
            if (((y0.a1_2) dragSession.d).h() > 0.0F) {
                float swap = upper;
                upper = lower;
                lower = swap;
            }
            float amount = -b2.c_2.J(Float.intBitsToFloat((int) (overscroll >> 32)), lower, upper);
            float momentumOffset = -scrollState.k.e(amount);
            float yValue = Float.intBitsToFloat((int) (overscroll & 0xffffffffL));
            long packedX = Float.floatToRawIntBits(momentumOffset);
            // The result keeps the incoming y and puts the momentum offset in the high half.
            return Float.floatToRawIntBits(yValue) & 0xffffffffL | packedX << 32;
        }
        return 0L;
    }
}
