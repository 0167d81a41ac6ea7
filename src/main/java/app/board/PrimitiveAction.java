/*
 * The click of a received note's content item (kind 3, BoardContentLambda2 kind 1); nothing builds
 * kind 1 or says which of the view model's jobs takes the item, so it stops naming itself.
 */
package app.board;

public final class PrimitiveAction implements w9.a_2 {
    public final BoardEditorViewModel viewModel;
    public final kotlinx.serialization.json.JsonObject item;
    public final int kind;

    public PrimitiveAction(BoardEditorViewModel viewModel, kotlinx.serialization.json.JsonObject item, int kind) {
        this.viewModel = viewModel;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object a() {
        throw new UnsupportedOperationException("PrimitiveAction " + kind);
    }
}
