/*
 * Holds a name, an id, a BoardSession and four integer counters while BackupHost.sendWithRetry is
 * suspended.
 */
package app.board;

// Continuation state of BackupHost.sendWithRetry.
public final class DeleteContinuation extends n9.c_2 {
    public String name;
    public String id;
    public BoardSession note;
    public int first;
    public int second;
    public int third;
    public int fourth;
    public Object result;
    public int label;
    public final NoteExporter owner;

    public DeleteContinuation(NoteExporter backupHost, n9.c_2 continuation) {
        super(continuation);
        this.owner = backupHost;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // sendWithRetry is static, so owner goes in as its first argument, next to three nulls and
        // this.
        return NoteExporter.sendWithRetry(this.owner, null, null, null, this);
    }
}
