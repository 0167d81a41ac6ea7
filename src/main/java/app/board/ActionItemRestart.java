/* Runs LocalizedStrings.ActionItem again with the same arguments when its scope recomposes. */
package app.board;

public final class ActionItemRestart implements w9.e_2 {
    public final String text;
    public final String label;
    public final w9.a_2 action;
    public final boolean compact;
    public final boolean large;
    public final int changed;
    public final int defaults;

    public ActionItemRestart(String text, String label, w9.a_2 action, boolean compact, boolean large, int changed, int defaults) {
        this.text = text;
        this.label = label;
        this.action = action;
        this.compact = compact;
        this.large = large;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object f(Object composer, Object changedArg) {
        LocalizedStrings.ActionItem(text, label, action, compact, large, (y0.r_2) composer, y0.b_2.B(changed | 1), defaults);
        return h9.a0_2.a;
    }
}
