/*
 * Holds resume state for BoardEditorViewModel.uploadBoardFile. q stores the result, sets bit
 * 0x80000000 in label and calls uploadBoardFile again with two null arguments and this object,
 * leaving the L$ and I$ fields as they are.
 */
package app.board;

public final class JournalSaveContinuation extends n9.c_2 {
    public String L$0;
    public String L$1;
    public kotlinx.coroutines.sync.Mutex L$2;
    public int I$0;
    public Object result;
    public int label;
    public final BoardEditorViewModel this$0;

    public JournalSaveContinuation(BoardEditorViewModel boardEditorViewModel, n9.c_2 continuation) {
        super(continuation);
        this.this$0 = boardEditorViewModel;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.this$0.uploadBoardFile(null, null, this);
    }
}
