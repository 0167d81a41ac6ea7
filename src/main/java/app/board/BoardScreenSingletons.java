/*
 * The board actions panel's composable contents that capture nothing (BoardScreenContent): the
 * label of the new board's title field and that of its button, which creates a board under the
 * title (BoardActionTask2 kind 11). Capturing no state, they hold no language: "Título", the
 * app's first language's word, and "+", ToolbarButtonContent kind 8 (a TextButton's plus).
 */
package app.board;

public final class BoardScreenSingletons {
    public static final g1.d_2 titleField = new g1.d_2(-1240167733, (w9.e_2) (composer, changed) -> {
        v0.j3_2.b("Título", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, (y0.r_2) composer, 0, 0, 131070);
        return h9.a0_2.a;
    }, false);

    public static final g1.d_2 saveTitleLabel = new g1.d_2(-1240167734, new ToolbarButtonContent(8), false);

    private BoardScreenSingletons() {
    }
}
