/* A menu choice's click (kind 10, an invitation's expiry in ExpiryMenuLambda's other kind): the choice becomes the chosen value and the menu closes. */
package app.autofill.menu;

public final class LabelAction implements w9.a_2 {
    public final String value;
    public final y0.w0_2 chosen;
    public final y0.w0_2 menuOpen;
    public final int kind;

    public LabelAction(String value, y0.w0_2 chosen, y0.w0_2 menuOpen, int kind) {
        this.value = value;
        this.chosen = chosen;
        this.menuOpen = menuOpen;
        this.kind = kind;
    }

    @Override
    public Object a() {
        chosen.setValue(value);
        menuOpen.setValue(false);
        return h9.a0_2.a;
    }
}
