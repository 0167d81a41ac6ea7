/*
 * Keeps the locals of a suspended ApiClient.performRequest call across resumptions: the request,
 * the response, the cookie and header maps, the token, the URL and other values the call still
 * needs. q saves the resume value, sets the top label bit and re-enters performRequest through the
 * client given at construction, passing itself as the continuation.
 */
package app.board;

import app.api.ApiClient;
import g8.Photo;
import java.util.Map;
import kotlin.coroutines.Continuation;
import s8.AuthRequestType;

public final class SessionContinuation extends n9.c_2 {
    public AuthRequestType request;
    public kotlinx.serialization.json.JsonElement response;
    public Map cookies;
    public Map headers;
    public Photo photo;
    public boolean flag;
    public Object result;
    public Token token;
    public String title;
    public x9.r_2 settings;
    public String url;
    public int label;
    public h9.j_2 account;
    public final ApiClient client;

    public SessionContinuation(ApiClient apiClient, Continuation continuation) {
        super(continuation);
        this.client = apiClient;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.client.performRequest(null, null, null, false, null, null, null, this);
    }
}
