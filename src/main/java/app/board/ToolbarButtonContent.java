/*
 * Supplies the content lambda for a set of small toolbar buttons, and the int kind fixed at
 * construction picks which label the three-argument method c emits. Every case casts its arguments
 * the same way: a scope, a composer and a Number of changed bits. It then passes the scope to
 * x9.j_2.e with a receiver name and asks composer.S whether to emit. When S returns true the case
 * emits a label through v0.j3_2.b; otherwise it calls composer.V and emits nothing. Only kind 5
 * looks up an icon map and falls back to text, and every path returns h9.a0_2.a.
 */
package app.board;

import java.util.Map;

public final class ToolbarButtonContent implements w9.f_2 {
    /**
     * Selects the branch in c. Values 0 to 8 have their own case, and any other value, negatives
     * included, falls to the default case with the ✕ label.
     */
    public final int kind;

    public ToolbarButtonContent(int kind) {
        this.kind = kind;
    }

    /**
     * Casts obj to the scope, obj2 to the composer and obj3 to a Number whose int value holds the
     * changed bits; arguments of other types raise a ClassCastException at the cast.
     */
    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        kotlin.Unit unit;
        switch (this.kind) {
            case 0:
                a0.z0_2 scope = (a0.z0_2) obj;
                y0.r_2 composer = (y0.r_2) obj2;
                int changed = ((Number) obj3).intValue();
                x9.j_2.e(scope, "$this$TextButton");
                // The first argument is only the lowest bit of changed. The second is false only
                // when bits 0 and 4 together equal 16: changed 16 gives false, while 17 or 0 gives
                // true.
                if (composer.S(changed & 1, (changed & 17) != 16)) {
                    // Cases 0 to 3, 7, 8 and the default pass the same trailing 6, 0 and 131070 to
                    // v0.j3_2.b, and only the label string differs between them.
                    v0.j3_2.b("‹", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    // Taken when S returns false, so no label is emitted in this call.
                    composer.V();
                }
                return h9.a0_2.a;
            case 1:
                a0.z0_2 scope2 = (a0.z0_2) obj;
                y0.r_2 composer2 = (y0.r_2) obj2;
                int changed2 = ((Number) obj3).intValue();
                x9.j_2.e(scope2, "$this$TextButton");
                if (composer2.S(changed2 & 1, (changed2 & 17) != 16)) {
                    v0.j3_2.b("›", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer2, 6, 0, 131070);
                } else {
                    composer2.V();
                }
                return h9.a0_2.a;
            case 2:
                a0.z0_2 scope3 = (a0.z0_2) obj;
                y0.r_2 composer3 = (y0.r_2) obj2;
                int changed3 = ((Number) obj3).intValue();
                x9.j_2.e(scope3, "$this$TextButton");
                if (composer3.S(changed3 & 1, (changed3 & 17) != 16)) {
                    // The only case whose label is a phrase rather than a single glyph.
                    v0.j3_2.b("+ Stickyboard", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer3, 6, 0, 131070);
                } else {
                    composer3.V();
                }
                return h9.a0_2.a;
            case 3:
                a0.z0_2 scope4 = (a0.z0_2) obj;
                y0.r_2 composer4 = (y0.r_2) obj2;
                int changed4 = ((Number) obj3).intValue();
                x9.j_2.e(scope4, "$this$TextButton");
                if (composer4.S(changed4 & 1, (changed4 & 17) != 16)) {
                    v0.j3_2.b("⋯", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer4, 6, 0, 131070);
                } else {
                    composer4.V();
                }
                return h9.a0_2.a;
            case 4:
                a0.z0_2 scope5 = (a0.z0_2) obj;
                y0.r_2 composer5 = (y0.r_2) obj2;
                int changed5 = ((Number) obj3).intValue();
                // Unlike every other case, this one passes the OutlinedButton receiver name to
                // x9.j_2.e.
                x9.j_2.e(scope5, "$this$OutlinedButton");
                if (composer5.S(changed5 & 1, (changed5 & 17) != 16)) {
                    // Passes field e of the value read through composer5.j(v0.o3_2.a) in the slot
                    // the plain cases leave null, and the last argument changes from 131070 to
                    // 65534 with it.
                    v0.j3_2.b("+", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, ((v0.n3_2) composer5.j(v0.o3_2.a)).e, composer5, 6, 0, 65534);
                } else {
                    composer5.V();
                }
                return h9.a0_2.a;
            case 5:
                a0.z0_2 scope6 = (a0.z0_2) obj;
                y0.r_2 composer6 = (y0.r_2) obj2;
                int changed6 = ((Number) obj3).intValue();
                x9.j_2.e(scope6, "$this$TextButton");
                if (composer6.S(changed6 & 1, (changed6 & 17) != 16)) {
                    // Reads a map from the composer keyed by LocalizedStrings.localIcons and takes
                    // its "lock" entry. A missing key gives null and leads to the text fallback
                    // below.
                    w1.b_2 icon = (w1.b_2) ((Map) composer6.j(LocalizedStrings.localIcons)).get("lock");
                    if (icon == null) {
                        // Both branches open a group with a0 and close it with p(false), so the a0
                        // and p calls stay balanced whichever branch runs.
                        composer6.a0(327194085);
                        composer6.p(false);
                        unit = null;
                    } else {
                        composer6.a0(327194086);
                        // Draws the icon with a modifier built by
                        // androidx.compose.foundation.layout.d_2.m from k1.o.a and 28.
                        a.a_2.a(icon, null, androidx.compose.foundation.layout.d_2.m(k1.o.a, 28), null, null, 0.0f, null, composer6, 432, 120);
                        composer6.p(false);
                        // unit becomes non-null only here, and the next block reads that to skip
                        // the text fallback.
                        unit = h9.a0_2.a;
                    }
                    // Without a lock icon the glyph is shown as text instead.
                    if (unit == null) {
                        composer6.a0(149104271);
                        // The fallback takes field d from the same composer lookup, where case 4
                        // used field e.
                        v0.j3_2.b("\ud83d\udd12", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, ((v0.n3_2) composer6.j(v0.o3_2.a)).d, composer6, 6, 0, 65534);
                    } else {
                        // Still opens a group, so the p(false) below has a matching a0 in both
                        // branches.
                        composer6.a0(149100923);
                    }
                    composer6.p(false);
                } else {
                    composer6.V();
                }
                return h9.a0_2.a;
            case 6:
                a0.z0_2 scope7 = (a0.z0_2) obj;
                y0.r_2 composer7 = (y0.r_2) obj2;
                int changed7 = ((Number) obj3).intValue();
                x9.j_2.e(scope7, "$this$TextButton");
                if (composer7.S(changed7 & 1, (changed7 & 17) != 16)) {
                    // Unlike the plain cases, t6.a_2.z(20) and t6.a_2.z(22) fill two of the long
                    // slots, 1 replaces one 0, and the trailing flags become 3078, 3078 and
                    // 121846.
                    v0.j3_2.b("↪", null, 0L, t6.a_2.z(20), null, null, 0L, t6.a_2.z(22), 0, false, 1, 0, null, composer7, 3078, 3078, 121846);
                } else {
                    composer7.V();
                }
                return h9.a0_2.a;
            case 7:
                a0.z0_2 scope8 = (a0.z0_2) obj;
                y0.r_2 composer8 = (y0.r_2) obj2;
                int changed8 = ((Number) obj3).intValue();
                x9.j_2.e(scope8, "$this$TextButton");
                if (composer8.S(changed8 & 1, (changed8 & 17) != 16)) {
                    // The label is the Unicode minus sign, not an ASCII hyphen.
                    v0.j3_2.b("−", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer8, 6, 0, 131070);
                } else {
                    composer8.V();
                }
                return h9.a0_2.a;
            case 8:
                a0.z0_2 scope9 = (a0.z0_2) obj;
                y0.r_2 composer9 = (y0.r_2) obj2;
                int changed9 = ((Number) obj3).intValue();
                x9.j_2.e(scope9, "$this$TextButton");
                if (composer9.S(changed9 & 1, (changed9 & 17) != 16)) {
                    // Same + label as case 4, but without the style argument and with the
                    // TextButton receiver name.
                    v0.j3_2.b("+", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer9, 6, 0, 131070);
                } else {
                    composer9.V();
                }
                return h9.a0_2.a;
            default:
                a0.z0_2 scope10 = (a0.z0_2) obj;
                y0.r_2 composer10 = (y0.r_2) obj2;
                int changed10 = ((Number) obj3).intValue();
                x9.j_2.e(scope10, "$this$TextButton");
                if (composer10.S(changed10 & 1, (changed10 & 17) != 16)) {
                    // Reached for kind 9 and for any value outside 0 to 8.
                    v0.j3_2.b("✕", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer10, 6, 0, 131070);
                } else {
                    composer10.V();
                }
                return h9.a0_2.a;
        }
    }
}
