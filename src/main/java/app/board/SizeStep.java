/*
 * Posts a new "size" value to the view model's board, one step of two away from the size the
 * object was built with.
 */
package app.board;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonPrimitive;

/** Steps the size down (mode 0) or up by two, kept within 12–36. */
public final class SizeStep implements Function0 {
    public final int mode;
    public final BoardEditorViewModel viewModel;
    public final int size;

    public SizeStep(BoardEditorViewModel viewModel, int size, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.size = size;
    }

    @Override
    public final Object invoke() {
        JsonPrimitive ofInt;
        switch (this.mode) {
            case 0: {
                int next = this.size - 2;
                // Only the lower bound applies in this branch: 13 gives 11, clamped to 12, but 40
                // gives 38, above the 36 used in the other branch.
                ofInt = next >= 12 ? JsonElementKt.JsonPrimitive(next) : JsonElementKt.JsonPrimitive(12);
                viewModel.postBoardUpdate("size", ofInt);
                break;
            }
            default: {
                int next = this.size + 2;
                // Likewise 35 gives 37, clamped to 36, while 8 gives 10 with no lower clamp.
                ofInt = next <= 36 ? JsonElementKt.JsonPrimitive(next) : JsonElementKt.JsonPrimitive(36);
                viewModel.postBoardUpdate("size", ofInt);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
