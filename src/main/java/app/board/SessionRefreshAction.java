/*
 * Zero-argument callback that packs its captured session data into a RevokeNoteShare event on the
 * view model.
 */
package app.board;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SessionRefreshAction implements Function0 {
    public final BoardEditorViewModel viewModel;
    public final int count;
    public final long timestamp;
    public final BoardSession session;
    public final Board note;
    public final ReceivedNote report;
    public final String token;

    public SessionRefreshAction(BoardEditorViewModel boardEditorViewModel, int i, long j, BoardSession boardSession, Board board, ReceivedNote receivedNote, String str) {
        this.viewModel = boardEditorViewModel;
        this.count = i;
        this.timestamp = j;
        this.session = boardSession;
        this.note = board;
        this.report = receivedNote;
        this.token = str;
    }

    @Override
    public final Object invoke() {
        int i = this.count;
        BoardEditorViewModel boardEditorViewModel = this.viewModel;
        // A new RevokeNoteShare is built on every invoke from the stored count, timestamp,
        // session, board, received note and token, with null as the last argument, so repeated
        // calls post separate events.
        boardEditorViewModel.onEvent(new RevokeNoteShare(i, boardEditorViewModel, this.timestamp, this.session, this.note, this.report, this.token, null));
        return Unit.INSTANCE;
    }
}
