/*
 * Holds the editor, id, flow, text, update and step index of NoteRecoveryJob.verifyAccess while it
 * is suspended, so resuming can pick up the same check.
 */
package app.board;

/** Continuation frame for {@link NoteRecoveryJob#verifyAccess}. */
public final class CheckContinuation extends n9.c_2 {
    public BoardEditorViewModel editor;
    public String id;
    public BoardSession flow;
    public String text;
    public BoardUpdate update;
    public int index;
    public Object value;
    public int continuationState;

    @Override
    public final Object q(Object result) throws AppException {
        this.value = result;
        this.continuationState |= 0x80000000;
        // Re-enters with zero and nulls plus this frame; an AppException thrown inside propagates
        // out of q.
        return NoteRecoveryJob.verifyAccess(0, null, null, null, null, this);
    }

    public CheckContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
