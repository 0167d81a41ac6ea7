/*
 * Feeds scroll input into a shared g0_2 state. Kind 0 turns a float delta into whole pixels, moves
 * either the state's items or its drag fraction, and returns the amount consumed. Any other kind
 * runs a remeasurement with the state's field e inside a snapshot switch.
 */
package app.scroll;

import app.scroll.g0_2;
import app.scroll.v_2;
import app.scroll.x_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScrollDeltaCallback implements Function1 {
    public final int kind;
    public final g0_2 state;

    public ScrollDeltaCallback(g0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0: {
                Float delta = (Float) p1;
                Number boxedDelta = delta;
                float deltaToConsume = delta;
                g0_2 scrollState = this.state;
                long absoluteAcceptable = p5.i.n(scrollState);
                // i holds the fractional remainder left by earlier calls. With i = 0.3 and a delta
                // of 2.4, y is 2.7; if that rounds to 3, i becomes -0.3 for the next call.
                float y = scrollState.i + deltaToConsume;
                long roundToLong = z9.a_2.z(y);
                // Carry the rounding remainder over to the next delta.
                scrollState.i = y - roundToLong;
                // Deltas under 0.0001 in magnitude are returned unchanged, although the remainder
                // above has already been updated.
                if (!(Math.abs(deltaToConsume) < 0.0001F)) {
                    long target = absoluteAcceptable + roundToLong;
                    // consumed is true only when b2.c_2.L, given h and g, returns something other
                    // than the target; absoluteToConsume is the distance actually applied.
                    long targetValue = b2.c_2.L(target, scrollState.h, scrollState.g);
                    boolean consumed = target != targetValue;
                    long absoluteToConsume = targetValue - absoluteAcceptable;
                    float consumedFloat = absoluteToConsume;
                    scrollState.j = consumedFloat;
                    // F and G record the direction of the last non-zero move; TargetOffsetProvider
                    // reads F when it picks the next index.
                    if (Math.abs(absoluteToConsume) != 0L) {
                        scrollState.F.setValue(consumedFloat > 0.0F);
                        scrollState.G.setValue(consumedFloat < 0.0F);
                    }
                    v_2 currentItem = (v_2) scrollState.p.getValue();
                    int consumedInt = (int) absoluteToConsume;
                    int shift = -consumedInt;
                    v_2 shifted = currentItem.f(shift);
                    // The move shifts items only if the current item and, when present, the anchor
                    // item both accept the shift; otherwise the pixels go into the drag fraction
                    // below.
                    if (shifted != null) {
                        v_2 anchorItem = scrollState.b;
                        if (anchorItem != null) {
                            v_2 shiftedAnchor = anchorItem.f(shift);
                            if (shiftedAnchor != null) {
                                scrollState.b = shiftedAnchor;
                            } else {
                                shifted = null;
                            }
                        }
                    }
                    if (shifted != null) {
                        scrollState.h(shifted, scrollState.a, true);
                        scrollState.B.setValue(Unit.INSTANCE);
                    } else {
                        x_2 dragSession = scrollState.d;
                        g0_2 owner = (g0_2) dragSession.b;
                        y0.a1_2 animatableFloat = (y0.a1_2) dragSession.d;
                        // The pixels become a fraction of o(): 50 pixels with o() = 200 adds 0.25,
                        // and an o() of 0 adds nothing instead of dividing by zero.
                        float fraction = owner.o() != 0 ? (float) consumedInt / owner.o() : 0.0F;
                        animatableFloat.i(animatableFloat.h() + fraction);
                        j2.h0_2 event = (j2.h0_2) scrollState.x.getValue();
                        if (event != null) {
                            event.k();
                        }
                    }
                    // Example: an absolute position of 100 and a rounded delta of 30 give target
                    // 130; if L returns 120, 20 is returned, otherwise the original float delta
                    // is.
                    deltaToConsume = (consumed ? Long.valueOf(absoluteToConsume) : boxedDelta).floatValue();
                }
                return deltaToConsume;
            }
            default: {
                g0_2 scrollState = this.state;
                d0.i0_2 remeasurement = (d0.i0_2) p1;
                i1.g_2 snapshot = r7.e_2.j();
                Function1 readObserver;
                if (snapshot != null) {
                    readObserver = snapshot.e();
                } else {
                    readObserver = null;
                }
                // The read observer is captured before switching, and the restore call sits in
                // finally, so it also runs when a() throws.
                i1.g_2 previous = r7.e_2.m(snapshot);
                try {
                    remeasurement.a(scrollState.e);
                } finally {
                    r7.e_2.o(snapshot, previous, readObserver);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
