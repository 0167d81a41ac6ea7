/*
 * When the dialog is cancelled, the kotlinx.coroutines.CancellableContinuation held in target is resumed with null while it is active.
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
                kotlinx.coroutines.CancellableContinuation continuation = (kotlinx.coroutines.CancellableContinuation) this.target;
                if (continuation.isActive()) {
                    // The null passed to i is what the waiting side receives when the dialog is
                    // cancelled rather than answered.
                    continuation.resumeWith(null);
                }
                return;
            }
            case 1: {
                kotlinx.coroutines.CancellableContinuation continuation = (kotlinx.coroutines.CancellableContinuation) this.target;
                if (continuation.isActive()) {
                    continuation.resumeWith(null);
                }
                return;
            }
            default:
                return;
        }
    }
}
