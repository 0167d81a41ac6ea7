/*
 * A member menu's click, by kind. Kind 7, the members list's role and remove buttons: the member
 * entry and its action go to memberActionState, where the confirmation reads them.
 */
package actions;

public final class MenuItemAction implements w9.a_2 {
    public final int kind;
    public final Object member;
    public final String action;
    public final y0.w0_2 state;

    public MenuItemAction(Object member, String action, y0.w0_2 state, int kind) {
        this.kind = kind;
        this.member = member;
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object a() {
        this.state.setValue(new h9.j_2(this.member, this.action));
        return h9.a0_2.a;
    }
}
