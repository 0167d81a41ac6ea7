/*
 * The confirm button of BoardStrings.BoardEditor's discard dialog (kind 4): labelled with the
 * editor's "discard" text (ButtonLabelComposable kind 15, entry 21 of the labels), it hides the
 * dialog and closes the editor, dropping the unsaved changes.
 */
package app.board;

import java.util.List;

public final class ActionButtonContent implements w9.e_2 {
    public final w9.a_2 onClose;
    public final List labels;
    public final y0.w0_2 shown;
    public final int kind;

    public ActionButtonContent(w9.a_2 onClose, List labels, y0.w0_2 shown, int kind) {
        this.onClose = onClose;
        this.labels = labels;
        this.shown = shown;
        this.kind = kind;
    }

    @Override
    public Object f(Object $composer, Object changed) {
        y0.r_2 composer = (y0.r_2) $composer;
        int changedBits = (Integer) changed;
        if (composer.S(changedBits & 1, (changedBits & 3) != 2)) {
            boolean keysChanged = composer.f(this.shown) | composer.f(this.onClose);
            Object discard = composer.P();
            if (keysChanged || discard == y0.n_2.a) {
                discard = (w9.a_2) () -> {
                    this.shown.setValue(Boolean.FALSE);
                    this.onClose.a();
                    return h9.a0_2.a;
                };
                composer.k0(discard);
            }
            v0.q2_2.h((w9.a_2) discard, null, false, null, null, null, g1.j_2.d(-1868131385, new ButtonLabelComposable(15, this.labels), composer), composer, 805306368, 510);
        } else {
            composer.V();
        }
        return h9.a0_2.a;
    }
}
