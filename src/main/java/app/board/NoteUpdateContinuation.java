/*
 * Resumes restoreFromTrash. invokeSuspend stores the result, sets the top bit of label and calls
 * it with null for the three other arguments plus this object, whose L$0 session and L$1 string
 * persist between calls.
 */
package app.board;

public final class NoteUpdateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public BoardSession L$0;
    public String L$1;
    public Object result;
    public int label;
    public final BoardEditorViewModel outer;

    public NoteUpdateContinuation(BoardEditorViewModel outer, n9.c_2 completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return BoardEditorViewModel.restoreFromTrash(this.outer, null, null, null, this);
    }
}
