/*
 * Resumption frame for the client's u method, keeping one io.ktor.client.statement.HttpResponse reference, one int and the
 * resumed value; q re-enters u with a null first argument and this frame.
 */
package app.board;

// Holds the suspended state of l.d2_2.u between resumptions.
public final class ResultContinuation extends n9.c_2 {
    public io.ktor.client.statement.HttpResponse L$0;
    public int I$0;
    public Object result;
    public int label;
    public final l.d2_2 this$0;

    public ResultContinuation(l.d2_2 client, n9.c_2 continuation) {
        super(continuation);
        this.this$0 = client;
    }

    @Override
    public final Object q(Object obj) throws ApiException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.u(null, this);
    }
}
