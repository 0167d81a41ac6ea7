/*
 * Wraps a FileOutputStream so that every write first checks the export request was not cancelled
 * and the session is still active, then enforces a 32 MiB total size. written counts the bytes
 * passed to the file, and the limit is checked before each write.
 */
package app.board;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class LimitedExportStream extends OutputStream {
    public final FileOutputStream file;
    public final kotlinx.coroutines.Job exportRequest;
    public final PdfPrintAdapter guard;
    public int written;

    public LimitedExportStream(final FileOutputStream file, final kotlinx.coroutines.Job exportRequest, final PdfPrintAdapter guard) {
        this.file = file;
        this.exportRequest = exportRequest;
        this.guard = guard;
    }

    @Override
    public final void flush() throws IOException {
        this.file.flush();
    }

    @Override
    public final void write(final int b) throws IOException {
        try {
            kotlinx.coroutines.Job exportRequest = this.exportRequest;
            PdfPrintAdapter guard = this.guard;
            guard.throwIfCancelled(exportRequest);
            guard.checkSessionActive();
            // Exports are capped at 32 MiB
            if (written + 1 > 33554432) {
                // Because the check runs before writing, written can reach 33554432 but never
                // exceed it, and byte 33554433 throws.
                throw new AppException("EXPORT_TOO_LARGE");
            }
            file.write(b);
            written++;
        } catch (Throwable undeclared$) {
            // rethrow$ passes any throwable through unchanged, without wrapping it.
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public final void write(final byte[] b, int offset, int length) throws IOException {
        try {
            x9.j_2.e(b, "b");
            // Write in 64 KiB chunks, checking for cancellation before each one
            while (length > 0) {
                kotlinx.coroutines.Job exportRequest = this.exportRequest;
                PdfPrintAdapter guard = this.guard;
                guard.throwIfCancelled(exportRequest);
                guard.checkSessionActive();
                int min = Math.min(65536, length);
                // The limit is checked per chunk, so an oversized call can leave earlier chunks
                // written. At written = 33554432 - 100000, a 200000-byte call writes one
                // 65536-byte chunk and then throws on the second.
                if (written + min > 33554432) {
                    throw new AppException("EXPORT_TOO_LARGE");
                }
                file.write(b, offset, min);
                offset += min;
                length -= min;
                written += min;
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The unchecked cast to T lets any Throwable leave a method whose signature declares only
     * IOException. This method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
