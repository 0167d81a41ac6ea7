/*
 * Holds resume state for BoardEditorViewModel.flushPending. q stores the result, sets bit
 * 0x80000000 in label and calls flushPending again with this object, leaving L$0 and I$0 as they
 * are.
 */
package app.board;

public final class JournalLoadContinuation extends n9.c_2 {
    public kotlinx.coroutines.sync.Mutex L$0;
    public int I$0;
    public Object result;
    public int label;
    public final BoardEditorViewModel this$0;

    public JournalLoadContinuation(BoardEditorViewModel boardEditorViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = boardEditorViewModel;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.this$0.flushPending(this);
    }
}
