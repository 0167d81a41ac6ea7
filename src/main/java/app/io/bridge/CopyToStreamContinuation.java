/*
 * On q, stores the result, sets the sign bit of label and calls b2.c_2.P with null, null, 0L and
 * itself. The object carries a channel, an OutputStream, an offset and a remaining count in its
 * fields.
 */
package app.io.bridge;

import io.ktor.utils.io.ByteReadChannel;

import java.io.IOException;
import java.io.OutputStream;

public final class CopyToStreamContinuation extends n9.c_2 {
    public ByteReadChannel channel;
    public OutputStream output;
    public long offset;
    public long remaining;
    public Object result;
    public int label;

    public CopyToStreamContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object q(Object result) throws IOException {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return b2.c_2.P(null, null, 0L, this);
    }
}
