/*
 * Renders one localized text label inside a TextButton row. The string key depends on kind: kind 0
 * localizes the action key directly, while every other kind treats action as a member status and
 * shows the opposite action.
 */
package app.board;

/**
 * The stateHolder is read on each call for the AppState language, so the label follows language
 * changes.
 */
public final class MemberActionLabel implements w9.f_2 {
    public final int kind;
    public final String action;
    public final y0.w0_2 stateHolder;

    public MemberActionLabel(String action, y0.w0_2 stateHolder, int kind) {
        this.kind = kind;
        this.action = action;
        this.stateHolder = stateHolder;
    }

    @Override // w9.f_2
    public final Object c(Object scopeArg, Object composerArg, Object changedArg) {
        // Only kind 0 uses action as the string key; every other kind maps it through the status
        // check.
        switch (this.kind) {
            case 0: {
                a0.z0_2 rowScope = (a0.z0_2) scopeArg;
                y0.r_2 composer = (y0.r_2) composerArg;
                int changed = (Integer) changedArg;
                x9.j_2.e(rowScope, "$this$TextButton");
                if (composer.S(changed & 1, (changed & 17) != 16)) {
                    v0.j3_2.b(LocalizedStrings.localize(((AppState) this.stateHolder.getValue()).language, this.action), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.V();
                }
                return h9.a0_2.a;
            }
            default: {
                a0.z0_2 rowScope = (a0.z0_2) scopeArg;
                y0.r_2 composer = (y0.r_2) composerArg;
                int changed = (Integer) changedArg;
                x9.j_2.e(rowScope, "$this$TextButton");
                // Example: action "active" yields the suspendMember key, and any other value
                // yields reactivateMember.
                if (composer.S(changed & 1, (changed & 17) != 16)) {
                    // The label offers the opposite of the member's current status
                    v0.j3_2.b(LocalizedStrings.localize(((AppState) this.stateHolder.getValue()).language, x9.j_2.a(this.action, "active") ? "suspendMember" : "reactivateMember"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.V();
                }
                return h9.a0_2.a;
            }
        }
    }
}
