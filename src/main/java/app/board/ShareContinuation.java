/*
 * Keeps three flags, two PublicBoardDraft values, a PublicBoardRecovery, a remote handle and two
 * counters while NoteBoardStore.refreshBoard is suspended, and calls it again on resume.
 */
package app.board;

import app.sync.NoteBoardStore;

// Continuation state of NoteBoardStore.refreshBoard.
public final class ShareContinuation extends n9.c_2 {
    public boolean flagA;
    public boolean flagB;
    public boolean flagC;
    public PublicBoardDraft sourceNote;
    public PublicBoardRecovery syncState;
    public PublicBoardDraft targetNote;
    public kotlinx.coroutines.sync.Mutex remote;
    public int index;
    public int count;
    public Object result;
    public int label;
    public final NoteBoardStore owner;

    public ShareContinuation(NoteBoardStore noteBoardStore, n9.c_2 continuation) {
        super(continuation);
        this.owner = noteBoardStore;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // All three booleans are passed as false here; the values from before the suspension exist
        // only in flagA to flagC.
        return this.owner.refreshBoard(false, false, false, this);
    }
}
