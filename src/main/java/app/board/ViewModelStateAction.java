/*
 * A button's click over the view model and the panel's state (kind 18, PanelContent's first
 * button, the public board editor's close: its shown flag off, the store restarted): the view
 * model, state and kind of BoardActionTask2 (which the first commit's three-value ViewModelAction
 * is), whose job of that kind it runs.
 */
package app.board;

public final class ViewModelStateAction implements w9.a_2 {
    public final BoardEditorViewModel viewModel;
    public final y0.w0_2 state;
    public final int kind;

    public ViewModelStateAction(BoardEditorViewModel viewModel, y0.w0_2 state, int kind) {
        this.viewModel = viewModel;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object a() {
        return new BoardActionTask2(viewModel, state, kind).a();
    }
}
