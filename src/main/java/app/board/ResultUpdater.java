/*
 * Publishes a finished BoardOrder. a() stores it in the BoardEditorViewModel under key, pushes it into
 * resultState and then ends the loading flag in loadingState. The kind given at construction
 * changes only that last step, and both branches return h9.a0_2.a.
 */
package app.board;

public final class ResultUpdater implements w9.a_2 {
    public final BoardEditorViewModel repository;
    public final String key;
    public final BoardSortOrder result;
    public final y0.w0_2 resultState;
    public final y0.w0_2 loadingState;
    public final int kind;

    public ResultUpdater(BoardEditorViewModel billingViewModel, String str, BoardSortOrder order, y0.w0_2 resultState, y0.w0_2 loadingState, int i) {
        this.kind = i;
        this.repository = billingViewModel;
        this.key = str;
        this.result = order;
        this.resultState = resultState;
        this.loadingState = loadingState;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                BoardEditorViewModel billingViewModel = repository;
                String str = key;
                BoardSortOrder order = this.result;

                billingViewModel.setBoardOrder(str, order);
                resultState.setValue(order);
                // Kind 0 leaves loadingState to BoardPagerKt.reset, while every other kind writes
                // false into it directly.
                BoardPagerKt.reset(loadingState);
                return h9.a0_2.a;
            default:
                BoardEditorViewModel billingViewModel2 = repository;
                String str2 = key;
                BoardSortOrder resultState2 = result;

                billingViewModel2.setBoardOrder(str2, resultState2);

                y0.w0_2 anotherResultState = this.resultState;
                anotherResultState.setValue(resultState2);

                y0.w0_2 loadingState = this.loadingState;
                Boolean bool = Boolean.FALSE;

                loadingState.setValue(bool);
                return h9.a0_2.a;
        }
    }
}
