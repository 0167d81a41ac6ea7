/*
 * Describes a body with a fixed length and a content type chosen in the constructor. d() invokes
 * channelSource on every call, so each read gets whatever channel the action returns at that
 * moment.
 */
package app.board;

public final class ChannelContent extends v8.c_2 {
    public final w9.a_2 channelSource;
    public final io.ktor.http.ContentType contentType;
    public final long contentLength;

    public ChannelContent(long j, w9.a_2 action) {
        this.channelSource = action;
        io.ktor.http.ContentType application = s8.b_2.a;
        this.contentType = s8.b_2.b;
        this.contentLength = j;
    }

    @Override
    public final Long a() {
        return Long.valueOf(this.contentLength);
    }

    @Override
    public final io.ktor.http.ContentType b() {
        return this.contentType;
    }

    @Override
    public final io.ktor.utils.io.ByteReadChannel d() {
        return (io.ktor.utils.io.ByteReadChannel) this.channelSource.a();
    }
}
