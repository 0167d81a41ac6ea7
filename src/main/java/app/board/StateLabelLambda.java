/*
 * The dismiss button of the recovery dialog: a text button labelled with entry 8 of the labels
 * ("Close") whose click blanks both inputs and clears the dialog version, as the dialog's own
 * dismiss does. The action is kept in the composer's slot until one of the states changes.
 */
package app.board;

import java.util.List;

public final class StateLabelLambda implements w9.e_2 {
    public final y0.w0_2 primaryInput;
    public final y0.w0_2 secondaryInput;
    public final y0.w0_2 dialogVersion;
    public final List labels;
    public final int kind;

    public StateLabelLambda(y0.w0_2 primaryInput, y0.w0_2 secondaryInput, y0.w0_2 dialogVersion, List labels, int kind) {
        this.primaryInput = primaryInput;
        this.secondaryInput = secondaryInput;
        this.dialogVersion = dialogVersion;
        this.labels = labels;
        this.kind = kind;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        y0.r_2 composer = (y0.r_2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            boolean statesChanged = composer.f(this.primaryInput) | composer.f(this.secondaryInput) | composer.f(this.dialogVersion);
            Object remembered = composer.P();
            if (statesChanged || remembered == y0.n_2.a) {
                remembered = new ResetStateAction(1, this.primaryInput, this.secondaryInput, this.dialogVersion);
                composer.k0(remembered);
            }
            v0.q2_2.h((w9.a_2) remembered, null, true, null, null, null, g1.j_2.d(-1259716046, new ButtonLabelComposable(5, this.labels), composer), composer, 805306368, 510);
        } else {
            composer.V();
        }
        return h9.a0_2.a;
    }
}
