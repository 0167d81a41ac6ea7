/*
 * Resumption frame for the owner's r method: it keeps a boxed Integer and the resumed value, and q
 * re-enters r with null arguments and this frame.
 */
package app.board;

// Holds the suspended state of m8.c_2.r between resumptions.
public final class ContinuationRunner extends n9.c_2 {
    public Integer L$0;
    public Object result;
    public int label;
    public final m8.c_2 this$0;

    public ContinuationRunner(m8.c_2 owner, n9.c_2 continuation) {
        super(continuation);
        this.this$0 = owner;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.r(null, null, this);
    }
}
