/*
 * Holds the suspended state of BoardEditorViewModel.refreshMembers for one view model. On resume
 * it stores the result, sets the sign bit of label and calls refreshMembers again on that view
 * model, passing null and itself.
 */
package app.board;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BoardEditorViewModel viewModel;

    public RepositoryContinuation(BoardEditorViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.refreshMembers(
            null, this);
    }
}
