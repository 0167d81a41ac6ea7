/*
 * Forwards stored dialog settings when called with two arguments: f takes the composer from its
 * first argument and passes it, with the title, message, flags, dismiss handler and modifier, to
 * BoardKindComposables.boardKindHelp.
 */
package app.board;

public final class DialogContent implements w9.e_2 {
    public final String title;
    public final String message;
    public final boolean enabled;
    public final w9.a_2 onDismiss;
    public final k1.r_2 modifier;
    public final boolean isDismissible;
    public final boolean isRequired;

    public DialogContent(String str, String str2, boolean z, w9.a_2 function0, k1.r_2 modifier, boolean z2, boolean z3, int i) {
        super();
        this.title = str;
        this.message = str2;
        this.enabled = z;
        this.onDismiss = function0;
        this.modifier = modifier;
        this.isDismissible = z2;
        this.isRequired = z3;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        y0.r_2 composer = (y0.r_2) composerArg;
        // changedArg is never read, so the flags passed on always come from the same constant
        // through y0.b_2.B.
        int changed = y0.b_2.B(1572865);
        BoardKindComposables.boardKindHelp(this.title, this.message, this.enabled, this.onDismiss, this.modifier, this.isDismissible, this.isRequired, composer, changed);
        return h9.a0_2.a;
    }
}
