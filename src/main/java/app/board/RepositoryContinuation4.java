/*
 * Saves only the resumed result and state bits for NoteBoardStore.refresh, since this frame holds
 * no other locals across a suspension. q re-enters refresh with this frame.
 */
package app.board;

import app.sync.NoteBoardStore;

/** Continuation frame for {@link NoteBoardStore#refresh}. */
public final class RepositoryContinuation4 extends n9.c_2 {
    public Object value;
    public int continuationState;
    public final NoteBoardStore owner;

    public RepositoryContinuation4(NoteBoardStore owner, n9.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object q(Object result) {
        this.value = result;
        this.continuationState |= 0x80000000;
        return this.owner.refresh(this);
    }
}
