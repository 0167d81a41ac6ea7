/*
 * The nickname dialog's confirm button (NicknameScreens): while no nickname is held it shows the
 * language's "reserve nickname" button (TextButtonContent kind 5), enabled as the dialog is, which
 * hands the typed text (the dialog's text state) to onClaim; once a nickname is held it shows
 * nothing, as the dialog then offers only its close button.
 */
package app.board;

public final class ClaimButtonContent implements w9.e_2 {
    public final String nickname;
    public final boolean enabled;
    public final w9.c_2 onClaim;
    public final y0.w0_2 state;
    public final String language;

    public ClaimButtonContent(String nickname, boolean enabled, w9.c_2 onClaim, y0.w0_2 state, String language) {
        this.nickname = nickname;
        this.enabled = enabled;
        this.onClaim = onClaim;
        this.state = state;
        this.language = language;
    }

    @Override
    public Object f(Object $composer, Object changed) {
        y0.r_2 composer = (y0.r_2) $composer;
        int changedBits = (Integer) changed;
        if (composer.S(changedBits & 1, (changedBits & 3) != 2)) {
            if (this.nickname == null) {
                composer.a0(1);
                w9.a_2 claim = () -> this.onClaim.g(this.state.getValue());
                v0.q2_2.h(claim, null, this.enabled, null, null, null, g1.j_2.d(-1402557461, new TextButtonContent(this.language, 5), composer), composer, 805306368, 506);
            } else {
                composer.a0(0);
            }
            composer.p(false);
        } else {
            composer.V();
        }
        return h9.a0_2.a;
    }
}
