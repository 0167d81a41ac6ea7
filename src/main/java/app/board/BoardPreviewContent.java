/* A received note's preview card content (kind 1, BoardContentLambda2): the note's text and its doodle symbol. */
package app.board;

import java.util.Map;

public final class BoardPreviewContent implements w9.f_2 {
    public final Note note;
    public final Map translations;
    public final int kind;

    public BoardPreviewContent(Note note, Map translations, int kind) {
        this.note = note;
        this.translations = translations;
        this.kind = kind;
    }

    @Override
    public Object c(Object scope, Object composerArg, Object changedArg) {
        y0.r_2 composer = (y0.r_2) composerArg;
        int changed = (Integer) changedArg;
        // With changed = 16, (16 & 17) != 16 is false; when S returns false, V runs instead of the
        // body.
        if (composer.S(changed & 1, (changed & 17) != 16)) {
            // The note's text is emitted before its doodle, so the doodle follows it in the card.
            v0.j3_2.b(note.text, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            BoardPagerKt.Doodle(note.doodle, composer, 0);
        } else {
            composer.V();
        }
        // Both branches return h9.a0_2.a.
        return h9.a0_2.a;
    }
}
