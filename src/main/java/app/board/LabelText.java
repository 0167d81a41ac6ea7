/* A dialog's text label by kind: 8 is the title of BoardBoxContent's go-to-page dialog, its label as given. */
package app.board;

public final class LabelText implements w9.e_2 {
    public final String label;
    public final int kind;

    public LabelText(String label, int kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public Object f(Object composer, Object changed) {
        BoardPagerKt.showDraftLabel(this.label, (y0.r_2) composer, 0);
        return h9.a0_2.a;
    }
}
