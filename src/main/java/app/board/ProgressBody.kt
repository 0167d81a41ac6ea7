/*
 * A request body streamed from a fresh InputStream of the declared length, for uploads too large
 * to hold in memory.
 */
package app.board

import io.ktor.http.ContentType
import io.ktor.http.content.OutgoingContent
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.writeFully
import java.io.InputStream

class ProgressBody(private val length: Long, private val openStream: () -> InputStream) : OutgoingContent.WriteChannelContent() {
    override val contentLength: Long get() = length
    override val contentType: ContentType get() = ContentType.Application.OctetStream

    override suspend fun writeTo(channel: ByteWriteChannel) {
        openStream().use { input ->
            val buffer = ByteArray(65_536)
            while (true) {
                val count = input.read(buffer)
                if (count < 0) break
                channel.writeFully(buffer, 0, count)
            }
        }
    }
}
