/*
 * The profile form's language menu callbacks over its expanded state (ProfileSectionLambda kind 1):
 * kind 2, the preferred_language button, opens the menu; kind 3, the menu's dismiss, closes it.
 * Kind 18, the public board's report button (BoardScreens.showSendReport), shows or hides the report form.
 */
package app.autofill.menu;

public final class MenuCallback implements w9.a_2 {
    public final int kind;
    public final y0.w0_2 expanded;

    public MenuCallback(int kind, y0.w0_2 expanded) {
        this.kind = kind;
        this.expanded = expanded;
    }

    @Override
    public Object a() {
        expanded.setValue(kind == 18 ? !(Boolean) expanded.getValue() : kind == 2);
        return h9.a0_2.a;
    }
}
