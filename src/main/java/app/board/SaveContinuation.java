/*
 * Keeps the suspended state of BoardEditorViewModel.recoverDraftSession for the owning view model:
 * the I$, L$ and J$ fields hold ints, references and longs across suspension points, and label
 * records where to resume. invokeSuspend stores the result, sets the top bit of label so the
 * function reuses this object, and re-enters it with placeholder arguments and itself.
 */
package app.board;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveContinuation extends ContinuationImpl {
    public int I$0;
    public int I$1;
    public int I$2;
    public String L$0;
    public String L$1;
    public String L$2;
    public Envelope L$3;
    public String L$4;
    public Envelope L$5;
    public BoardSession L$6;
    public AppState L$7;
    public FileInfo L$8;
    public kotlinx.coroutines.sync.Mutex L$9;
    public WriteAdapter L$10;
    public SealedProtectedRecoveryV2 L$11;
    public ProtectedJournalSession L$12;
    public SealedProtectedRecoveryV2 L$13;
    public ProtectedJournalSession L$14;
    public WriteAdapter L$15;
    public SealedProtectedRecoveryV2 L$16;
    public long J$0;
    public long J$1;
    public Object result;
    public int label;
    public final BoardEditorViewModel this$0;

    public SaveContinuation(BoardEditorViewModel boardEditorViewModel, ContinuationImpl $completion) {
        super($completion);
        this.this$0 = boardEditorViewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return BoardEditorViewModel.recoverDraftSession(this.this$0, 0, null, null, null, 0L, null, null, null, this);
    }
}
