/*
 * Owns a file and a list of stream pairs that are released together. close is synchronized and
 * acts only once: for each pair it cancels the channel and closes the input stream, then
 * empties the list and deletes the file.
 */
package app.board;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;

public final class StreamBundle implements AutoCloseable {
    public final File file;
    public final long limit;
    public boolean closed;
    public final ArrayList streams;

    public StreamBundle(final File file, final long limit) {
        this.file = file;
        this.limit = limit;
        this.streams = new ArrayList<>();
    }

    @Override
    public final synchronized void close() {
        if (closed) {
            return;
        }
        this.closed = true;
        for (Object item : streams) {
            h9.j_2 keyValuePair = (h9.j_2) item;
            InputStream input = (InputStream) keyValuePair.e;
            ((io.ktor.utils.io.ByteReadChannel) keyValuePair.f).cancel(null);
            try {
                input.close();
            } catch (Throwable t) {
                h9.a_2.b(t);
            }
        }
        this.streams.clear();
        // The boolean returned by delete is ignored.
        this.file.delete();
    }
}
