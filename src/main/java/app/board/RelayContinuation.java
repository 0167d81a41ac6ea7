/*
 * q keeps the resumed value in result, sets the top bit of label, and then calls
 * NoteExporter.exportRecording with this object.
 */
package app.board;

public final class RelayContinuation extends n9.c_2 {
    public int label;
    public final NoteExporter owner;
    public Object result;

    public RelayContinuation(NoteExporter noteExporter, n9.c_2 continuation) {
        super(continuation);
        this.owner = noteExporter;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.exportRecording(this);
    }
}
