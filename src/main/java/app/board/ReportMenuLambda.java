/*
 * The menu of BackupExportKt.ReportButton (kind 4): one item for each report reason (abuse,
 * illegal, spam, other), which closes the menu and hands the reason to onReport.
 */
package app.board;

public final class ReportMenuLambda implements w9.f_2 {
    public final w9.c_2 onReport;
    public final String language;
    public final y0.w0_2 menuOpen;
    public final int kind;

    public ReportMenuLambda(w9.c_2 onReport, String language, y0.w0_2 menuOpen, int kind) {
        this.onReport = onReport;
        this.language = language;
        this.menuOpen = menuOpen;
        this.kind = kind;
    }

    @Override
    public Object c(Object scope, Object composerArg, Object changed) {
        y0.r_2 composer = (y0.r_2) composerArg;
        String[] reasons = {"abuse", "illegal", "spam", "other"};
        for (int i = 0; i < reasons.length; i++) {
            String reason = reasons[i];
            w9.a_2 choose = () -> {
                menuOpen.setValue(Boolean.FALSE);
                return onReport.g(reason);
            };
            v0.q2_2.h(choose, androidx.compose.ui.platform.a_2.a(k1.o.a, "report-" + reason), true, null, null, null,
                    g1.j_2.d(344417185 + i, new LocalizedLabelLambda(ReportStrings.getString(language, 5 + i)), composer),
                    composer, 0, 0);
        }
        return h9.a0_2.a;
    }
}
