/*
 * Reads an HTTP response body into a byte array sized in advance from Content-Length. It rejects
 * any status but 200, any length outside 1 to 20,000,000 bytes, and any body shorter or longer
 * than declared.
 */
package app.board

import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsChannel
import io.ktor.utils.io.readAvailable

object AttachmentDownload {

    private const val MAX_DOWNLOAD_BYTES = 20_000_000

    suspend fun download(response: HttpResponse): ByteArray {
        if (response.status.value != 200) {
            throw AppException("FILE_UNAVAILABLE", response.status.value)
        }
        val contentLength = response.headers["Content-Length"]
            ?.toIntOrNull()
            ?.takeIf { it in 1..MAX_DOWNLOAD_BYTES }
            ?: throw AppException("INVALID_ATTACHMENT")
        val input = response.bodyAsChannel()
        val data = ByteArray(contentLength)
        var offset = 0
        // readAvailable may fill only part of the remaining space, so offset advances until the
        // buffer is full; a negative count means the channel closed early.
        while (offset < data.size) {
            val count = input.readAvailable(data, offset, data.size - offset)
            if (count < 0) throw AppException("INVALID_ATTACHMENT")
            offset += count
        }
        // The body must end exactly at the declared length.
        if (input.readAvailable(ByteArray(1), 0, 1) >= 0) {
            throw AppException("INVALID_ATTACHMENT")
        }
        return data
    }
}
