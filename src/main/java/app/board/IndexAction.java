/*
 * Applies a stored index to a target when a is called. Kinds 0 and 1 pass it to i on a y0.b1_2 and
 * return h9.a0_2.a. The holder constructor always sets kind 2, which passes the index to f.b.d on
 * a t0.v_2 and returns its result.
 */
package app.board;

public final class IndexAction implements w9.a_2 {

    public final int kind;
    public final int index;
    public final Object target;

    /**
     * Here kind must be 0 or 1, because any other value sends a y0.b1_2 target into the t0.v_2
     * branch.
     */
    public IndexAction(int index, y0.b1_2 intState, int kind) {
        this.kind = kind;
        this.index = index;
        this.target = intState;
    }

    public IndexAction(t0.v_2 holder, int index) {
        this.kind = 2;
        this.target = holder;
        this.index = index;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                ((y0.b1_2) this.target).i(this.index);
                return h9.a0_2.a;
            case 1:
                ((y0.b1_2) this.target).i(this.index);
                return h9.a0_2.a;
            default:
                return ((t0.v_2) this.target).f.b.d(this.index);
        }
    }
}
