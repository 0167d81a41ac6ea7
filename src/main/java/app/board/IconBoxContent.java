/*
 * A colour swatch (kind 0): the leading icon of a public-board slot's paper chip (NoteBlockCard),
 * a small box in the paper's colour.
 */
package app.board;

public final class IconBoxContent implements w9.e_2 {
    public final int kind;
    public final long color;

    public IconBoxContent(int kind, long color) {
        this.kind = kind;
        this.color = color;
    }

    @Override
    public Object f(Object composerArg, Object changedArg) {
        y0.r_2 composer = (y0.r_2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            a0.p_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.m(k1.o.a, 18), color, r1.f0_2.a), composer, 0);
        } else {
            composer.V();
        }
        return h9.a0_2.a;
    }
}
