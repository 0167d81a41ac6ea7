/*
 * A button's text label: the "report content" label of ReportStrings for the language (kind 10,
 * BackupExportKt.ReportButton), or a text given as is.
 */
package app.board;

public final class LocalizedLabelLambda implements w9.f_2 {
    public final String text;

    public LocalizedLabelLambda(String language, int kind) {
        this.text = ReportStrings.getString(language, 4);
    }

    public LocalizedLabelLambda(String text) {
        this.text = text;
    }

    @Override
    public Object c(Object scope, Object composer, Object changed) {
        v0.j3_2.b(text, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, (y0.r_2) composer, 0, 0, 131070);
        return h9.a0_2.a;
    }
}
