/*
 * Holds the state of a suspended NoteExporter.restoreAttachment call; note and files carry values
 * across the suspension. q stores the resumed value, sets the high bit of labelBits and calls
 * restoreAttachment again with itself, passing on its checked exceptions.
 */
package app.board;

import java.security.NoSuchAlgorithmException;

public final class RepositoryContinuation3 extends n9.c_2 {
    public ReceivedNote note;
    public kotlinx.serialization.json.JsonObject files;
    public Object result;
    public int labelBits;
    public final NoteExporter repository;

    public RepositoryContinuation3(NoteExporter noteExporter, n9.c_2 continuation) {
        super(continuation);
        this.repository = noteExporter;
    }

    @Override
    public final Object q(Object obj) throws AppException, NoSuchAlgorithmException {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.repository.restoreAttachment(null, null, this);
    }
}
