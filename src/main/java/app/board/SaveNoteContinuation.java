/*
 * Carries a resumed result back into saveDraft. invokeSuspend stores the result, sets the top bit
 * of label and calls saveDraft with this same object, so the fields assigned there are still
 * present.
 */
package app.board;

public final class SaveNoteContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int I$0;
    public int I$1;
    public kotlinx.coroutines.sync.Mutex owner;
    public RecoveryDraft savedState;
    public RecoveryDraft state;
    public Object result;
    public int label;
    public final BoardEditorViewModel outer;

    public SaveNoteContinuation(BoardEditorViewModel outer, n9.c_2 completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.outer.saveDraft(this);
    }
}
