/* The content of LocalizedStrings.ActionItem's text button: its text. */
package app.board;

public final class ActionItemContent implements w9.f_2 {
    public final String text;
    public final String label;
    public final boolean compact;

    public ActionItemContent(String text, String label, boolean compact) {
        this.text = text;
        this.label = label;
        this.compact = compact;
    }

    @Override
    public Object c(Object scope, Object composerArg, Object changedArg) {
        y0.r_2 composer = (y0.r_2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.S(changed & 1, (changed & 17) != 16)) {
            v0.j3_2.b(this.text, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        } else {
            composer.V();
        }
        return h9.a0_2.a;
    }
}
