/*
 * Holds what BoardEditorViewModel.recoverDraft keeps between steps: the account, drafts, texts, board,
 * ints, a kotlinx.coroutines.sync.Mutex mutex, the view model and the state. On q it stores the incoming result, sets the
 * sign bit of label and calls recoverDraft again with itself as the last argument.
 */
package app.board;

public final class RecoveryContinuation extends n9.c_2 {
    public Account account;
    public RecoveryDraft firstDraft;
    public RecoveryDraft secondDraft;
    public String firstText;
    public String secondText;
    public Board board;
    public int savedInt0;
    public int savedInt1;
    public int savedInt2;
    public kotlinx.coroutines.sync.Mutex mutex;
    public BoardEditorViewModel viewModel;
    public AppState boardState;
    public Object result;
    public int label;

    public RecoveryContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return BoardEditorViewModel.recoverDraft(0, null, null, null, null, this);
    }
}
