/*
 * The semantics block of the board lists' section titles (BoardActionsLambda kinds 11 and 14, the
 * bold "privateBoards" and "sharedBoards" titles, remembered as SemanticsBlock(15) and (16)): it
 * marks the text as a heading.
 */
package app.autofill.menu;

public final class SemanticsBlock implements w9.c_2 {
    public final int kind;

    public SemanticsBlock(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object g(Object receiver) {
        ((r2.j_2) receiver).heading = true;
        return h9.a0_2.a;
    }
}
