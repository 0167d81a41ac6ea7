/*
 * The public board's suggestion card's second button (NoteDrawKeys: "Not now", or "Start with a
 * blank note" with no suggestions): kind 12, the one built, sets its state true, which hides the
 * card (PublicBoardContent shows it while suggestionsHidden is false).
 */
package app.autofill.menu;

public final class MenuToggleAction implements w9.a_2 {
    public final int kind;
    public final y0.w0_2 state;

    public MenuToggleAction(int kind, y0.w0_2 state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object a() {
        state.setValue(Boolean.TRUE);
        return h9.a0_2.a;
    }
}
