/* Runs BackupExportKt.BlockedContentDialog again with the same arguments when its scope recomposes. */
package app.board;

import kotlinx.serialization.json.JsonArray;

public final class BlockedDialogRestartLambda implements w9.e_2 {
    public final String language;
    public final JsonArray entries;
    public final boolean busy;
    public final w9.c_2 onUnblock;
    public final w9.a_2 onClose;
    /**
     * The changed flags of the call that registered this restart; every rerun passes them with bit
     * 0 set (changed | 1), through y0.b_2.B.
     */
    public final int changed;

    public BlockedDialogRestartLambda(String language, JsonArray entries, boolean busy, w9.c_2 onUnblock, w9.a_2 onClose,
            int changed) {
        this.language = language;
        this.entries = entries;
        this.busy = busy;
        this.onUnblock = onUnblock;
        this.onClose = onClose;
        this.changed = changed;
    }

    @Override
    public Object f(Object composer, Object changedArg) {
        // The composer is the one the restart hands over, so the dialog redraws in its own scope
        // with the language, entries, busy flag and callbacks it first had.
        BackupExportKt.BlockedContentDialog(language, entries, busy, onUnblock, onClose, (y0.r_2) composer,
                y0.b_2.B(changed | 1));
        return h9.a0_2.a;
    }
}
