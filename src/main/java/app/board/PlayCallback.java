/*
 * A menu item's leading icon, by kind. Kind 1, the share menu's colour items: a swatch of the
 * colour, as DropdownMenuContent2 draws its palette.
 */
package app.board;

public final class PlayCallback implements w9.e_2 {
    public final int kind;
    public final long color;

    public PlayCallback(int kind, long color) {
        this.kind = kind;
        this.color = color;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        y0.r_2 composer = (y0.r_2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            a0.d_2.b(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.m(k1.o.a, 20), this.color, r1.f0_2.a), composer);
        } else {
            composer.V();
        }
        return h9.a0_2.a;
    }
}
