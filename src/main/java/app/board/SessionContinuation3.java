/*
 * Keeps the state holder, pending value, AppState snapshot and step index of
 * BoardEditorViewModel.loadBoardData across a suspension. q records the result, sets the top bit
 * of continuationState and calls loadBoardData again with this frame.
 */
package app.board;

/** Continuation frame for {@link BoardEditorViewModel#loadBoardData}. */
public final class SessionContinuation3 extends n9.c_2 {
    public kotlinx.coroutines.flow.MutableStateFlow state;
    public Object value;
    public AppState appState;
    public int index;
    public Object result;
    public int continuationState;
    public final BoardEditorViewModel owner;

    public SessionContinuation3(BoardEditorViewModel owner, n9.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        this.continuationState |= 0x80000000;
        return this.owner.loadBoardData(this);
    }
}
