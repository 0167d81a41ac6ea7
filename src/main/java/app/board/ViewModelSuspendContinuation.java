/*
 * Resumption object for BoardEditorViewModel.syncPending: on resume it stores the incoming result,
 * sets the sign bit of resultState, and re-enters syncPending with itself.
 */
package app.board;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ViewModelSuspendContinuation extends ContinuationImpl {
    public final BoardEditorViewModel viewModel;
    public Object result;
    public int resultState;
    public ViewModelSuspendContinuation(BoardEditorViewModel viewModel, ContinuationImpl completion) {
        super(completion);
        this.viewModel = viewModel;
    }

@Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        resultState |= Integer.MIN_VALUE;
        return viewModel.syncPending(this);
    }
}
