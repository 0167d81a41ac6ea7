/* The title of BackupExportKt.BlockedContentDialog (kind 5): the "blocked users" label of ReportStrings. */
package app.board;

public final class LocalizedTitleLambda implements w9.e_2 {
    public final String language;
    public final int kind;

    public LocalizedTitleLambda(String language, int kind) {
        this.language = language;
        this.kind = kind;
    }

    @Override
    public Object f(Object composer, Object changed) {
        // The title is fetched from ReportStrings with language and index 2 on every call, with no
        // check of the changed bits, so it is drawn each time f runs.
        v0.j3_2.b(ReportStrings.getString(language, 2), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null,
                (y0.r_2) composer, 0, 0, 131070);
        return h9.a0_2.a;
    }
}
