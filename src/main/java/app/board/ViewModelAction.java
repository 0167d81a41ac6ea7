/*
 * A button's click over the view model by kind (kind 16, PanelContent's second button): the model and
 * kind of ActionDispatcher, whose job of that kind it runs, as MenuSectionLambda's buttons do.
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
        return new ActionDispatcher(viewModel, kind).a();
    }
}
