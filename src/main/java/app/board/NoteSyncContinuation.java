/*
 * Keeps the title, the latest result and a label between suspensions, and calls submitContribution
 * on owner again whenever it is resumed.
 */
package app.board;

// Continuation state of BoardEditorViewModel.submitContribution.
public final class NoteSyncContinuation extends n9.c_2 {
    public String title;
    public Object result;
    public int label;
    public final BoardEditorViewModel owner;

    public NoteSyncContinuation(BoardEditorViewModel boardEditorViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = boardEditorViewModel;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        // Sets the sign bit and keeps the other bits, so a label of 1 becomes Integer.MIN_VALUE |
        // 1.
        this.label |= Integer.MIN_VALUE;
        return this.owner.submitContribution(null, null, null, null, this);
    }
}
