/*
 * Holds every argument of one RichTextUtils.richText call as fields and makes that call when
 * invoked with a composer.
 */
package app.board;

public final class EditorContentFunction implements w9.e_2 {
    public final String title;
    public final kotlinx.serialization.json.JsonArray editor;
    public final u2.l0_2 user;
    public final boolean readOnly;
    public final w9.c_2 onDismiss;
    public final k1.r_2 modifier;
    public final String label;
    public final boolean enabled;

    /**
     * Parameter names do not match the fields: text goes to editor, style to user, maxLines to
     * readOnly, onLinkClick to onDismiss, label to modifier, modifier to label and i to enabled,
     * while contentDescription is never stored.
     */
    public EditorContentFunction(String title, kotlinx.serialization.json.JsonArray text, u2.l0_2 style, boolean maxLines, w9.c_2 onLinkClick, k1.r_2 label, String modifier, boolean i, int contentDescription) {
        this.title = title;
        this.editor = text;
        this.user = style;
        this.readOnly = maxLines;
        this.onDismiss = onLinkClick;
        this.modifier = label;
        this.label = modifier;
        this.enabled = i;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        y0.r_2 composer = (y0.r_2) p1;
        ((Integer) p2).getClass();
        // p2 must be a non-null Integer because getClass is called on it, but its value is unused;
        // the last richText argument always comes from y0.b_2.B(1).
        int i = y0.b_2.B(1);
        BackupExportKt.showFormattedText(this.title, this.editor, this.user, this.readOnly, this.onDismiss, this.modifier, this.label, this.enabled, composer, i);
        return h9.a0_2.a;
    }
}
