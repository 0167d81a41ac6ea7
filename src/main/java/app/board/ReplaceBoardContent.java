/* The label of a board-full replace choice (kind 0, BoardContentLambda2 kind 1): its number and the note's first line. */
package app.board;

/**
 * Draws the choice as its one-based number, a period and the first line of the note's text, passed
 * through fa.m_2.A0 with 100. When the text yields no line, an empty string is used instead. For
 * example, index 2 shows as "3. " before that line. When the composer's check fails, composer.V()
 * is called instead.
 */
public final class ReplaceBoardContent implements w9.f_2 {
    public final int index;
    public final int kind;
    public final Note note;

    public ReplaceBoardContent(int index, int kind, Note note) {
        this.index = index;
        this.kind = kind;
        this.note = note;
    }

    @Override
    public Object c(Object scope, Object composerArg, Object changedArg) {
        y0.r_2 composer = (y0.r_2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.S(changed & 1, (changed & 17) != 16)) {
            fa.g_2 lines = new fa.g_2(note.text);
            String firstLine = lines.hasNext() ? (String) lines.next() : "";
            v0.j3_2.b((index + 1) + ". " + fa.m_2.A0(firstLine, 100), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        } else {
            composer.V();
        }
        return h9.a0_2.a;
    }
}
