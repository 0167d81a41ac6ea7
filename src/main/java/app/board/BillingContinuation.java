/*
 * Carries the draft, recovery record, mutex and counters of NoteBoardStore.recover across
 * suspensions. After storing the result, q re-enters recover with a null first argument and this
 * frame.
 */
package app.board;

import app.sync.NoteBoardStore;

/** Continuation frame for {@link NoteBoardStore#recover}. */
public final class BillingContinuation extends n9.c_2 {
    public PublicBoardDraft draft;
    public PublicBoardRecovery recovery;
    public kotlinx.coroutines.sync.Mutex mutex;
    public int index;
    public int phase;
    public int size;
    public Object value;
    public int continuationState;
    public final NoteBoardStore owner;

    public BillingContinuation(NoteBoardStore owner, n9.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object q(Object result) {
        this.value = result;
        this.continuationState |= 0x80000000;
        return this.owner.recover(null, this);
    }
}
