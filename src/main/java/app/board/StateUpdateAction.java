/*
 * The click action of the recovery panel's buttons: it sets the dialog-version state, which opens
 * the recovery dialog. Kind 6 (the seal button) sets -1, which the dialog reads as "save an
 * encrypted copy"; kind 7 (the open button) sets 0, the first stored draft.
 */
package app.board;

public final class StateUpdateAction implements w9.a_2 {
    public final int kind;
    public final y0.w0_2 state;

    public StateUpdateAction(int kind, y0.w0_2 state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object a() {
        this.state.setValue(this.kind == 6 ? -1 : 0);
        return h9.a0_2.a;
    }
}
