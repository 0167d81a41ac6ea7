/*
 * A step posted on the UI thread: kind 3 (BranchingLambda kind 0, the date and time pick's
 * cancellation) dismisses the picker dialog that the Ref holds, if one was shown; no file builds
 * another kind.
 */
package b4;

import android.app.Dialog;

public final class b_2 implements Runnable {
    public final int kind;
    public final x9.v_2 dialog;

    public b_2(int kind, x9.v_2 dialog) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        Dialog shown = (Dialog) this.dialog.e;
        if (shown != null) {
            shown.dismiss();
        }
    }
}
