/*
 * Resumption frame for RevokeNoteShare.ensureSessionCurrent, keeping the view model, token and
 * revision across a suspension.
 */
package app.board;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BoardRevisionContinuation extends ContinuationImpl {
    public BoardEditorViewModel viewModel;
    public Object result;
    public int label;
    public String token;
    public long revision;

    public BoardRevisionContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) throws AppException {
        this.result = result;
        // The sign bit on label flags a resume, and the frame itself is passed back so the call
        // continues with the stored result.
        this.label |= Integer.MIN_VALUE;
        return RevokeNoteShare.ensureSessionCurrent(0, 0L, null, null, null, this);
    }
}
