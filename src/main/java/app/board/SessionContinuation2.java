/*
 * Holds the state of a suspended loadGuestContributions call on the captured viewModel. q stores
 * the resumed value, sets the high bit of labelBits and calls that method again with itself.
 */
package app.board;

public final class SessionContinuation2 extends n9.c_2 {
    public Object result;
    public int labelBits;
    public final BoardEditorViewModel viewModel;

    public SessionContinuation2(BoardEditorViewModel boardEditorViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.viewModel = boardEditorViewModel;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.viewModel.loadGuestContributions(null, this);
    }
}
