/*
 * Uploads a file to a note in numbered parts, then posts the file's metadata. A receipt is kept in
 * the owner's file index under either the explicit key or a key built from the path and length. It
 * holds a client id and, once the server starts an upload, that upload's id, so a later run can
 * resume instead of starting over. A resumed run asks the server for the upload's status and skips
 * the parts it already lists. On success the receipt is removed and returned; on failure only runs
 * without an explicit key drop it.
 */
package app.board

import app.api.AuthRequestType
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.io.File
import java.io.FileInputStream
import java.util.UUID

internal class UploadTask(
    private val context: BoardSession?,
    private val owner: NoteExporter,
    private val explicitKey: String?,
    private val file: File,
    private val noteId: String,
    private val fileName: String,
    private val mimeType: String,
    private val compression: String
) {
    suspend fun run(): UploadReceipt? {
        val api = owner.api
        val cache = owner.fileIndex
        val session = context ?: api.requireSession()
        api.checkSession(session)
        // The derived key joins the absolute path and length, so a file whose length has changed
        // gets a fresh receipt.
        val key = explicitKey ?: "file:${file.absolutePath}:${file.length()}"
        // A missing receipt gets a random client id and no upload id, and it is stored at once so
        // that retries reuse the same client id.
        val receipt = cache[key] ?: UploadReceipt(UUID.randomUUID().toString(), null).also { cache[key] = it }
        // For "voice:" keys, the owner writes its metadata to its current file whenever the
        // receipt may have changed: here, after startUpload, and on failure.
        if (explicitKey != null && explicitKey.startsWith("voice:")) owner.currentFile?.let { f -> owner.writeMetadata(f) }
        var uploadInfo: String? = receipt.uploadId
        var started = false
        try {
            val response = if (receipt.uploadId == null) {
                started = true
                api.startUpload(noteId, file.length(), receipt.clientId, session).also {
                    uploadInfo = it["id"]!!.jsonPrimitive.content
                    cache[key] = UploadReceipt(receipt.clientId, uploadInfo)
                    if (explicitKey != null && explicitKey.startsWith("voice:")) owner.currentFile?.let { f -> owner.writeMetadata(f) }
                }
            } else {
                api.requestWithDefaults("files/uploads/${receipt.uploadId}", account = session)
            }
            // The upload id comes either from the stored receipt or from the start response's "id"
            // field.
            val uploadId = uploadInfo ?: error("INVALID_UPLOAD_RESPONSE")
            val partSize = response["partBytes"]!!.jsonPrimitive.int
            if (partSize <= 0) error("INVALID_UPLOAD_RESPONSE")
            val state = response["state"]
            val completed = state != null && state.jsonPrimitive.content == "completed"
            // These are the part numbers the server already holds, and they are skipped below when
            // resuming.
            val existingParts = (response["parts"] as? JsonArray)?.map { it.jsonObject["part_number"]!!.jsonPrimitive.int }?.toSet() ?: emptySet()
            if (!completed) {
                FileInputStream(file).use { input ->
                    // one buffer of the server's part size (never larger than the file), reused for every part
                    val buffer = ByteArray(minOf(partSize.toLong(), file.length()).toInt())
                    var partNumber = 1
                    while (true) {
                        var offset = 0
                        // Each part fills the whole buffer unless the stream ends first. For
                        // example, a 10-byte file with partBytes 4 is sent as parts 1, 2 and 3 of
                        // 4, 4 and 2 bytes.
                        while (offset < buffer.size) {
                            val count = input.read(buffer, offset, buffer.size - offset)
                            if (count < 0) break
                            offset += count
                        }
                        if (offset == 0) break
                        if (!existingParts.contains(partNumber)) {
                            // copyOf(offset) trims the short final part.
                            api.uploadPart("files/uploads/$uploadId/parts/$partNumber", buffer.copyOf(offset), session)
                        }
                        partNumber++
                    }
                }
                api.requestWithDefaults("files/uploads/$uploadId/complete", method = AuthRequestType.POST, body = combine(), account = session)
            }
            api.requestWithDefaults(
                "files/$uploadId/metadata",
                method = AuthRequestType.POST,
                body = combine(
                    Pair("noteId", fromString(noteId)),
                    Pair("name", JsonPrimitive(fileName.take(512))),
                    Pair("type", fromString(mimeType)),
                    Pair("compression", fromString(compression)),
                    Pair("originalType", JsonPrimitive(mimeType))
                ),
                account = session
            )
            // The removed receipt is the stored one, so after a fresh start it carries the new
            // upload id.
            return cache.remove(key)
        } catch (error: Exception) {
            // Logging runs under NonCancellable and inside runCatching. This lets it run during
            // cancellation, and a logging failure cannot replace the rethrown error. It logs only
            // for resumed uploads.
            withContext(NonCancellable) {
                if (!started) {
                    runCatching {
                        LumaLog.d(LumaLog.TAG_VOICE, "upload_error=${error.message}")
                    }
                }
            }
            if (explicitKey != null) {
                if (explicitKey.startsWith("voice:")) {
                    // An aborted or expired upload resets the voice receipt so that the next run
                    // starts over. Other errors keep the receipt for resuming.
                    if (error is AppException && listOf("UPLOAD_ABORTED", "UPLOAD_EXPIRED").contains(error.code)) {
                        cache[explicitKey] = UploadReceipt(UUID.randomUUID().toString(), null)
                    }
                    owner.currentFile?.let { f -> owner.writeMetadata(f) }
                }
            } else {
                // Without an explicit key the receipt is discarded. Explicit keys that are not
                // voice keys keep their receipt unchanged.
                cache.remove(key)
            }
            throw error
        }
    }
}
