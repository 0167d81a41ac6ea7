/*
 * Holds the suspended state of BoardEditorViewModel.queryFilteredItems. The label, draft, entries,
 * token and email fields keep its progress between suspensions.
 */
package app.board;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.ArrayList;

public final class BoardDraftContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BoardEditorViewModel viewModel;
    public DraftStore draft;
    public ArrayList entries;
    public String token;
    public String email;


    public BoardDraftContinuation(BoardEditorViewModel viewModel, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks the frame as resumed before it is handed back to
        // queryFilteredItems together with the new result.
        this.label |= Integer.MIN_VALUE;
        return BoardEditorViewModel.queryFilteredItems(this.viewModel, null, null, this);
    }
}
