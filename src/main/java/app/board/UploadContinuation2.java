/*
 * Keeps the suspended state of MediaRepository.exportFile, with request, fileInfo, bytes, uri and
 * Z$0 held across suspension; invokeSuspend stores the result, sets the top bit of label and
 * re-enters exportFile with itself.
 */
package app.board;

import android.net.Uri;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UploadContinuation2 extends ContinuationImpl {
    public ExportRequest request;
    public FileInfo fileInfo;
    public byte[] bytes;
    public Uri uri;
    public boolean Z$0;
    public Object result;
    public int label;
    public final MediaRepository repository;

    public UploadContinuation2(MediaRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.exportFile(null, false, this);
    }
}
