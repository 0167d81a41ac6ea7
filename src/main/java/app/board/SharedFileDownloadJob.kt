/*
 * Streams a shared file from an HTTP response to onChunk in 64 KiB chunks, adding each chunk's
 * size to the shared bytesDownloaded counter. It rejects non-200 responses, a missing expiry
 * header, and bodies over 262 144 000 bytes (250 MiB). It fails if the share expires before the
 * stream ends.
 */
package app.board

import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsChannel
import io.ktor.utils.io.readAvailable
import kotlin.jvm.internal.Ref

internal class SharedFileDownloadJob(
    private val currentTime: () -> Long,
    private val bytesDownloaded: Ref.LongRef,
    private val onChunk: (ByteArray, Int) -> Unit,
) {
    suspend fun run(response: HttpResponse) {
        if (response.status.value != 200) {
            throw ApiException("SHARED_FILE_UNAVAILABLE", response.status.value)
        }
        val expiresAt = response.headers["X-Share-Expires-At"]?.toLongOrNull() ?: throw ApiException("SHARED_FILE_UNAVAILABLE")
        val expectedLength = response.headers["Content-Length"]?.toLongOrNull()
        if (expectedLength != null && expectedLength !in 0L..262_144_000L) {
            throw ApiException("RESPONSE_TOO_LARGE")
        }
        val input = response.bodyAsChannel()
        val buffer = ByteArray(65_536)
        // Keep reading only while the share has not expired.
        while (expiresAt > currentTime()) {
            val read = input.readAvailable(buffer, 0, buffer.size)
            if (read < 0) {
                // When Content-Length is present, the counter must equal it exactly at end of
                // stream; without it, any length up to the cap is accepted.
                if (expectedLength != null && bytesDownloaded.element != expectedLength) {
                    throw ApiException("INVALID_ATTACHMENT")
                }
                return
            }
            if (read == 0) continue
            bytesDownloaded.element += read.toLong()
            if (bytesDownloaded.element > 262_144_000L) throw ApiException("RESPONSE_TOO_LARGE")
            // The same buffer is refilled on the next read, so onChunk must use the bytes before
            // it returns.
            onChunk(buffer, read)
        }
        throw ApiException("SHARED_FILE_UNAVAILABLE")
    }
}
