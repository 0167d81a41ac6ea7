/*
 * Two pieces of BackupExportKt: the body of BlockedContentDialog (ScreenContent kind 1's list: each
 * blocked actor with an unblock button, disabled while busy, or the "no blocked users" line), and the restart of
 * ReportButton with its arguments.
 */
package app.board;

import kotlinx.serialization.json.JsonArray;

public final class ModerationLambda implements w9.e_2 {
    public final JsonArray entries;
    public final String language;
    public final w9.c_2 action;
    public final boolean busy;
    public final String receipt;
    public final int changed;
    public final boolean restart;

    public ModerationLambda(JsonArray entries, String language, w9.c_2 onUnblock, boolean busy) {
        this.entries = entries;
        this.language = language;
        this.action = onUnblock;
        this.busy = busy;
        this.receipt = null;
        this.changed = 0;
        this.restart = false;
    }

    public ModerationLambda(String language, String receipt, boolean busy, w9.c_2 onReport, int changed) {
        this.entries = null;
        this.language = language;
        this.action = onReport;
        this.busy = busy;
        this.receipt = receipt;
        this.changed = changed;
        this.restart = true;
    }

    @Override
    public Object f(Object composerArg, Object changedArg) {
        y0.r_2 composer = (y0.r_2) composerArg;
        if (restart) {
            BackupExportKt.ReportButton(language, receipt, busy, action, composer, y0.b_2.B(changed | 1));
            return h9.a0_2.a;
        }
        // The first commit's list: ScreenContent kind 1 (each entry's name with its unblock, disabled while busy).
        new ScreenContent(entries, language, action, busy).f(composer, 0);
        return h9.a0_2.a;
    }
}
