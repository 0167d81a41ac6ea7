/*
 * Composable wrapper that forwards a label, checked flag, editable flag and action to
 * BoardPagerKt.GoogleSignInButton.
 */
package app.board;

public final class ScreenContent2 implements w9.e_2 {

    public final String label;
    public final boolean checked;
    public final boolean editable;
    public final w9.a_2 onAction;

    /**
     * The changed argument is accepted but not stored; f also ignores its own changed value and
     * always passes y0.b_2.B(1) as the flags.
     */
    public ScreenContent2(String label, boolean checked, boolean editable, w9.a_2 onAction, int changed) {
        this.label = label;
        this.checked = checked;
        this.editable = editable;
        this.onAction = onAction;
    }

    @Override
    public final Object f(Object $composer, Object changed) {
        y0.r_2 composer = (y0.r_2) $composer;
        ((Integer) changed).getClass();
        int updatedFlags = y0.b_2.B(1);
        BoardPagerKt.GoogleSignInButton(this.label, this.checked, this.editable, this.onAction, composer, updatedFlags);
        return h9.a0_2.a;
    }
}
