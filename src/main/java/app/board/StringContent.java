/*
 * A text in a composable slot, by the kind its caller built it for: 2 is the nickname dialog's
 * title (NicknameScreens, the title of the language's dialog texts); any other kind, such as
 * IconMenuContent's menu item (kind 4, an icon name), shows its text as given, since no caller
 * says it shows more.
 */
package app.board;

public final class StringContent implements w9.e_2 {
    public final String text;
    public final int kind;

    public StringContent(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object f(Object $composer, Object changed) {
        y0.r_2 composer = (y0.r_2) $composer;
        int changedBits = (Integer) changed;
        if (composer.S(changedBits & 1, (changedBits & 3) != 2)) {
            String shown = this.kind == 2 ? NicknameScreens.localizedString(this.text, 0) : this.text;
            v0.j3_2.b(shown, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        } else {
            composer.V();
        }
        return h9.a0_2.a;
    }
}
