/* Runs BackupExportKt.MarkableText again with the same arguments when its scope recomposes. */
package app.board;

import kotlinx.serialization.json.JsonArray;

/**
 * Each field holds one MarkableText argument as it was when the restart was set up, so a restart
 * repeats the last call's inputs.
 */
public final class MarkedTextRestartLambda implements w9.e_2 {
    public final String text;
    public final JsonArray marks;
    public final u2.l0_2 style;
    public final boolean selected;
    public final w9.c_2 onToggle;
    public final k1.r_2 modifier;
    public final String label;
    public final boolean enabled;
    public final int changed;

    public MarkedTextRestartLambda(String text, JsonArray marks, u2.l0_2 style, boolean selected, w9.c_2 onToggle,
            k1.r_2 modifier, String label, boolean enabled, int changed) {
        this.text = text;
        this.marks = marks;
        this.style = style;
        this.selected = selected;
        this.onToggle = onToggle;
        this.modifier = modifier;
        this.label = label;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public Object f(Object composer, Object changedArg) {
        // The stored changed is used, not changedArg, and its lowest bit is set before y0.b_2.B,
        // so 6 becomes 7 and 7 stays 7. Arguments keep the constructor's order, with composer
        // placed before the flags.
        BackupExportKt.MarkableText(text, marks, style, selected, onToggle, modifier, label, enabled, (y0.r_2) composer,
                y0.b_2.B(changed | 1));
        return h9.a0_2.a;
    }
}
