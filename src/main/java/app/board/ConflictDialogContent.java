/*
 * Two-argument composable lambda that draws one button of the conflict dialog: each kind emits
 * v0.q2_2.h with the shared callback and a TextButtonContent built from tag, and kinds 0 and 1 also
 * attach a string tag modifier.
 */
package app.board;

/**
 * Button content for the conflict dialog; {@code kind} selects the variant.
 */
public final class ConflictDialogContent implements w9.e_2 {
    public final int kind;
    public final w9.a_2 callback;
    public final String tag;

    public ConflictDialogContent(w9.a_2 callback, String tag, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.tag = tag;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                y0.r_2 composer = (y0.r_2) p1;
                int changed = (Integer) p2;
                // When S returns false the content is skipped through V, so no button is emitted
                // on that pass; either way the unit value is returned.
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    k1.r_2 modifier = androidx.compose.ui.platform.a_2.a(k1.o.a, "conflict-keep");
                    // Mask 508 instead of 510, and 805306416 instead of 805306368, go with the
                    // modifier argument being supplied here, unlike kinds 2 and default.
                    v0.q2_2.h(callback, modifier, false, null, null, null, g1.j_2.d(-802091110, new TextButtonContent(tag, 1), composer), composer, 805306416, 508);
                } else {
                    composer.V();
                }
                return h9.a0_2.a;
            }
            case 1: {
                y0.r_2 composer = (y0.r_2) p1;
                int changed = (Integer) p2;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    k1.r_2 modifier = androidx.compose.ui.platform.a_2.a(k1.o.a, "conflict-use-remote");
                    // Same as kind 0 but with the remote-choice tag and TextButtonContent kind 0.
                    v0.q2_2.h(callback, modifier, false, null, null, null, g1.j_2.d(-958071652, new TextButtonContent(tag, 0), composer), composer, 805306416, 508);
                } else {
                    composer.V();
                }
                return h9.a0_2.a;
            }
            case 2: {
                y0.r_2 composer = (y0.r_2) p1;
                int changed = (Integer) p2;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    v0.q2_2.h(callback, null, false, null, null, null, g1.j_2.d(1952408861, new TextButtonContent(tag, 2), composer), composer, 805306368, 510);
                } else {
                    composer.V();
                }
                return h9.a0_2.a;
            }
            // Any kind other than 0 to 2 lands here and labels the button with TextButtonContent kind
            // 9.
            default: {
                y0.r_2 composer = (y0.r_2) p1;
                int changed = (Integer) p2;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    v0.q2_2.h(callback, null, false, null, null, null, g1.j_2.d(-1531098889, new TextButtonContent(tag, 9), composer), composer, 805306368, 510);
                } else {
                    composer.V();
                }
                return h9.a0_2.a;
            }
        }
    }
}
