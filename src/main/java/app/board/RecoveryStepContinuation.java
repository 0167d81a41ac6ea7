/*
 * Holds the saved state of a suspended NoteLoader.isNoteCurrent call: its locals, the value it
 * resumes with, and the label that says where that call continues.
 */
package app.board;

import kotlin.coroutines.Continuation;

public final class RecoveryStepContinuation extends n9.c_2 {
    public BoardEditorViewModel note;
    public String pageId;
    public Note session;
    public Object result;
    public int label;

    public RecoveryStepContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // flag the label so the suspended call resumes its state machine
        this.label |= 0x80000000;
        return NoteLoader.isNoteCurrent(0, null, 0L, null, null, null, this);
    }
}
