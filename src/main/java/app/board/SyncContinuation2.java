/*
 * Resumption state for ApiClient.fetchFileSize. While it is suspended, the L$ fields keep its
 * reference locals, including a session, and the four I$ fields keep its int locals. q() stores
 * the result, sets label's sign bit and calls fetchFileSize again with this as its continuation.
 */
package app.board;

import app.api.ApiClient;

public final class SyncContinuation2 extends n9.c_2 {
    public String L$0;
    public w9.e_2 L$1;
    public Session L$2;
    public x9.v_2 L$3;
    public x9.r_2 L$4;
    public x9.u_2 L$5;
    public x9.v_2 L$6;
    public int I$0;
    public int I$1;
    public int I$2;
    public int I$3;
    public Object result;
    public int label;
    public final ApiClient this$0;

    public SyncContinuation2(ApiClient apiClient, n9.c_2 continuation) {
        super(continuation);
        this.this$0 = apiClient;
    }

    @Override
    public final Object q(Object result) throws AppException {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchFileSize(null, null, this);
    }
}
