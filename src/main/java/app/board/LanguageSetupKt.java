/*
 * The first-run device chooser's intro element: a picture of the device (IconPainter kind 3's outline, on a Canvas); and b, a choice's button
 * (its label, the value it hands onSelect), which ScreenContentLambda kind 6 restarts.
 */
package app.board;

public final class LanguageSetupKt {
    private LanguageSetupKt() {}

    public static void showIntro(String device, y0.r_2 composer, int changed) {
        support.ModifierContent.show(androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.d_2.m(k1.o.a, 32), "device-icon-" + device),
                new IconPainter(device, 3), composer, 0);
    }

    /** A text button showing label, which hands value to onSelect; nothing in the first commit calls it but its restart. */
    public static void b(String label, String value, w9.c_2 onSelect, y0.r_2 composer, int changed) {
        composer.b0(-1530246719);
        if (composer.S(changed & 1, true)) {
            v0.q2_2.h(() -> onSelect.g(value), null, true, null, null, null,
                    g1.j_2.d(-1530246720, (w9.f_2) (scope, labelComposer, labelChanged) -> {
                        BoardPagerKt.showDraftLabel(label, (y0.r_2) labelComposer, 0);
                        return h9.a0_2.a;
                    }, composer), composer, 0, 0);
        } else {
            composer.V();
        }
        y0.p1_2 scope = composer.u();
        if (scope != null) {
            scope.d = (restartComposer, restartChanged) -> {
                b(label, value, onSelect, (y0.r_2) restartComposer, y0.b_2.B(changed | 1));
                return h9.a0_2.a;
            };
        }
    }
}
