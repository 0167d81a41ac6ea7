/*
 * Resumption state for BoardEditorViewModel.runWithStateUpdate. q() records the delivered result, sets
 * the sign bit of label and re-enters that static method with null as its second argument, relying
 * on the state kept here.
 */
package app.board;

public final class BoardLoadContinuation extends n9.c_2 {
    public Object result;
    public int label;
    public final BoardEditorViewModel this$0;

    public BoardLoadContinuation(BoardEditorViewModel billingViewModel, n9.c_2 continuation) {
        super(continuation);
        this.this$0 = billingViewModel;
    }

    @Override
    public final Object q(Object result) throws AppException {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return BoardEditorViewModel.runWithStateUpdate(this.this$0, null, this);
    }
}
