/*
 * Saved state of a suspended NoteRemindersKt.loadAlarms call; q stores the resumed result, flags
 * the label's sign bit and re-enters loadAlarms with null arguments and this object.
 */
package app.board;

// Continuation for NoteRemindersKt.loadAlarms.
public final class BoardContinuation extends n9.c_2 {

    // Local of loadAlarms kept across suspension
    public y0.w0_2 state;

    public Object result;

    public int label;

    public BoardContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return NoteRemindersKt.loadAlarms(null, null, null, null, this);
    }
}
