/*
 * Renders a board option's title, with a checkmark prefix when the option's id equals the id of
 * the board held in the AppState from sessionState. Both variantIndex branches run the same code,
 * so the index never changes the output.
 */
package app.board;

public final class MemberCheckmarkLabel implements w9.e_2 {
    public final int variantIndex;
    public final BoardOption memberItem;
    public final y0.w0_2 sessionState;

    public MemberCheckmarkLabel(BoardOption memberItem, y0.w0_2 sessionState, int variantIndex) {
        this.variantIndex = variantIndex;
        this.memberItem = memberItem;
        this.sessionState = sessionState;
    }

    @Override
    public final Object f(Object first, Object second) {
        switch (this.variantIndex) {
            case 0:
                {
                    y0.r_2 composer = (y0.r_2) first;
                    int changed = (Integer) second;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        BoardOption boardOption = this.memberItem;
                        String id = boardOption.id;
                        // When no board is loaded, the option id is compared with null. The marked
                        // prefix is a check and two spaces and the unmarked prefix is three
                        // spaces, so both are three characters wide and the titles line up.
                        Board board = ((AppState) sessionState.getValue()).board;
                        v0.j3_2.b(g5.k_2.n(x9.j_2.a(id, board != null ? board.id : null) ? "\u2713  " : "   ",
                                boardOption.title), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0,
                                131070);
                    } else {
                        composer.V();
                    }
                    return h9.a0_2.a;
                }
            default:
                {
                    y0.r_2 composer = (y0.r_2) first;
                    int changed = (Integer) second;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        // Same code as variant 0: every index other than 0 lands here and gives
                        // the same text.
                        BoardOption boardOption = this.memberItem;
                        String id = boardOption.id;
                        Board board = ((AppState) sessionState.getValue()).board;
                        v0.j3_2.b(g5.k_2.n(x9.j_2.a(id, board != null ? board.id : null) ? "\u2713  " : "   ",
                                boardOption.title), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0,
                                131070);
                    } else {
                        composer.V();
                    }
                    return h9.a0_2.a;
                }
        }
    }
}
