/* The content of LocalizedStrings.ActionItem's text button: its key's icon and its label (LabelChipContent), the icon alone when compact. */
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
        return new LabelChipContent(this.text, this.label, this.compact).invoke(scope, composerArg, changedArg);
    }
}
