/*
 * Keeps the suspended state of BoardEditorViewModel.performUpdateWithRecovery. The L$, Z$ and I$
 * fields hold its locals between suspensions. q() stores the delivered result and re-enters that
 * method with this object as its continuation.
 */
package app.board;

public final class BoardUpdateContinuation extends n9.c_2 {
    public BoardSnapshot L$0;
    public kotlinx.coroutines.sync.Mutex L$1;
    public boolean Z$0;
    public int I$0;
    public int I$1;
    public Object result;
    public int label;
    public final BoardEditorViewModel this$0;

    public BoardUpdateContinuation(BoardEditorViewModel billingViewModel, n9.c_2 continuation) {
        super(continuation);
        this.this$0 = billingViewModel;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        // Setting the sign bit of label tells performUpdateWithRecovery that this is a resumption.
        // It then reads its saved state from here, so the null arguments on the next line are
        // ignored.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.performUpdateWithRecovery(null, null, false, this);
    }
}
