/*
 * Holds the suspended state of TransferOwnership.refreshMembers in its number, viewModel, text and
 * board fields. On resume it stores the result, sets the sign bit of label and calls that method
 * again with zero and null arguments and itself as continuation.
 */
package app.board;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BoardUnlockContinuation extends ContinuationImpl {
    public int number;
    public BoardEditorViewModel viewModel;
    public String text;
    public Board board;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return TransferOwnership.refreshMembers(
            0, null, null, null, null, this);
    }

    public BoardUnlockContinuation(Continuation continuation) {
        super(continuation);
    }
}
