/*
 * Holds only result and label for transferBoard; q records the resumed value, sets label's sign
 * bit and re-enters with this object.
 */
package app.board;

// Suspended state of BoardEditorViewModel.transferBoard.
public final class UpdateContinuation2 extends n9.c_2 {
    public Object result;
    public int label;
    public final BoardEditorViewModel viewModel;

    public UpdateContinuation2(BoardEditorViewModel viewModel, n9.c_2 continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object q(Object obj) throws AppException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Both leading arguments are null on re-entry.
        return this.viewModel.transferBoard(null, null, this);
    }
}
