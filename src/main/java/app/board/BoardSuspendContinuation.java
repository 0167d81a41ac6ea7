/*
 * Holds the resume state for NoteExporter.registerPushToken. q stores the delivered result, sets
 * the sign bit of label, and calls registerPushToken again with this same frame.
 */
package app.board;

public final class BoardSuspendContinuation extends n9.c_2 {
    public Object result;
    public int label;
    public final NoteExporter owner;

    public BoardSuspendContinuation(NoteExporter boardRepository, n9.c_2 completion) {
        super(completion);
        this.owner = boardRepository;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.registerPushToken(this);
    }
}
