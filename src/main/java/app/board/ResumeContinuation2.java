/*
 * Holds the working values of BoardEditorViewModel.saveNote between resumptions, from the AppState
 * and BoardSnapshot to two qa-typed objects and several ids.
 */
package app.board;

public final class ResumeContinuation2 extends n9.c_2 {
    public AppState L$0;
    public BoardSnapshot L$1;
    public NoteRecord L$2;
    public String L$3;
    public Object L$4;
    public Object L$5;
    public kotlinx.coroutines.sync.Mutex L$6;
    public String L$7;
    public String L$8;
    public kotlinx.coroutines.sync.Mutex L$9;
    public int I$0;
    public int I$1;
    public long J$0;
    public Object result;
    public int resumeState;
    public final BoardEditorViewModel this$0;

    public ResumeContinuation2(BoardEditorViewModel boardEditorViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = boardEditorViewModel;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // Only the sign bit is added to resumeState, so its lower bits are kept when saveNote is
        // called again with this object as its only argument.
        this.resumeState |= Integer.MIN_VALUE;
        return this.this$0.saveNote(this);
    }
}
