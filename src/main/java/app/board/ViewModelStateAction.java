/*
 * A button's click over the view model and the panel's state (kind 18, PanelContent's first
 * button); nothing builds the panel or says which job it runs, so it stops naming itself.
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
        throw new UnsupportedOperationException("ViewModelStateAction " + kind);
    }
}
