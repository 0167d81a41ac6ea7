/*
 * The members list's invite role button label, by kind. Kind 1: the localized role, marked with
 * " •" while roleState holds it.
 */
package app.board;

public final class InviteRoleLabel implements w9.f_2 {
    public final int kind;
    public final String role;
    public final y0.w0_2 roleState;
    public final y0.w0_2 stateHolder;

    /**
     * kind comes last here, unlike in the fields: callers pass role, roleState, stateHolder, then
     * kind.
     */
    public InviteRoleLabel(String role, y0.w0_2 roleState, y0.w0_2 stateHolder, int kind) {
        this.kind = kind;
        this.role = role;
        this.roleState = roleState;
        this.stateHolder = stateHolder;
    }

    @Override // w9.f_2
    public final Object c(Object scopeArg, Object composerArg, Object changedArg) {
        y0.r_2 composer = (y0.r_2) composerArg;
        int changed = (Integer) changedArg;
        // The cast throws ClassCastException unless the scope is an a0.z0_2.
        x9.j_2.e((a0.z0_2) scopeArg, "$this$TextButton");
        if (composer.S(changed & 1, (changed & 17) != 16)) {
            // The language comes from stateHolder's current AppState on each call, so the label
            // follows a language change.
            String label = LocalizedStrings.localize(((AppState) this.stateHolder.getValue()).language, this.role);
            // The bullet is appended only when x9.j_2.a(roleState's value, role) is true, so a
            // label "Editor" then reads "Editor •".
            v0.j3_2.b(x9.j_2.a(this.roleState.getValue(), this.role) ? label + " \u2022" : label, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        } else {
            composer.V();
        }
        return h9.a0_2.a;
    }
}
