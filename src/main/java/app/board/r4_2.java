/*
 * The text of NoteStrings.versionConflictDialog (kind 2), from its five-text list: the notice that
 * versions are not merged, then the user's draft and the shared version under their labels; a
 * protected shared note shows the protected-note text in place of its text.
 */
package app.board;

import java.util.List;

public final class r4_2 implements w9.e_2 {
    public final List texts;
    public final String draft;
    public final Note note;
    public final int kind;

    public r4_2(List texts, String draft, Note note, int kind) {
        this.texts = texts;
        this.draft = draft;
        this.note = note;
        this.kind = kind;
    }

    @Override
    public Object f(Object composerArg, Object changed) {
        y0.r_2 composer = (y0.r_2) composerArg;
        j2.ViewNode.start(composer, j2.ViewNode::layout, k1.o.a);
        show((String) texts.get(3), composer);
        show((String) texts.get(1), composer);
        show(draft, composer);
        show((String) texts.get(2), composer);
        show(note == null ? "" : note.protectedEnvelope != null ? (String) texts.get(4) : note.text, composer);
        composer.p(true);
        return h9.a0_2.a;
    }

    private static void show(String text, y0.r_2 composer) {
        v0.j3_2.b(text, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
    }
}
