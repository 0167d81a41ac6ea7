/*
 * Holds a view model and the values for one DatabaseQuery, and each call to a() sends that query
 * to the view model's onEvent.
 */
package app.board;

public final class ContentLaunchAction implements w9.a_2 {
    public final BoardSession payload;
    public final int revision;
    public final BoardEditorViewModel journal;
    public final long timestamp;
    public final String boardId;
    public final String noteId;

    public ContentLaunchAction(BoardEditorViewModel boardEditorViewModel, int revision, long timestamp, BoardSession boardSession, String boardId, String noteId) {
        this.journal = boardEditorViewModel;
        this.revision = revision;
        this.timestamp = timestamp;
        this.payload = boardSession;
        this.boardId = boardId;
        this.noteId = noteId;
    }

    @Override
    public final Object a() {
        BoardEditorViewModel boardEditorViewModel = this.journal;
        // Each call builds a new DatabaseQuery from the values fixed at construction, passing the
        // view model as its first argument and null as the last. Repeated calls send repeated
        // queries.
        boardEditorViewModel.onEvent(new DatabaseQuery(boardEditorViewModel, this.revision, this.timestamp, this.payload, this.boardId, this.noteId, null));
        return h9.a0_2.a;
    }
}
