/*
 * Reports a print layout outcome to a LayoutResultCallback when a is called. Kind 2 reports
 * failure with the SESSION_CHANGED message; kinds 0, 1, 3 and any other value all report
 * cancellation. Each call reports exactly once.
 */
package app.board;

import android.print.PrintDocumentAdapter;

public final class LayoutCallbackRunnable implements w9.a_2 {

    public final PrintDocumentAdapter.LayoutResultCallback callback;
    public final int kind;

    public LayoutCallbackRunnable(PrintDocumentAdapter.LayoutResultCallback layoutResultCallback, int kind) {
        this.kind = kind;
        this.callback = layoutResultCallback;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                this.callback.onLayoutCancelled();
                break;
            case 1:
                this.callback.onLayoutCancelled();
                break;
            case 2:
                // This is the only kind that reaches onLayoutFailed, so only it gives the callback
                // a reason.
                this.callback.onLayoutFailed("SESSION_CHANGED");
                break;
            case 3:
                this.callback.onLayoutCancelled();
                break;
            default:
                this.callback.onLayoutCancelled();
                break;
        }
        return h9.a0_2.a;
    }
}
