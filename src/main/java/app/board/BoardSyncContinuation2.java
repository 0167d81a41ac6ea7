/*
 * Suspension frame for BackupHost.buildExportPayload. Its iterator, the pending and items
 * collections, index, count and the current entry let the export resume where it stopped.
 */
package app.board;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.json.JsonRecord;
import java.security.NoSuchAlgorithmException;
import java.util.Collection;
import java.util.Iterator;

public final class BoardSyncContinuation2 extends ContinuationImpl {
    public int index;
    public int count;
    public Note config;
    public BoardSession board;
    public long timestamp;
    public Object result;
    public int label;
    public JsonRecord entry;
    public Iterator iterator;
    public Collection pending;
    public Collection items;
    public final NoteExporter owner;

    public BoardSyncContinuation2(NoteExporter owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) throws AppException, NoSuchAlgorithmException {
        this.result = result;
        // The sign bit on label marks the resume before re-entry. buildExportPayload may then
        // raise AppException or NoSuchAlgorithmException, which reach the caller.
        this.label |= Integer.MIN_VALUE;
        return owner.buildExportPayload(null, null, this);
    }
}
