/*
 * Holds the state of a suspended NoteExporter.startOAuth call; savedInt carries a value across the
 * suspension. q records the resumed value, sets the high bit of labelBits and calls startOAuth
 * again with itself.
 */
package app.board;

public final class ReceiveContinuation extends n9.c_2 {
    public int savedInt;
    public Object result;
    public int labelBits;
    public final NoteExporter repository;

    public ReceiveContinuation(NoteExporter noteExporter, n9.c_2 continuation) {
        super(continuation);
        this.repository = noteExporter;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.repository.startOAuth(null, this);
    }
}
