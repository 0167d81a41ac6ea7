/*
 * Carries refreshMembers' locals between suspensions in public fields. q saves the resumed value
 * in result, marks label and re-enters refreshMembers with this same object.
 */
package app.board;

// Suspended state of BoardEditorViewModel.refreshMembers.
public final class DataLoadContinuation extends n9.c_2 {
    public BoardRecord record;
    public BoardSession session;
    public h9.j_2 pair;
    public kotlinx.serialization.json.JsonElement element;
    public Object state;
    public Object extra;
    public long start;
    public long end;
    public Object result;
    public int label;
    public final BoardEditorViewModel viewModel;

    public DataLoadContinuation(BoardEditorViewModel viewModel, n9.c_2 continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // Or-ing in Integer.MIN_VALUE sets only the sign bit and keeps the low bits, so label 2
        // becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return BoardEditorViewModel.refreshMembers(this.viewModel, this);
    }
}
