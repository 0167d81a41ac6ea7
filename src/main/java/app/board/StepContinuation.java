/*
 * Resuming stores the result, sets the top bit of labelBits and calls owner.u again with this
 * continuation and null arguments.
 */
package app.board;

public final class StepContinuation extends n9.c_2 {

    public Object result;
    public int labelBits;
    public final m8.c_2 owner;

    public StepContinuation(m8.c_2 owner, n9.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object q(Object result) throws AppException {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.u(null, null, this);
    }
}
