/*
 * The project's title-change lambda that R8 left in e0: kind 1 is the public board's title field
 * (PublicBoardContent), which hands the draft with the typed title (PublicBoardDraft.withTitle) to
 * onChange, unless the board is read-only; a title past the 80 characters withTitle takes is left
 * out, as DraftFieldSaver leaves out a slot title past its 120.
 */
package e0;

public final class n_2 implements w9.c_2 {
    public final int kind;
    public final w9.c_2 onChange;
    public final app.board.PublicBoardDraft draft;
    public final boolean readOnly;

    public n_2(int kind, w9.c_2 onChange, app.board.PublicBoardDraft draft, boolean readOnly) {
        this.kind = kind;
        this.onChange = onChange;
        this.draft = draft;
        this.readOnly = readOnly;
    }

    @Override
    public Object g(Object value) {
        String title = (String) value;
        if (!readOnly && title.length() <= 80) {
            onChange.g(draft.withTitle(title));
        }
        return h9.a0_2.a;
    }
}
