/*
 * Keeps the file and x9.v_2 source of NoteExporter.exportAttachment across a suspension. q stores
 * the result, sets the top bit of continuationState and re-enters exportAttachment with nulls and
 * this frame, letting AppException or IOException propagate.
 */
package app.board;

import java.io.File;
import java.io.IOException;

/** Continuation frame for {@link NoteExporter#exportAttachment}. */
public final class FileContinuation2 extends n9.c_2 {
    public File file;
    public x9.v_2 source;
    public Object value;
    public int continuationState;
    public final NoteExporter owner;

    public FileContinuation2(NoteExporter owner, n9.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object q(Object result) throws AppException, IOException {
        this.value = result;
        this.continuationState |= 0x80000000;
        return NoteExporter.exportAttachment(this.owner, null, null, this);
    }
}
