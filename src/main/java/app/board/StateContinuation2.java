/*
 * Stores the resumed result, sets the top bit of label, then re-enters
 * BoardEditorViewModel.setStatus(false, …) passing itself.
 */
package app.board;

public final class StateContinuation2 extends n9.c_2 {
    public boolean Z$0;
    public Object result;
    public int label;
    public final BoardEditorViewModel this$0;

    public StateContinuation2(BoardEditorViewModel this$0, n9.c_2 completion) {
        super(completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object q(Object $result) {
        this.result = $result;
        this.label |= 0x80000000;
        return this$0.setStatus(false, this);
    }
}
