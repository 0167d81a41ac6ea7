/*
 * Keeps a title, a BoardSession and a label between suspensions, and calls
 * submitContributionAction on owner again on resume.
 */
package app.board;

// Continuation state of BoardEditorViewModel.submitContributionAction.
public final class NoteLoadContinuation extends n9.c_2 {
    public String title;
    public BoardSession note;
    public Object result;
    public int label;
    public final BoardEditorViewModel owner;

    public NoteLoadContinuation(BoardEditorViewModel boardEditorViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = boardEditorViewModel;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The three leading arguments are always null here, so the resumed call is given only this
        // object.
        return this.owner.submitContributionAction(null, null, null, this);
    }
}
