/*
 * Keeps a Note, its board id, two x9.t_2 values, a kotlinx.coroutines.sync.Mutex summary and one more value while
 * NoteBoardStore.saveNote is suspended, and resumes it through store.
 */
package app.board;

import app.sync.NoteBoardStore;

// Continuation state of NoteBoardStore.saveNote.
public final class BoardSyncContinuation extends n9.c_2 {
    public Note board;
    public String boardId;
    public Object value;
    public x9.t_2 first;
    public x9.t_2 second;
    public kotlinx.coroutines.sync.Mutex summary;
    public Object result;
    public int label;
    public final NoteBoardStore store;

    public BoardSyncContinuation(NoteBoardStore noteBoardStore, n9.c_2 continuation) {
        super(continuation);
        this.store = noteBoardStore;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The three leading arguments are always null on resume; the continuation is the only
        // thing passed.
        return this.store.saveNote(null, null, null, this);
    }
}
