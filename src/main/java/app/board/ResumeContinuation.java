/*
 * Holds the resume state for ApiClient.verifySession. q stores the result, sets the sign bit of
 * label, and calls verifySession again with null and this frame. The session and mutex fields are
 * slots that q itself never writes.
 */
package app.board;

import app.api.ApiClient;

public final class ResumeContinuation extends n9.c_2 {
    public SessionInfo session;
    public kotlinx.coroutines.sync.Mutex mutex;
    public Object result;
    public int label;
    public final ApiClient owner;

    public ResumeContinuation(ApiClient apiClient, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = apiClient;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.verifySession(null, this);
    }
}
