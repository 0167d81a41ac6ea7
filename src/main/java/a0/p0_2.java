/*
 * The project's value-change callbacks that R8 left in a0, by kind. Kind 11 is a board card's text
 * change (NoteCardContent3): the card's note is saved with the new text through the view model.
 */
package a0;

public final class p0_2 implements w9.c_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public p0_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object g(Object value) {
        app.board.Note note = (app.board.Note) this.second;
        // 0xFFFD keeps every field of the note but its text.
        ((app.board.BoardEditorViewModel) this.first).saveNote(app.board.Note.copy$default(note, null, (String) value, 0, 0, null, 0L, null, null,
                null, null, null, 0, 0, 0xFFFD));
        return h9.a0_2.a;
    }
}
