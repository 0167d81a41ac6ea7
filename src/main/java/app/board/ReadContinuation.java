/*
 * Keeps a BoardSession, a byte array and a label between suspensions of ApiClient.downloadFile,
 * and calls it again on resume.
 */
package app.board;

import app.api.ApiClient;

// Continuation state of ApiClient.downloadFile.
public final class ReadContinuation extends n9.c_2 {
    public BoardSession note;
    public byte[] bytes;
    public Object result;
    public int label;
    public final ApiClient owner;

    public ReadContinuation(ApiClient apiClient, n9.c_2 continuation) {
        super(continuation);
        this.owner = apiClient;
    }

    @Override
    public final Object q(Object result) throws ApiException {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // An ApiException thrown by the resumed downloadFile leaves q through its throws clause to
        // the caller.
        return this.owner.downloadFile(null, null, this);
    }
}
