/*
 * Keeps the suspended state of BoardExtendedModels.isBoardCurrent: on resume it stores the result,
 * sets the top bit of label so the callee reuses this object, and re-enters with placeholder
 * arguments and itself.
 */
package app.board;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EditorRunContinuation extends ContinuationImpl {
    public BoardEditorViewModel editor;
    public String action;
    public Object result;
    public int label;

    public EditorRunContinuation(Continuation $completion) {
        super($completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return BoardExtendedModels.isBoardCurrent(0, 0L, null, null, null, this);
    }
}
