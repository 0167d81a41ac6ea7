/* The close button of BackupExportKt.BlockedContentDialog (kind 3): a text button that runs onClose. */
package app.board;

public final class DialogDismissLambda implements w9.e_2 {
    public final w9.a_2 onClose;
    public final String language;
    public final int kind;

    public DialogDismissLambda(w9.a_2 onClose, String language, int kind) {
        this.onClose = onClose;
        this.language = language;
        this.kind = kind;
    }

    @Override
    public Object f(Object composerArg, Object changed) {
        // The composer arrives untyped; anything but a y0.r_2 makes the cast throw.
        y0.r_2 composer = (y0.r_2) composerArg;
        // The label is looked up on each call from LocalizedStrings under closeAudio for language;
        // onClose is handed over unwrapped as the click action.
        v0.q2_2.h(onClose, null, true, null, null, null,
                g1.j_2.d(-117563527, new LocalizedLabelLambda(LocalizedStrings.localize(language, "closeAudio")), composer),
                composer, 0, 0);
        return h9.a0_2.a;
    }
}
