/*
 * Carries the saved fields of NoteBoardStore.fetch, such as url, cache, snapshot, retries and
 * payload, between suspensions, and resumes fetch with itself as the only argument.
 */
package app.board;

import app.sync.NoteBoardStore;

// Continuation state for NoteBoardStore.fetch.
public final class FetchContinuation2 extends n9.c_2 {
    public String url;
    public final NoteBoardStore label;
    public BoardDocument cache;
    public Object input;
    public int offset;
    public BoardDraft snapshot;
    public int fetcher;
    public int retries;
    public Object payload;

    public FetchContinuation2(NoteBoardStore store, n9.c_2 completion) {
        super(completion);
        this.label = store;
    }

    @Override
    public final Object q(Object obj) {
        // The resumed value is kept in input and the high bit of fetcher is set before fetch runs
        // again.
        this.input = obj;
        this.fetcher |= Integer.MIN_VALUE;
        return this.label.fetch(this);
    }
}
