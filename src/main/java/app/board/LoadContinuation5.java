/*
 * Keeps the response of NoteBoardStore.load between suspensions; q saves the resumed value, sets
 * the high bit of fetcher and calls load again with a null first argument and this object, and may
 * throw AppException.
 */
package app.board;

import app.sync.NoteBoardStore;

// Continuation state for NoteBoardStore.load.
public final class LoadContinuation5 extends n9.c_2 {
    public final NoteBoardStore label;
    public kotlinx.serialization.json.Json response;
    public Object input;
    public int fetcher;

    public LoadContinuation5(NoteBoardStore store, n9.c_2 completion) {
        super(completion);
        this.label = store;
    }

    @Override
    public final Object q(Object obj) throws AppException {
        this.input = obj;
        this.fetcher |= Integer.MIN_VALUE;
        return this.label.load(null, this);
    }
}
