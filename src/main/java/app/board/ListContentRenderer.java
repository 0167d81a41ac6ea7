/*
 * Three-argument content lambda with two behaviours chosen by classId, both reading strings from
 * the shared list and a state holder. Id 0 is list-item content that shows entry 6 as text while
 * the state holds true and otherwise draws a full-width v0.l2 element. Any other id wraps an inner
 * content lambda and adds entry 3 as text before it when the state's string is empty, so the list
 * needs at least seven entries for id 0.
 */
package app.board;

import java.util.List;

public final class ListContentRenderer implements w9.f_2 {
    public final int $r8$classId;
    public final List $this_apply;
    /**
     * This holds a Boolean for classId 0 and a String for every other id; a value of the other
     * type fails the cast when the lambda runs.
     */
    public final y0.w0_2 $value$delegate;

    public ListContentRenderer(int classId, List list, y0.w0_2 state) {
        this.$r8$classId = classId;
        this.$this_apply = list;
        this.$value$delegate = state;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        switch (this.$r8$classId) {
            case 0: {
                c0.c_2 itemScope = (c0.c_2) obj;
                y0.r_2 composer = (y0.r_2) obj2;
                int changed = (Integer) obj3;
                x9.j_2.e(itemScope, "$this$item");
                if (composer.S(changed & 1, (changed & 17) != 16)) {
                    if ((Boolean) this.$value$delegate.getValue()) {
                        composer.a0(412860940);
                        v0.j3_2.b((String) this.$this_apply.get(6), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    } else {
                        composer.a0(412861614);
                        v0.l2.a(androidx.compose.foundation.layout.d_2.e(k1.o.a, 1.0f), 0L, 0L, 0, 0.0f, composer, 6);
                    }
                    composer.p(false);
                } else {
                    composer.V();
                }
                return h9.a0_2.a;
            }
            default: {
                w9.e_2 inner = (w9.e_2) obj;
                y0.r_2 composer2 = (y0.r_2) obj2;
                int changed = (Integer) obj3;
                x9.j_2.e(inner, "inner");
                // The flags for inner come from the caller when bits 6 are set, otherwise 4 if the
                // composer reports inner changed and 2 if not; a changed inner makes dirty & 19
                // differ from 18.
                int dirty = (changed & 6) == 0 ? changed | (composer2.h(inner) ? 4 : 2) : changed;
                if (composer2.S(dirty & 1, (dirty & 19) != 18)) {
                    // Shows a placeholder while the value is empty.
                    if (((String) this.$value$delegate.getValue()).length() == 0) {
                        composer2.a0(1414218265);
                        String str = (String) this.$this_apply.get(3);
                        u2.l0_2 textStyle = ((v0.n3_2) composer2.j(v0.o3_2.a)).j;
                        v0.j3_2.b(str, null, ((v0.t0_2) composer2.j(v0.v0_2.a)).s, 0L, null, null, 0L, 0L, 0, false, 0, 0, textStyle, composer2, 0, 0, 65530);
                    } else {
                        composer2.a0(1390856541);
                    }
                    composer2.p(false);
                    // inner is called after the optional placeholder on every run of the body,
                    // receiving only its own flag bits, dirty & 14.
                    inner.f(composer2, dirty & 14);
                } else {
                    composer2.V();
                }
                return h9.a0_2.a;
            }
        }
    }
}
