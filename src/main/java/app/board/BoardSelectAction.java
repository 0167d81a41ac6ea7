/*
 * Click handler for choosing a board. It always clears the loading flag, and it asks the view
 * model to switch only when the chosen board differs from the one in the session state.
 */
package app.board;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class BoardSelectAction implements w9.a_2 {
    public final int kind;
    public final BoardOption board;
    public final BoardEditorViewModel viewModel;
    public final y0.w0_2 loading;
    public final y0.w0_2 sessionState;

    /**
     * kind is the last argument, and both of its values lead to the same steps in invoke.
     */
    public BoardSelectAction(BoardOption boardOption, BoardEditorViewModel boardEditorViewModel, y0.w0_2 mutableState2, y0.w0_2 mutableState22, int i) {
        this.kind = i;
        this.board = boardOption;
        this.viewModel = boardEditorViewModel;
        this.loading = mutableState2;
        this.sessionState = mutableState22;
    }

    /** As DropdownMenuContent's menu entries call it. */
    @Override
    public final Object a() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // loading is cleared before the comparison, so it is reset even when the same
                // board is chosen again.
                BoardPagerKt.setChecked(this.loading, false);
                BoardOption boardOption = this.board;
                String str = boardOption.id;
                y0.w0_2 mutableState2 = this.sessionState;
                Board board = ((AppState) mutableState2.getValue()).board;
                // The current id is null when the session has no board, so any option then
                // triggers the switch. Choosing option a while a is current does nothing more.
                if (!Intrinsics.areEqual(str, board != null ? board.id : null)) {
                    String str2 = this.board.id;
                    BoardEditorViewModel boardEditorViewModel = this.viewModel;
                    boardEditorViewModel.getClass();
                    Intrinsics.checkNotNullParameter(str2, "id");
                    // The event carries the option's id and a null third argument and is the only
                    // way this class reaches the view model.
                    boardEditorViewModel.onEvent(new DraftSaver(boardEditorViewModel, str2, null));
                }
                return Unit.INSTANCE;
            default:
                // Same steps as kind 0.
                BoardPagerKt.setChecked(this.loading, false);
                BoardOption boardOption2 = this.board;
                String str3 = boardOption2.id;
                y0.w0_2 mutableState22 = this.sessionState;
                Board board2 = ((AppState) mutableState22.getValue()).board;
                if (!Intrinsics.areEqual(str3, board2 != null ? board2.id : null)) {
                    String str4 = this.board.id;
                    BoardEditorViewModel boardEditorViewModel2 = this.viewModel;
                    boardEditorViewModel2.getClass();
                    Intrinsics.checkNotNullParameter(str4, "id");
                    boardEditorViewModel2.onEvent(new DraftSaver(boardEditorViewModel2, str4, null));
                }
                return Unit.INSTANCE;
        }
    }
}
