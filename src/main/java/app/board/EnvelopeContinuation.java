/*
 * Resumption state for NoteExporter.exportNote. L$0 to L$5 and Z$0 hold a note, a string, a
 * session, two objects, a byte array and a flag across suspensions. q() stores the result, sets
 * the sign bit of label and re-enters exportNote with this as the continuation.
 */
package app.board;

import java.security.NoSuchAlgorithmException;

public final class EnvelopeContinuation extends n9.c_2 {
    public Note L$0;
    public String L$1;
    public Session L$2;
    public Object L$3;
    public byte[] L$4;
    public Object L$5;
    public boolean Z$0;
    public Object result;
    public int label;
    public final NoteExporter this$0;

    public EnvelopeContinuation(NoteExporter noteExporter, n9.c_2 continuation) {
        super(continuation);
        this.this$0 = noteExporter;
    }

    @Override
    public final Object q(Object result) throws AppException, NoSuchAlgorithmException {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.exportNote(null, false, null, this);
    }
}
