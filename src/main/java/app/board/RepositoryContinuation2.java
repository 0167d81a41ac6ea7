/*
 * Continuation object passed to BackupHost.saveRecording; its store, step, result and flags fields
 * are public and mutable.
 */
package app.board;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryContinuation2 extends ContinuationImpl {
    public kotlinx.coroutines.sync.Mutex store;
    public int step;
    public Object result;
    public int flags;
    public final NoteExporter repository;

    public RepositoryContinuation2(NoteExporter backupHost, ContinuationImpl continuation) {
        super(continuation);
        this.repository = backupHost;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resume value and sets the top bit of flags before calling saveRecording again
        // with this same object.
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.repository.saveRecording(this);
    }
}
