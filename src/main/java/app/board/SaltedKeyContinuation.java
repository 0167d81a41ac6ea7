/*
 * Keeps the locals, resume value and label of a suspended NoteBoardStore.refreshSession call. q
 * records the value, sets the top label bit and re-enters refreshSession through the store given
 * at construction.
 */
package app.board;

import app.sync.NoteBoardStore;

public final class SaltedKeyContinuation extends n9.c_2 {
    public PublicBoardDraft envelope;
    public kotlinx.serialization.json.JsonObject keyHolder;
    public int step;
    public Object result;
    public int label;
    public final NoteBoardStore keyStore;

    public SaltedKeyContinuation(NoteBoardStore store, n9.c_2 continuation) {
        super(continuation);
        this.keyStore = store;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.keyStore.refreshSession(this);
    }
}
