/*
 * On q, stores the result, sets the sign bit of label and calls retryPending on the NoteBoardStore
 * given at construction, passing this object so that savedInt, result and label are available
 * there.
 */
package app.board;

import app.sync.NoteBoardStore;

public final class DelegatingContinuation extends n9.c_2 {
    public int savedInt;
    public Object result;
    public int label;
    public final NoteBoardStore worker$delegate;

    public DelegatingContinuation(NoteBoardStore pool, n9.c_2 continuation) {
        super(continuation);
        this.worker$delegate = pool;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.worker$delegate.retryPending(this);
    }
}
