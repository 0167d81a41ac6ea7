/*
 * Keeps runRecovery's two kotlinx.coroutines.sync.Mutex locks, its session and its integer counters across suspensions. q
 * stores the resumed value, sets the sign bit of label and calls runRecovery on viewModel with
 * this object.
 */
package app.board;

// Suspended state of BoardEditorViewModel.runRecovery.
public final class SyncContinuation3 extends n9.c_2 {
    public kotlinx.coroutines.sync.Mutex lock;
    public kotlinx.coroutines.sync.Mutex secondLock;
    public BoardSession session;
    public Object state;
    public Object extra;
    public int index;
    public int count;
    public int attempt;
    public int step;
    public int offset;
    public int limit;
    public int flags;
    public Object result;
    public int label;
    public final BoardEditorViewModel viewModel;

    public SyncContinuation3(BoardEditorViewModel viewModel, n9.c_2 continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Unlike refreshMembers, runRecovery is an instance method and is called on viewModel.
        return this.viewModel.runRecovery(this);
    }
}
