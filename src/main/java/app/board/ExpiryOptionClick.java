/* The click of a share link's expiry choice (ExpiryMenuLambda kind 0): the day count becomes the chosen one and the menu closes. */
package app.board;

public final class ExpiryOptionClick implements w9.a_2 {
    public final int days;
    public final y0.w0_2 chosen;
    public final y0.w0_2 menuOpen;

    public ExpiryOptionClick(int days, y0.w0_2 chosen, y0.w0_2 menuOpen) {
        this.days = days;
        this.chosen = chosen;
        this.menuOpen = menuOpen;
    }

    @Override
    public Object a() {
        chosen.setValue(days);
        menuOpen.setValue(false);
        return h9.a0_2.a;
    }
}
