/*
 * Holds the working values of BoardEditorViewModel.replaceNote between resumptions: note content,
 * board, note record, a caught Exception and numeric counters.
 */
package app.board;

public final class SaveRecoveryContinuation extends n9.c_2 {
    public String L$0;
    public NoteContent L$1;
    public Board L$2;
    public NoteRecord L$3;
    public Exception L$4;
    public int I$0;
    public long J$0;
    public Object result;
    public int resumeState;
    public final BoardEditorViewModel this$0;

    public SaveRecoveryContinuation(BoardEditorViewModel boardEditorViewModel, n9.c_2 continuation) {
        super(continuation);
        this.this$0 = boardEditorViewModel;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets only the sign bit and keeps the lower bits of
        // resumeState, before replaceNote is called again with this object and placeholder
        // arguments.
        this.resumeState |= Integer.MIN_VALUE;
        return BoardEditorViewModel.replaceNote(this.this$0, null, null, null, null, 0, 0L, this);
    }
}
