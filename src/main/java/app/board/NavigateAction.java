/*
 * The native menu's help and about entries (NativeMenuContent): hands onNavigate the page to show,
 * "faq" for help (kind 0) and "about" for about (kind 1), the ids LocalizedStrings2.SettingsScreen
 * shows (about is the one that offers no web link).
 */
package app.board;

public final class NavigateAction implements w9.a_2 {
    public final w9.c_2 onNavigate;
    public final int kind;

    public NavigateAction(w9.c_2 onNavigate, int kind) {
        this.onNavigate = onNavigate;
        this.kind = kind;
    }

    @Override
    public Object a() {
        this.onNavigate.g(this.kind == 0 ? "faq" : "about");
        return h9.a0_2.a;
    }
}
