/*
 * A received note's report (BoardContentLambda2 kind 1, whose submit is BoardActionHandler kind 3,
 * ContentReportJob): under ReportStrings' "Report content", one button per reason
 * (UsernameParser.reportReasons, ReportStrings 5 to 8) hands its reason to onSubmit; none while
 * busy. The state's input text is not read.
 */
package app.board;

public final class BoardInput {
    private BoardInput() {
    }

    public static void inputField(String language, String text, boolean busy, w9.c_2 onSubmit, y0.r_2 composer, int changed) {
        v0.j3_2.b(ReportStrings.getString(language, 4), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        for (int index = 0; index < UsernameParser.reportReasons.size(); index++) {
            String reason = (String) UsernameParser.reportReasons.get(index);
            String label = ReportStrings.getString(language, 5 + index);
            composer.a0(index);
            v0.q2_2.h((w9.a_2) () -> onSubmit.g(reason), androidx.compose.ui.platform.a_2.a(k1.o.a, "received-report-" + reason), !busy,
                    null, null, null, g1.j_2.d(-1807589922, (w9.f_2) (scope, labelComposer, labelChanged) -> {
                        v0.j3_2.b(label, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, (y0.r_2) labelComposer, 0, 0, 131070);
                        return h9.a0_2.a;
                    }, composer), composer, 805306368, 504);
            composer.p(false);
        }
    }
}
