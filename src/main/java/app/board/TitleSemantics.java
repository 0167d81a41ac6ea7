package app.board;

/**
 * Sets a flag on a semantics scope through r2.u_2.d: true when session.id equals the id of the
 * current AppState's board.
 */
public final class TitleSemantics implements w9.c_2 {
    public final int kind;
    public final BoardOption session;
    public final y0.w0_2 stateHolder;

    public TitleSemantics(BoardOption session, y0.w0_2 stateHolder, int kind) {
        this.kind = kind;
        this.session = session;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object g(Object obj) {
        r2.j_2 semanticsScope = (r2.j_2) obj;
        // Both branches do the same work, so kind does not change the result; with no current
        // board the comparison is against null, giving false for a non-null session id.
        switch (this.kind) {
            case 0:
                String str = this.session.id;
                Board currentBoard = ((AppState) this.stateHolder.getValue()).board;
                r2.u_2.d(semanticsScope, x9.j_2.a(str, currentBoard != null ? currentBoard.id : null));
                return h9.a0_2.a;
            default:
                String str2 = this.session.id;
                Board currentBoard2 = ((AppState) this.stateHolder.getValue()).board;
                r2.u_2.d(semanticsScope, x9.j_2.a(str2, currentBoard2 != null ? currentBoard2.id : null));
                return h9.a0_2.a;
        }
    }
}
