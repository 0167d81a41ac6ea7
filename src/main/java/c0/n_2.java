/* The project's menu-state setter that R8 left in c0: kind 19 opens the menu (state true); kind 20 closes it, as do kinds 13 and 15, the discard dialogs' cancel buttons (BoardActionsContent calls it StateAction). NoteBlockCard's kinds 10 and 8 open its type and icon menus, 11 and 9 close them; PublicBoardContent's 16 shows its discard question, 17 hides it; 4, 5 and 14 close a dialog. */
package c0;

public final class n_2 implements w9.a_2 {
    public final int kind;
    public final y0.w0_2 state;

    public n_2(int kind, y0.w0_2 state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object a() {
        state.setValue(kind == 8 || kind == 10 || kind == 16 || kind == 19);
        return h9.a0_2.a;
    }
}
