/*
 * Keeps syncBoardTemplate's session, board and resume point between suspensions. q stores the
 * incoming result and calls the method again, passing null as its first argument.
 */
package app.board;

// Suspend state for BoardEditorViewModel.syncBoardTemplate.
public final class LoadContinuation extends n9.c_2 {
    public BoardSession session;
    public Board collector;
    public int resumeLabel;
    public Object resumeWith;
    public int continuationFlags;
    public final BoardEditorViewModel viewModel;

    public LoadContinuation(BoardEditorViewModel viewModel, n9.c_2 continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object q(Object obj) throws AppException {
        this.resumeWith = obj;
        // Sets the sign bit of continuationFlags before syncBoardTemplate is called again with
        // this object.
        this.continuationFlags |= Integer.MIN_VALUE;
        return this.viewModel.syncBoardTemplate(null, this);
    }
}
