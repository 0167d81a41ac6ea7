/*
 * The label of a share link's expiry choice (ExpiryMenuLambda kind 0): the day count's text in the
 * state's language, as the expiry button shows the chosen one (LabelContent kind 0).
 */
package app.board;

public final class ExpiryOptionLabel implements w9.e_2 {
    public final int days;
    public final y0.w0_2 state;

    public ExpiryOptionLabel(int days, y0.w0_2 state) {
        this.days = days;
        this.state = state;
    }

    @Override
    public Object f(Object composerArg, Object changedArg) {
        y0.r_2 composer = (y0.r_2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            v0.j3_2.b(LocalizedStrings.localize(((AppState) state.getValue()).language, "inviteExpiry-" + days + "d"), null, 0L, 0L,
                    null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        } else {
            composer.V();
        }
        return h9.a0_2.a;
    }
}
