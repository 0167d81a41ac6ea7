/*
 * Carries the resume value and state flags for a suspended ApiClient.logIn call. q stores the
 * result, sets the sign bit of flags and calls logIn again with null arguments and this object.
 */
package app.board;

import app.api.ApiClient;

public final class DelegatedContinuation extends n9.c_2 {
    public Object result;
    public int flags;
    public final ApiClient owner;

    public DelegatedContinuation(ApiClient apiClient, n9.c_2 continuation) {
        super(continuation);
        this.owner = apiClient;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // Mark the continuation as resumed before re-entering the suspend call.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.logIn(null, null, this);
    }
}
