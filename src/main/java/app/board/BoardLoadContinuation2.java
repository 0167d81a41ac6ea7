/*
 * Suspension frame for ApiClient.uploadSharedFile, keeping the board JSON, token and active
 * session across a suspension.
 */
package app.board;

import app.api.ApiClient;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.json.JsonValue;
import app.session.ActiveSession;

public final class BoardLoadContinuation2 extends ContinuationImpl {
    public JsonValue board;
    public Object result;
    public int label;
    public String token;
    public ActiveSession session;
    public final ApiClient repository;


    public BoardLoadContinuation2(ApiClient repository, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) throws AppException {
        this.result = result;
        // Marks the frame as resumed through the sign bit, then re-enters uploadSharedFile with
        // this frame. An AppException from that call propagates to the caller.
        this.label |= Integer.MIN_VALUE;
        return repository.uploadSharedFile(null, null, this);
    }
}
