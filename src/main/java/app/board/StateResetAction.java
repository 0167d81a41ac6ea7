/*
 * Callback that first resets a state holder and then runs the wrapped action: ids 0 and 1 set the
 * state to false, while 2 and any other id set it to null. The reset comes before the action, so
 * the action already sees the cleared value.
 */
package app.board;

public final class StateResetAction implements w9.a_2 {
    public final int $r8$classId;
    public final w9.a_2 onAction;
    public final y0.w0_2 state;

    public StateResetAction(w9.a_2 action, y0.w0_2 state, int classId) {
        this.$r8$classId = classId;
        this.onAction = action;
        this.state = state;
    }

    /** The reset alone, with no action after it (BoardActionsContent's close and cancel buttons). */
    public StateResetAction(int classId, y0.w0_2 state) {
        this(() -> h9.a0_2.a, state, classId);
    }

    @Override
    public final Object a() {
        switch (this.$r8$classId) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                this.onAction.a();
                break;
            case 1:
                this.state.setValue(Boolean.FALSE);
                this.onAction.a();
                break;
            case 2:
                this.state.setValue(null);
                this.onAction.a();
                break;
            default:
                this.state.setValue(null);
                this.onAction.a();
                break;
        }
        return h9.a0_2.a;
    }
}
