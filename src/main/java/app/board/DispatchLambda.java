/*
 * Runs one of four unrelated bodies chosen by kind: 0 sets a localized string on the argument
 * through r2.s_2.b, 1 and 2 place a placeable in the argument's placement scope, and any other
 * kind prunes entries of an object-to-int map. The state and target fields are cast for each
 * branch, so each kind only works with the argument types its branch expects; otherwise invoke
 * throws ClassCastException. Every branch returns Unit.
 */
package app.board;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchLambda implements Function1 {
    public final int kind;
    public final Object state;
    public final int limit;
    public final Object target;

    /**
     * The first int becomes limit and the second becomes kind, the reverse of the field order.
     */
    public DispatchLambda(int i, int i2, Object obj, Object obj2) {
        this.kind = i2;
        this.state = obj;
        this.limit = i;
        this.target = obj2;
    }

    /**
     * Always builds kind 1, so invoke takes the first placement branch with these two objects.
     */
    public DispatchLambda(i0.n2_2 n2_2, h2.w0_2 w0_2, int i) {
        this.kind = 1;
        this.state = n2_2;
        this.target = w0_2;
        this.limit = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.target;
        int i2 = this.limit;
        Object obj3 = this.state;
        switch (i) {
            case 0:
                String str = (String) obj3;
                y0.n2_2 mutableState2 = (y0.w0_2) obj2;
                r2.j_2 semanticsScope = (r2.j_2) obj;
                Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                Integer num = (Integer) mutableState2.getValue();
                int i3 = 15;
                // Code 14 is used only when the state holds an Integer equal to limit; null or any
                // other number keeps 15. For example, value 3 with limit 3 gives 14, and value 2
                // gives 15.
                if (num != null && num.intValue() == i2) {
                    i3 = 14;
                }
                String localize = LocalizedStrings2.localize(str, i3);
                r2.v_2 semanticsSetter = r2.s_2.b;
                semanticsSetter.a(semanticsScope, localize);
                return unit;
            case 1:
                i0.n2_2 toolbarState = (i0.n2_2) obj3;
                h2.w0_2 placeable = (h2.w0_2) obj2;
                h2.v0_2 placementScope = (h2.v0_2) obj;
                i0.f2_2 layoutResult = (i0.f2_2) toolbarState.d.a();
                q1.c_2 measureToolbar = i0.y0_2.l(placementScope, toolbarState.b, toolbarState.c, layoutResult != null ? layoutResult.a : null, false, placeable.e);
                toolbarState.a.a(scroll.LayoutAxis.Vertical, measureToolbar, i2, placeable.f);
                // Places the placeable at x 0 and at y equal to minus the rounded h() of
                // toolbarState.a.a, read after the call above; for example, 12.6 gives y -13.
                h2.v0_2.k(placementScope, placeable, 0, Math.round(-toolbarState.a.a.h()));
                return unit;
            case 2:
                u.m1_2 scrollMeasure = (u.m1_2) obj3;
                h2.w0_2 placeable2 = (h2.w0_2) obj2;
                h2.v0_2 placementScope2 = (h2.v0_2) obj;
                int intValue = scrollMeasure.s.a.h();
                if (intValue < 0) {
                    intValue = 0;
                }
                // The offset is clamped to 0..limit and then negated: h() of 300 with limit 200
                // gives -200, and -5 gives 0.
                int i4 = -(intValue <= i2 ? intValue : i2);
                boolean z = scrollMeasure.t;
                // The shift goes to y when t is true and to x otherwise; the other axis stays 0.
                int i5 = z ? 0 : i4;
                if (!z) {
                    i4 = 0;
                }
                // e is true only around the m call and is reset to false right after it.
                placementScope2.e = true;
                h2.v0_2.m(placementScope2, placeable2, i5, i4);
                placementScope2.e = false;
                return unit;
            default:
                y0.p1_2 disposableEffect = (y0.p1_2) obj3;
                p.b0_2 objectIntMap = (p.b0_2) obj2;
                y0.t_2 applyScope = (y0.t_2) obj;
                // Pruning needs all three conditions: e equal to limit, the map equal to f, and a
                // y0.x_2 scope; otherwise the branch returns without changing anything.
                if (disposableEffect.e == i2 && Intrinsics.areEqual(objectIntMap, disposableEffect.f) && (applyScope instanceof y0.x_2)) {
                    // walk the map's metadata groups, 8 slots per long
                    long[] jArr = objectIntMap.a;
                    int length = jArr.length - 2;
                    if (length >= 0) {
                        int i6 = 0;
                        while (true) {
                            long j = jArr[i6];
                            // Groups for which this mask test yields the full mask are skipped
                            // without reading their slots.
                            if ((((~j) << 7) & j & -9187201950435737472L) != -9187201950435737472L) {
                                // Every group scans 8 slots except the last. When i6 equals
                                // length, ~0 >>> 31 is 1, so i7 is 7; for earlier groups i6 -
                                // length is negative, its complement is non-negative, and i7 stays
                                // 8.
                                int i7 = 8 - ((~(i6 - length)) >>> 31);
                                int i8 = 0;
                                long j2 = j;
                                while (i8 < i7) {
                                    // slot is occupied
                                    if ((j2 & 255) < 128) {
                                        // The index is the group times 8 plus the slot position,
                                        // so group 2 slot 3 gives 19; it indexes the parallel key
                                        // array b and value array c.
                                        int i9 = (i6 << 3) + i8;
                                        Object obj4 = objectIntMap.b[i9];
                                        // Entries whose value equals limit are kept; every other
                                        // entry is passed to a.a_2.K with the writer's k and then
                                        // removed from the map.
                                        boolean z3 = objectIntMap.c[i9] != i2;
                                        if (z3) {
                                            y0.x_2 applyWriter = (y0.x_2) applyScope;
                                            p.g0_2 multiMap = applyWriter.k;
                                            a.a_2.K(multiMap, obj4, disposableEffect);
                                            if (obj4 instanceof y0.d0_2) {
                                                y0.d0_2 recomposeScope = (y0.d0_2) obj4;
                                                // A y0.d0_2 key goes to a.a_2.L with the writer's n
                                                // only if k no longer contains it after K ran, and
                                                // it is also dropped from g when g is set.
                                                if (!multiMap.c(recomposeScope)) {
                                                    a.a_2.L(applyWriter.n, recomposeScope);
                                                }
                                                p.g0_2 multiMap2 = disposableEffect.g;
                                                if (multiMap2 != null) {
                                                    multiMap2.k(obj4);
                                                }
                                            }
                                        }
                                        if (z3) {
                                            objectIntMap.g(i9);
                                        }
                                    }
                                    j2 >>= 8;
                                    i8++;
                                }
                                // A 7-slot group is the last one, so the loop stops here before
                                // reaching the i6 == length check.
                                if (i7 != 8) {
                                    break;
                                }
                            }
                            if (i6 == length) {
                                break;
                            }
                            i6++;
                        }
                    }
                }
                return unit;
        }
    }
}
