/*
 * Resuming stores the result, sets the top bit of labelBits and calls loader.v again with this
 * continuation. config is not touched in this class.
 */
package app.board;

public final class LoadContinuation2 extends n9.c_2 {

    public Object result;
    public io.ktor.client.statement.HttpResponse config;
    public int labelBits;
    public final l.d2_2 loader;

    public LoadContinuation2(l.d2_2 loader, n9.c_2 completion) {
        super(completion);
        this.loader = loader;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.loader.v(null, null, null, this);
    }
}
