/*
 * When the dialog is cancelled, the ia.g_2 held in target is resumed with null if x() is true.
 * Kinds 0 and 1 do the same thing, and other kinds ignore the cancel.
 */
package app.board;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final int kind;
    public final Object target;

    public DialogCancelListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        switch (kind) {
            case 0: {
                ia.g_2 continuation = (ia.g_2) this.target;
                if (continuation.x()) {
                    // The null passed to i is what the waiting side receives when the dialog is
                    // cancelled rather than answered.
                    continuation.i(null);
                }
                return;
            }
            case 1: {
                ia.g_2 continuation = (ia.g_2) this.target;
                if (continuation.x()) {
                    continuation.i(null);
                }
                return;
            }
            default:
                return;
        }
    }
}
