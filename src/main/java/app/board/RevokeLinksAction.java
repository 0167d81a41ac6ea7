/*
 * The board actions panel's revoke button (BoardScreenContent, kind 18): runs the view model's job
 * that deletes the open board's share links, BoardShareJob's revoke (its kinds past 1).
 */
package app.board;

public final class RevokeLinksAction implements w9.a_2 {
    public final BoardEditorViewModel viewModel;
    public final int kind;

    public RevokeLinksAction(BoardEditorViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object a() {
        viewModel.launch(new BoardShareJob(2, viewModel));
        return h9.a0_2.a;
    }
}
