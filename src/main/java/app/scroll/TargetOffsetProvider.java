/*
 * Produces a position of a shared g0_2 state on demand: kind 0 returns t.h() or k(), and any other
 * kind picks a destination index and passes it through j().
 */
package app.scroll;

import app.scroll.g0_2;
import app.scroll.k0_2;

import kotlin.jvm.functions.Function0;

public final class TargetOffsetProvider implements Function0 {
    public final int kind;
    public final g0_2 state;

    public TargetOffsetProvider(g0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                g0_2 scrollState = this.state;
                return scrollState.k.b() ? scrollState.t.h() : scrollState.k();
            }
            default: {
                g0_2 scrollState = this.state;
                y0.b1_2 pendingIndex = scrollState.s_3;
                // When k.b() holds and no pending index is set, the drag must reach a threshold:
                // n() = 1000 and q.B(k0_2.a) = 300 give 0.3, so a fraction of 0.4 goes to e + 1
                // when F is true, else stays at e.
                return scrollState.j(!scrollState.k.b() ? scrollState.k()
                        : pendingIndex.h() != -1 ? pendingIndex.h()
                        : Math.abs(((y0.a1_2) scrollState.d.d).h()) >= Math.abs(Math.min(scrollState.q.B(k0_2.a), scrollState.n() / 2.0F) / scrollState.n())
                        ? ((Boolean) scrollState.F.getValue()).booleanValue() ? scrollState.e + 1 : scrollState.e : scrollState.k());
            }
        }
    }
}
