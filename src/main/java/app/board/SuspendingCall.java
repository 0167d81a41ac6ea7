/*
 * q stores the resumed value in result and sets the top bit of label, which makes label negative.
 * It then hands itself back, with owner, to BoardEditorViewModel.requireExportable.
 */
package app.board;

public final class SuspendingCall extends n9.c_2 {
    public int label;
    public final BoardEditorViewModel owner;
    public Object result;

    public SuspendingCall(BoardEditorViewModel boardEditorViewModel, n9.c_2 continuation) {
        super(continuation);
        this.owner = boardEditorViewModel;
    }

    @Override
    public final Object q(Object obj) throws AppException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return BoardEditorViewModel.requireExportable(this.owner, this);
    }
}
