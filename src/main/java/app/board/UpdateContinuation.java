/*
 * Carries saveNote's locals (note, session, device id, email, boards, counters and done flag)
 * across suspensions. q stores the incoming result, sets the sign bit in labelFlags, and calls
 * saveNote again.
 */
package app.board;

// Suspend state for BoardEditorViewModel.saveNote.
public final class UpdateContinuation extends n9.c_2 {
    public Note stateHolder;
    public BoardSession session;
    public String deviceId;
    public String email;
    public x9.u_2 ref;
    public Object pendingValue;
    public Board cursor;
    public Object accumulator;
    public Board state;
    public Object previous;
    public int pageIndex;
    public int count;
    public int total;
    public int offset;
    public boolean done;
    public Object result;
    public int labelFlags;
    public final BoardEditorViewModel viewModel;

    public UpdateContinuation(BoardEditorViewModel viewModel, n9.c_2 continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.labelFlags |= Integer.MIN_VALUE;
        // Every argument of saveNote except the last is passed as null or 0, and this object is
        // passed as the continuation.
        return this.viewModel.saveNote(null, null, 0, null, null, this);
    }
}
