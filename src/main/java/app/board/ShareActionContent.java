/*
 * Composable content for share actions, chosen by kind. Kind 0 shows the "shareWhatsApp" text
 * localized for appState.language. Any other kind shows a "⊕" label whose modifier r2.k_2.a builds
 * from k1.o.a and a remembered AppStateLambda. Both branches run inside composer.S's skip check
 * and return h9.a0_2.a.
 */
package app.board;

public final class ShareActionContent implements w9.f_2 {
    public final AppState appState;
    public final int kind;

    public ShareActionContent(AppState tmpAppState, int i) {
        this.kind = i;
        this.appState = tmpAppState;
    }

    @Override
    public final Object c(Object tmpContent, Object tmpComposer, Object tmpChanged) {
        switch (this.kind) {
            case 0 -> {
                y0.r_2 composer = (y0.r_2) tmpComposer;
                int i = (Integer) tmpChanged;

                // Emits the content unless the group can be skipped
                if (composer.S(i & 1, (i & 0x11) != 16)) {
                    // The text is localized on every pass that is not skipped, so a changed
                    // language appears on the next pass.
                    String str = LocalizedStrings.localize(this.appState.language, "shareWhatsApp");

                    v0.j3_2.b(str, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.V();
                }
                return h9.a0_2.a;
            }
            default -> {
                y0.r_2 composer = (y0.r_2) tmpComposer;
                int i = (Integer) tmpChanged;

                // Emits the content unless the group can be skipped
                if (composer.S(i & 1, (i & 0x11) != 16)) {
                    AppState exitFn = this.appState;

                    boolean valEqualFalse = composer.h(exitFn);
                    Object action = composer.P();
                    Object c = y0.n_2.a;

                    // Remembered lambda, recreated when the state changes
                    if ((valEqualFalse) || action == c) {
                        // The lambda is stored with composer.k0, so later passes read it back
                        // through composer.P instead of allocating a new one.
                        action = new SemanticsLabeler(exitFn, 1);
                        composer.k0(action);
                    }

                    w9.c_2 action2 = (w9.c_2) action;
                    v0.j3_2.b("\u2295", r2.k_2.a(k1.o.a, false, action2), 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131068);
                } else {
                    composer.V();
                }

                return h9.a0_2.a;
            }
        }
    }
}
