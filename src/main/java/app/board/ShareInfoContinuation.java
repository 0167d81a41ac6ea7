/*
 * Carries a result, an index, a BoardEditorViewModel, a Board2 and a long for a suspended
 * InviteLinkSender.isBoardCurrent call. q stores the result it is given, sets the sign bit of
 * index, and calls isBoardCurrent again with itself as the last argument and null or 0L in the
 * other positions.
 */
package app.board;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ShareInfoContinuation extends ContinuationImpl {
    public Object result;
    public int index;
    public BoardEditorViewModel isSelected;
    public Board2 onSelect;
    public long state;

    public ShareInfoContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.index |= Integer.MIN_VALUE;
        return InviteLinkSender.isBoardCurrent(null, null, 0L, null, this);
    }
}
