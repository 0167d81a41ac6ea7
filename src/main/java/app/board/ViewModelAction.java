/*
 * A button's click over the view model (kind 16, PanelContent's second button); nothing builds the
 * panel or says which of the view model's jobs it runs, so it stops naming itself.
 */
package app.board;

public final class ViewModelAction implements w9.a_2 {
    public final BoardEditorViewModel viewModel;
    public final int kind;

    public ViewModelAction(BoardEditorViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object a() {
        throw new UnsupportedOperationException("ViewModelAction " + kind);
    }
}
