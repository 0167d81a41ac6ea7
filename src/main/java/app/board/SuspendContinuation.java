/*
 * Carries request, source, channel, buffer, metadata, size and remaining for
 * ApiClient.uploadPublicFile. When resumed, it stores the result, sets the top bit of label, and
 * calls uploadPublicFile again with null and zero arguments, passing itself last.
 */
package app.board;

import app.api.ApiClient;

public final class SuspendContinuation extends n9.c_2 {
    public io.ktor.client.statement.HttpResponse request;
    public UploadSource source;
    public io.ktor.utils.io.ByteReadChannel channel;
    public byte[] buffer;
    public kotlinx.serialization.json.JsonObject metadata;
    public long size;
    public int remaining;
    public Object result;
    public int label;
    public final ApiClient this$0;

    public SuspendContinuation(final ApiClient this$0, final n9.c_2 completion) {
        super(completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object q(Object $result) throws AppException {
        this.result = $result;
        this.label |= 0x80000000;
        return this$0.uploadPublicFile(null, null, null, 0L, null, null, this);
    }
}
