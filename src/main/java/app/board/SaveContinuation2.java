/*
 * Keeps state for a suspended BoardSyncWorker.callSuspended call. q stores the result, sets the
 * sign bit of flags and calls back with null arguments and this object.
 */
package app.board;

import app.boardsync.BoardSyncWorker;

public final class SaveContinuation2 extends n9.c_2 {
    /**
     * Nothing in this class writes name, request, permissions or token.
     */
    public String name;
    public s8.r_2 request;
    public kotlinx.serialization.json.JsonObject permissions;
    public kotlinx.coroutines.sync.Mutex token;
    public Object result;
    public int flags;
    public final BoardSyncWorker owner;

    public SaveContinuation2(BoardSyncWorker boardSyncWorker, n9.c_2 continuation) {
        super(continuation);
        this.owner = boardSyncWorker;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // Mark the continuation as resumed before re-entering the suspend call.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.callSuspended(null, null, null, this);
    }
}
