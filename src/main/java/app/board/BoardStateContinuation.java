/*
 * Holds the resumed value and a flag word for a suspended BillingSession.queryProducts call, and
 * calls that method again with itself when q receives the result.
 */
package app.board;

public final class BoardStateContinuation extends n9.c_2 {
    public Object result;
    public int resultFlags;
    public final BillingSession owner;

    public BoardStateContinuation(BillingSession BillingSession, n9.c_2 continuation) {
        super(continuation);
        this.owner = BillingSession;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // high bit marks the continuation as resumed
        this.resultFlags |= Integer.MIN_VALUE;
        return BillingSession.queryProducts(this.owner, this);
    }
}
