/*
 * The content of BackupExportKt.MarkableText: the text in its style, which a click, when enabled,
 * toggles through onToggle.
 */
package app.board;

import kotlinx.serialization.json.JsonArray;

public final class MarkedTextContentLambda implements w9.f_2 {
    public final String text;
    public final JsonArray marks;
    public final boolean enabled;
    public final u2.l0_2 style;
    public final String label;
    public final boolean selected;
    public final w9.c_2 onToggle;

    public MarkedTextContentLambda(String text, JsonArray marks, boolean enabled, u2.l0_2 style, String label,
            boolean selected, w9.c_2 onToggle) {
        this.text = text;
        this.marks = marks;
        this.enabled = enabled;
        this.style = style;
        this.label = label;
        this.selected = selected;
        this.onToggle = onToggle;
    }

    @Override
    public Object c(Object scope, Object composerArg, Object changed) {
        y0.r_2 composer = (y0.r_2) composerArg;
        // toggle negates selected as it was captured when this lambda was built, so a click sends
        // onToggle the opposite state: selected true sends false, and a second click before a
        // rebuild sends false again.
        w9.a_2 toggle = () -> onToggle.g(!selected);
        // The click covers the whole row: ClickableElement gets enabled and toggle, so with
        // enabled false the text still draws in style but clicks do nothing.
        j2.ViewNode.start(composer, j2.ViewNode::row,
                k1.o.a.then(new androidx.compose.foundation.ClickableElement(enabled, toggle)));
        v0.j3_2.b(text, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, style, composer, 0, 0, 131070);
        composer.p(true);
        return h9.a0_2.a;
    }
}
