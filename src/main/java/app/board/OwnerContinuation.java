/*
 * Holds the suspended state of ApiClient.fetchSharedNoteSize. On resume it stores the result, sets
 * the sign bit of label and calls that method again with itself as continuation and null for the
 * other arguments.
 */
package app.board;

import app.api.ApiClient;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {
    public x9.u_2 ref;
    public Object result;
    public int label;
    public final ApiClient owner;

    public OwnerContinuation(ApiClient apiClient, ContinuationImpl continuation) {
        super(continuation);
        this.owner = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchSharedNoteSize(null, null, null, null, this);
    }
}
