package app.board;

import app.api.ApiClient;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchSuspendContinuation extends ContinuationImpl {
    public final ApiClient fetcher;
    public w9.c_2 method;
    public w9.e_2 block;
    public BoardSession session;
    public io.ktor.client.statement.HttpResponse response;
    public Object result;
    public int resultState;
    public FetchSuspendContinuation(ApiClient fetcher, ContinuationImpl completion) {
        super(completion);
        this.fetcher = fetcher;
    }

@Override
    public final Object invokeSuspend(Object $result) throws ApiException {
        this.result = $result;
        resultState |= Integer.MIN_VALUE;
        return fetcher.executeWithSession(null, null, null, this);
    }
}
