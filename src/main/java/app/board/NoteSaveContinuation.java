/*
 * Carries the locals of recoverDrafts across suspensions: a remote handle, the current
 * BoardSession and RecoveryDraft, several strings and objects, and three integer counters. It
 * resumes that method through owner.
 */
package app.board;

// Continuation state of BoardEditorViewModel.recoverDrafts.
public final class NoteSaveContinuation extends n9.c_2 {
    public kotlinx.coroutines.sync.Mutex remote;
    public BoardSession note;
    public x9.r_2 request;
    public String name;
    public Object first;
    public Object second;
    public String text;
    public Object extra;
    public RecoveryDraft state;
    public int index;
    public int count;
    public int total;
    public Object result;
    public int label;
    public final BoardEditorViewModel owner;

    public NoteSaveContinuation(BoardEditorViewModel boardEditorViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = boardEditorViewModel;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // recoverDrafts takes nothing but this continuation, so the fields above are all it gets
        // back when resumed.
        return this.owner.recoverDrafts(this);
    }
}
