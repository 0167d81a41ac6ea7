/*
 * Continuation object used with BackupHost.exportFile. It carries a board, name, session, byte
 * array, Uri and flag in public mutable fields, but only result and flags are written here.
 */
package app.board;

import android.net.Uri;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ImageUploadContinuation extends ContinuationImpl {
    public Board target;
    public String name;
    public BoardSession session;
    public byte[] bytes;
    public Uri uri;
    public boolean replace;
    public Object result;
    public int flags;
    public final NoteExporter repository;

    public ImageUploadContinuation(NoteExporter backupHost, ContinuationImpl continuation) {
        super(continuation);
        this.repository = backupHost;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        // On resume, exportFile is called with null, false, null and this object, after result is
        // stored and the top bit of flags is set.
        return this.repository.exportFile(null, false, null, this);
    }
}
