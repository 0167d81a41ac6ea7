/*
 * A ByteArrayOutputStream capped at 33554432 bytes (32 MiB). Each write checks the resulting size
 * first and throws AppException EXPORT_TOO_LARGE before storing anything, so the buffer never
 * exceeds the cap.
 */
package app.board;

import java.io.ByteArrayOutputStream;

public final class LimitedByteStream extends ByteArrayOutputStream {
    public final int limit;

    public LimitedByteStream() {
        this.limit = 33554432;
    }

    @Override
    public final void write(int b) {
        if (size() + 1 > this.limit) {
            throw sneakyThrow(new AppException("EXPORT_TOO_LARGE"));
        }
        super.write(b);
    }

    @Override
    public final void write(byte[] bytes, int offset, int length) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bytes, "b");
        // The whole chunk is checked at once, so an oversized write stores none of its bytes. For
        // example, at 33554400 bytes a 64-byte write throws.
        if (size() + length > this.limit) {
            throw sneakyThrow(new AppException("EXPORT_TOO_LARGE"));
        }
        super.write(bytes, offset, length);
    }

    // Throws the given exception without declaring it on the overridden write methods.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
