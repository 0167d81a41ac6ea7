/*
 * Holds values for a NoteBoardStore.load call: two counters, text, a client, a draft, request and
 * response JSON objects, a flag and the result. The store is fixed at construction. q stores the
 * result, sets the sign bit of index, and calls load on that same store with itself as the
 * continuation and 0, null, false, null in the other positions.
 */
package app.board;

import app.sync.NoteBoardStore;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.serialization.json.JsonObject;

public final class ShareLoadContinuation extends ContinuationImpl {
    public int count;
    public int offset;
    public String text;
    public DataClient client;
    public PublicBoardDraft draft;
    public JsonObject request;
    public JsonObject response;
    public boolean flag;
    public Object result;
    public int index;
    public final NoteBoardStore onSelect;

    public ShareLoadContinuation(NoteBoardStore noteBoardStore, ContinuationImpl continuation) {
        super(continuation);
        this.onSelect = noteBoardStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.index |= Integer.MIN_VALUE;
        return this.onSelect.load(0, null, false, null, this);
    }
}
