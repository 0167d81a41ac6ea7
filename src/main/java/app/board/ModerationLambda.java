/*
 * Two pieces of BackupExportKt: the body of BlockedContentDialog (each blocked actor with an
 * unblock button, disabled while busy, or the "no blocked users" line), and the restart of
 * ReportButton with its arguments.
 */
package app.board;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;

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
        j2.ViewNode.start(composer, j2.ViewNode::layout, k1.o.a);
        composer.a0(entries.isEmpty() ? 0 : 1);
        if (entries.isEmpty()) {
            v0.j3_2.b(ReportStrings.getString(language, 3), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null,
                    composer, 0, 0, 131070);
        }
        for (JsonElement entry : entries) {
            String actor = JsonElementKt.getJsonPrimitive(entry).getContent();
            j2.ViewNode.start(composer, j2.ViewNode::row, k1.o.a);
            v0.j3_2.b(actor, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            w9.a_2 unblock = () -> action.g(actor);
            v0.q2_2.h(unblock, null, !busy, null, null, null,
                    g1.j_2.d(329917824, new LocalizedLabelLambda(ReportStrings.getString(language, 1)), composer),
                    composer, 0, 0);
            composer.p(true);
        }
        composer.p(false);
        composer.p(true);
        return h9.a0_2.a;
    }
}
