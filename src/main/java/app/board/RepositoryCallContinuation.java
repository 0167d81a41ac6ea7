/*
 * Resumption record for ApiClient.refreshSession. q stores the incoming result, sets the sign bit
 * of labelBits and calls refreshSession on flow again with a null account and this record,
 * returning its result or letting AppException propagate.
 */
package app.board;

import app.api.ApiClient;

public final class RepositoryCallContinuation extends n9.c_2 {
    public final ApiClient flow;
    public Account target;
    public kotlinx.coroutines.sync.Mutex source;
    public int stepIndex;
    public Account repository;
    public Object result;
    public int labelBits;

    public RepositoryCallContinuation(ApiClient apiClient, n9.c_2 continuation) {
        super(continuation);
        this.flow = apiClient;
    }

    @Override
    public final Object q(Object obj) throws AppException {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;

        Object objRefreshSession = this.flow.refreshSession((Account) null, this);

        return objRefreshSession;
    }
}
