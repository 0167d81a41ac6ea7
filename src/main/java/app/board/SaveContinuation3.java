/*
 * Holds suspended state for BoardEditorViewModel.save. Resuming stores the result, sets the top
 * bit of labelBits and calls save again with this object.
 */
package app.board;

public final class SaveContinuation3 extends n9.c_2 {

    public BoardEditorViewModel repository;
    public ReceivedNote session;
    public Board profile;
    public Object result;
    public int labelBits;

    public SaveContinuation3(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return BoardEditorViewModel.save(0, null, 0L, null, null, null, this);
    }
}
