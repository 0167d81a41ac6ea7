/*
 * Holds the resume state for ApiClient.verifySession. q stores the result, sets the sign bit of
 * label, and calls verifySession again with null and this frame. The session and mutex fields are
 * slots that q itself never writes.
 * Built for a NoteExporter instead, it keeps the result and state of a suspended
 * NoteExporter.shareExport call and re-enters shareExport with itself on resumption. The sign bit
 * of label marks the call as a resumption.
 */
package app.board;

import app.api.ApiClient;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends n9.c_2 {
    public SessionInfo session;
    public kotlinx.coroutines.sync.Mutex mutex;
    public Object result;
    public int label;
    public final ApiClient owner;

    public final NoteExporter repository;

    public ResumeContinuation(ApiClient apiClient, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = apiClient;
        this.repository = null;
    }

    public ResumeContinuation(NoteExporter noteExporter, ContinuationImpl continuation) {
        super(continuation);
        repository = noteExporter;
        this.owner = null;
    }

    @Override
    public final Object q(Object obj) {
        if (repository != null) {
            Object shareExport;
            this.result = obj;
            this.label |= Integer.MIN_VALUE;
            shareExport = repository.shareExport(this);
            return shareExport;
        }
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.verifySession(null, this);
    }
}
