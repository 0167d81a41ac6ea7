/*
 * The labels of a note's move menu (ComposeContentFactory kind 11, under the note's "#NN"
 * position): its first item moves the note one place earlier, its second one place later
 * (BoardActionTask2 kinds 25 and 26), shown as the "‹" and "›" the app's other back and forward
 * buttons show.
 */
package app.board;

public final class BoardIcons {
    public static final g1.d_2 firstMenuIcon = new g1.d_2(-1121630402, (w9.e_2) (composer, changed) -> {
        BoardPagerKt.showDraftLabel("‹", (y0.r_2) composer, 0);
        return h9.a0_2.a;
    }, false);

    public static final g1.d_2 secondMenuIcon = new g1.d_2(-1121630401, (w9.e_2) (composer, changed) -> {
        BoardPagerKt.showDraftLabel("›", (y0.r_2) composer, 0);
        return h9.a0_2.a;
    }, false);

    private BoardIcons() {
    }
}
