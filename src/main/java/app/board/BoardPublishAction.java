/*
 * Holds a view model, board id, actor and variant so that a later call to a() can submit a board
 * toggle task through the view model's onEvent. Both branches first look up the current session
 * from the view model's auth client. If there is no session, nothing is submitted, and a() still
 * returns the same unit value.
 */
package app.board;

import app.boardsync.SessionProvider;

public final class BoardPublishAction implements w9.a_2 {
    public final BoardEditorViewModel viewModel;
    public final String boardId;
    public final String actor;
    /**
     * Selects the branch in a(). Variant 0 builds the task with the flag false, and every other
     * value builds it with true.
     */
    public final int variant;

    public BoardPublishAction(BoardEditorViewModel viewModel, String boardId, String actor, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.boardId = boardId;
        this.actor = actor;
    }

    // Both variants start the same task and differ only in the flag passed to it.
    @Override
    public final Object a() {
        switch (this.variant) {
            case 0: {
                BoardEditorViewModel viewModel = this.viewModel;
                String boardId = this.boardId;
                String actor = this.actor;
                BoardSession session = ((SessionProvider) viewModel.api.authClient).getSession();
                // With no session, no task is created and the board is left unchanged.
                if (session != null) {
                    // The view model's current expiresAt is captured into the task together
                    // with the session that was just read.
                    long epoch = viewModel.getExpiresAt();
                    viewModel.onEvent(new MemberStatusUpdater(viewModel, epoch, session, boardId, false, actor, null));
                }
                return h9.a0_2.a;
            }
            default: {
                BoardEditorViewModel viewModel = this.viewModel;
                String boardId = this.boardId;
                String actor = this.actor;
                BoardSession session = ((SessionProvider) viewModel.api.authClient).getSession();
                if (session != null) {
                    long epoch = viewModel.getExpiresAt();
                    viewModel.onEvent(new MemberStatusUpdater(viewModel, epoch, session, boardId, true, actor, null));
                }
                return h9.a0_2.a;
            }
        }
    }
}
