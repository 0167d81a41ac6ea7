/*
 * Guards an action: it runs the action at once when flag is set or the draft reports no changes,
 * and otherwise sets state to TRUE instead of running it.
 */
package app.board;

import kotlin.Unit;

public final class ConditionalAction implements w9.a_2 {
    public final boolean flag;
    public final w9.a_2 action;
    public final PublicBoardDraft condition;
    public final y0.w0_2 state;

    public ConditionalAction(boolean flag, w9.a_2 action, PublicBoardDraft envelope, y0.w0_2 state) {
        this.flag = flag;
        this.action = action;
        this.condition = envelope;
        this.state = state;
    }

    @Override
    public final Object a() {
        // For example, flag false with pending changes skips the action and sets state, while flag
        // true runs the action even with changes.
        if (this.flag || !this.condition.hasChanges()) {
            this.action.a();
        } else {
            this.state.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
