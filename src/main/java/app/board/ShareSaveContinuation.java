/*
 * Holds the result, index, and String, Account, Board2, BoardEditorViewModel, Member2 and int values
 * for DraftRecovery.save. q records the result, sets the sign bit of index, and re-enters save
 * with itself as the last argument and null or 0 elsewhere. Any BoardException from save
 * propagates out of q.
 */
package app.board;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ShareSaveContinuation extends ContinuationImpl {
    public Object result;
    public int index;
    public String isSelected;
    public Account itemOf;
    public Board2 onSelect;
    public BoardEditorViewModel state;
    public Member2 updateVisibility;
    public int value;

    public ShareSaveContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) throws BoardException {
        Object result;
        this.result = obj;
        this.index |= Integer.MIN_VALUE;
        result = DraftRecovery.save(null, null, 0, null, null, this);
        return result;
    }
}
