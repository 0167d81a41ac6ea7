/*
 * BoardBoxContent's callbacks over one state holder, by kind: 15 dismisses the go-to-page dialog
 * (the page input back to null), 16 leaves the full-screen editor (the flag back to false).
 */
package app.board;

public final class LifecycleCallbackHost implements w9.a_2 {
    public final int kind;
    public final y0.w0_2 state;

    public LifecycleCallbackHost(int kind, y0.w0_2 state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object a() {
        this.state.setValue(this.kind == 15 ? null : Boolean.FALSE);
        return h9.a0_2.a;
    }
}
