/*
 * A received note's local draft as its preview reads it (BoardContentLambda2 kind 1): the draft's
 * content shows in place of the note's while a draft exists and its editor has no pending edit.
 * Nothing builds kind 1, so nothing makes a BoardData yet.
 */
package app.board;

public final class BoardData {
    public final Editor editor;
    public final Object draft;
    public final kotlinx.serialization.json.JsonArray draftContent;

    public BoardData(Editor editor, Object draft, kotlinx.serialization.json.JsonArray draftContent) {
        this.editor = editor;
        this.draft = draft;
        this.draftContent = draftContent;
    }

    /** The draft's editor: its edit not yet applied, if any. */
    public static final class Editor {
        public final Object pending;

        public Editor(Object pending) {
            this.pending = pending;
        }
    }
}
