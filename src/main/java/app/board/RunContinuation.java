/*
 * Saves the session and token of BackupHost.runBackup between suspensions; q stores the resumed
 * value, sets the sign bit of owner and re-enters runBackup with a null first argument and this
 * object.
 */
package app.board;

// Continuation state for BackupHost.runBackup.
public final class RunContinuation extends n9.c_2 {
    public kotlinx.coroutines.Job session;
    public final NoteExporter label;
    public Object input;
    public Object token;
    public int owner;

    public RunContinuation(NoteExporter host, n9.c_2 completion) {
        super(completion);
        this.label = host;
    }

    @Override
    public final Object q(Object obj) {
        this.input = obj;
        this.owner |= Integer.MIN_VALUE;
        return this.label.runBackup(null, this);
    }
}
