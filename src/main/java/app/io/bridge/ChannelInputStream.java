/*
 * Adapts either a byte channel or another stream to InputStream, chosen by mode. With mode 0,
 * source is an io.ktor ByteReadChannel channel that is read from its buffer b(); with any other mode, every
 * call is forwarded to the ChannelInputStream in source. Mode 0 reads call y_2.D only when the
 * buffer reports m(), then check d() again before taking bytes.
 */
package app.io.bridge;

import app.autofill.menu.SuspendBlock;

import ia.y_2;

import io.ktor.utils.io.h0_2;
import io.ktor.utils.io.ByteReadChannel;

import java.io.IOException;
import java.io.InputStream;

import x9.j_2;

public final class ChannelInputStream extends InputStream {
    public final int mode;
    public final Object source;

    public ChannelInputStream(int mode, Object source) {
        this.mode = mode;
        this.source = source;
    }

    @Override // java.io.InputStream
    public int available() throws IOException {
        // Mode 0 has no override and returns what InputStream.available gives, which is 0.
        switch (this.mode) {
            case 1:
                return ((ChannelInputStream) this.source).available();
            default:
                return super.available();
        }
    }

    @Override // java.io.InputStream, java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        switch (this.mode) {
            case 0:
                h0_2.a((ByteReadChannel) this.source);
                break;
            default:
                super.close();
                ((ChannelInputStream) this.source).close();
                break;
        }
    }

    @Override // java.io.InputStream
    public final int read() {
        switch (this.mode) {
            case 0: {
                ByteReadChannel channel = (ByteReadChannel) this.source;
                if (!channel.isClosedForRead()) {
                    if (channel.getReadBuffer().exhausted()) {
                        // block until the channel has buffered content
                        y_2.D(new SuspendBlock(channel, 6, 0));
                    }
                    if (!channel.isClosedForRead()) {
                        // Masking with 0xff maps a signed byte to 0 through 255, so a stored byte
                        // of -1 is never confused with the end-of-stream -1.
                        return channel.getReadBuffer().readByte() & 0xff;
                    }
                }
                return -1;
            }
            default:
                return ((ChannelInputStream) this.source).read();
        }
    }

    @Override // java.io.InputStream
    public final int read(byte[] b, int off, int len) {
        switch (this.mode) {
            case 0: {
                j_2.e(b, "b");
                ByteReadChannel channel = (ByteReadChannel) this.source;
                if (!channel.isClosedForRead()) {
                    if (channel.getReadBuffer().exhausted()) {
                        y_2.D(new SuspendBlock(channel, 6, 0));
                    }
                    // Caps the request at the buffer's g count and passes off and off + min as
                    // bounds; for example, len 100 with g 40 gives off and off + 40. A negative
                    // count returns 0 while channel.d() is false, and -1 otherwise.
                    int min = Math.min(io.ktor.utils.io.ByteReadChannelOperationsKt.getAvailableForRead(channel), len);
                    int count = channel.getReadBuffer().readAtMostTo(b, off, min + off);
                    return count < 0 ? !channel.isClosedForRead() ? 0 : -1 : count;
                }
                return -1;
            }
            default:
                j_2.e(b, "b");
                return ((ChannelInputStream) this.source).read(b, off, len);
        }
    }
}
