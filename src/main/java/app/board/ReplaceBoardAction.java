/*
 * The board-full replace choice (kind 0, BoardContentLambda2 kind 1): the received note takes the
 * chosen note's place in the open board (the view model's replaceNote, board/{id}/replace-note),
 * run as SessionRefreshAction runs it, under the current session and the received note's counters.
 */
package app.board;

public final class ReplaceBoardAction implements w9.a_2 {
    public final int kind;
    public final Note target;
    public final BoardEditorViewModel viewModel;
    public final y0.w0_2 collapsed;

    public ReplaceBoardAction(int kind, Note target, BoardEditorViewModel viewModel, y0.w0_2 collapsed) {
        this.kind = kind;
        this.target = target;
        this.viewModel = viewModel;
        this.collapsed = collapsed;
    }

    @Override
    public Object a() {
        AppState state = (AppState) viewModel.stateFlow.getValue();
        if (state.received != null && state.board != null) {
            BoardSession session = ((app.boardsync.SessionProvider) viewModel.api.authClient).currentSession();
            new SessionRefreshAction(viewModel, viewModel.generation, viewModel.getReceivedRevision(), session, state.board, state.received, target.id).invoke();
        }
        return h9.a0_2.a;
    }
}
