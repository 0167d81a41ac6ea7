/*
 * A file's bytes to upload to the account's public board (SuspendTaskLambda variant 2, over
 * ApiClient.upload): their length and a stream of them, opened for each send.
 */
package app.board

import java.io.InputStream

class UploadSource(@JvmField val length: Long, private val stream: () -> InputStream) {
    fun open(): InputStream = stream()
}

/** The account an upload to the public board goes as (ApiClient.prepare and upload). */
typealias UploadTarget = BoardSession
