/*
 * Resumption object for NoteExporter.saveNote: on resume it stores the result, sets resultState's
 * sign bit, and calls saveNote with null, false, null and itself. Its other fields are never
 * written in this class.
 */
package app.board;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncPersistContinuation extends ContinuationImpl {
    public final NoteExporter store;
    public Board noteRecord;
    public BoardSession keyMaterial;
    public byte[] payload;
    public String noteId;
    public boolean isEncrypted;
    public Object result;
    public int resultState;
    public SyncPersistContinuation(NoteExporter store, ContinuationImpl completion) {
        super(completion);
        this.store = store;
    }

@Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        resultState |= Integer.MIN_VALUE;
        return store.saveNote(null, false, null, this);
    }
}
