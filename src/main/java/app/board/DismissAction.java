/*
 * A dialog's close (kind 3, the recovery dialog's close button, BoardContentLambda kind 2): the
 * dialog's shown flag goes false, as c0.n_2 and BooleanStateSetter close theirs.
 */
package app.board;

public final class DismissAction implements w9.a_2 {
    public final int kind;
    public final y0.w0_2 shown;

    public DismissAction(int kind, y0.w0_2 shown) {
        this.kind = kind;
        this.shown = shown;
    }

    @Override
    public Object a() {
        shown.setValue(false);
        return h9.a0_2.a;
    }
}
