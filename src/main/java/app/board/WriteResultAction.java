/*
 * Ends a print write through its WriteResultCallback, chosen by kind. Kind 1 fails with
 * "SESSION_CHANGED" and kind 3 fails with "EXPORT_CANCELLED". Kinds 0 and 2 and any other value
 * report a cancellation. Every call makes exactly one callback and returns h9.a0_2.a.
 */
package app.board;

import android.print.PrintDocumentAdapter;

public final class WriteResultAction implements w9.a_2 {
    public final PrintDocumentAdapter.WriteResultCallback callback;
    public final int kind;

    public WriteResultAction(PrintDocumentAdapter.WriteResultCallback writeResultCallback, int i) {
        this.kind = i;
        this.callback = writeResultCallback;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                this.callback.onWriteCancelled();
                return h9.a0_2.a;
            case 1:
                this.callback.onWriteFailed("SESSION_CHANGED");
                return h9.a0_2.a;
            case 2:
                this.callback.onWriteCancelled();
                return h9.a0_2.a;
            case 3:
                this.callback.onWriteFailed("EXPORT_CANCELLED");
                return h9.a0_2.a;
            default:
                this.callback.onWriteCancelled();
                return h9.a0_2.a;
        }
    }
}
