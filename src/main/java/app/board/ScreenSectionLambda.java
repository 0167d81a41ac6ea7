/*
 * Serves as a two-argument composable body shared by three sections. kind picks the
 * ButtonLabelComposable variant (2, 5 or 26) and its group key. Every branch builds the label from
 * items and passes content first to v0.q2_2.h.
 */
package app.board;

import java.util.List;

public final class ScreenSectionLambda implements w9.e_2 {
    public final int kind;
    public final w9.a_2 content;
    public final List items;

    public ScreenSectionLambda(w9.a_2 action, List list, int i) {
        this.kind = i;
        this.content = action;
        this.items = list;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                y0.r_2 composer = (y0.r_2) obj;
                int changed = (Integer) obj2;
                // The second argument is false only when changed & 3 equals exactly 2. When S
                // returns false, composer.V() runs instead of emitting the button.
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    g1.d_2 label = g1.j_2.d(920909685, new ButtonLabelComposable(2, this.items), composer);
                    v0.q2_2.h(this.content, null, false, null, null, null, label, composer, 805306368, 510);
                } else {
                    composer.V();
                }
                return h9.a0_2.a;
            }
            case 1: {
                y0.r_2 composer = (y0.r_2) obj;
                int changed = (Integer) obj2;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    g1.d_2 label = g1.j_2.d(-1982467770, new ButtonLabelComposable(5, this.items), composer);
                    v0.q2_2.h(this.content, null, false, null, null, null, label, composer, 805306368, 510);
                } else {
                    composer.V();
                }
                return h9.a0_2.a;
            }
            default: {
                y0.r_2 composer = (y0.r_2) obj;
                int changed = (Integer) obj2;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    g1.d_2 label = g1.j_2.d(-151595939, new ButtonLabelComposable(26, this.items), composer);
                    v0.q2_2.h(this.content, null, false, null, null, null, label, composer, 805306368, 510);
                } else {
                    composer.V();
                }
                return h9.a0_2.a;
            }
        }
    }
}
