/*
 * Streams an HTTP response body to a caller-supplied consumer in 64 KiB chunks and enforces a
 * 262,144,000-byte cap. Shared Ref holders let the caller read the unauthorized flag and the
 * running byte count after the call.
 */
package app.board

import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsChannel
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.readAvailable
import kotlin.jvm.internal.Ref

internal class AttachmentDownloader(
    private val mode: Int,
    private val authState: Ref.BooleanRef,
    private val progress: Ref.LongRef,
    private val consumer: (ByteArray, Int) -> Unit,
) {
    suspend operator fun invoke(
        response: HttpResponse,
    ) {
        // An unauthorized answer in mode 0 is reported to the caller instead of failing.
        if (response.status.value == 401 && mode == 0) {
            authState.element = true
            return
        }

        // Any other non-200 status, including 401 outside mode 0, becomes FILE_UNAVAILABLE with
        // that status.
        if (response.status.value != 200) {
            throw AppException(
                "FILE_UNAVAILABLE",
                response.status.value,
            )
        }

        // A missing or non-numeric Content-Length gives null, which skips both the early cap check
        // and the final length check.
        val expected =
            response.headers["Content-Length"]?.toLongOrNull()

        if (
            expected != null &&
            expected !in 0L..262_144_000L
        ) {
            throw AppException("EXPORT_TOO_LARGE")
        }

        val input: ByteReadChannel = response.bodyAsChannel()
        val buffer = ByteArray(65536)

        while (true) {
            val count = input.readAvailable(buffer, 0, buffer.size)

            // A negative count marks the end of the channel, and zero-length reads are skipped.
            if (count < 0) {
                break
            }

            if (count != 0) {
                // progress is never reset here, so bytes already counted in it add to the cap and
                // to the final comparison.
                progress.element += count.toLong()

                if (progress.element > 262_144_000L) {
                    throw AppException("EXPORT_TOO_LARGE")
                }

                // The same buffer is reused on every pass, and only its first count bytes are
                // valid.
                consumer(buffer, count)
            }
        }

        if (
            expected != null &&
            expected != progress.element
        ) {
            throw AppException("INVALID_ATTACHMENT")
        }
    }
}
