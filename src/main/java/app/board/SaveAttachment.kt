/*
 * Turns a JSON attachment payload into an exported file. The data field is decoded through
 * NoteIntentEnvelope and an export file is created from the payload name. The size limit and the
 * optional length and hash are then checked before writing and exporting. Any failure deletes the
 * created file, and the decoded bytes are zeroed on every path.
 */
package app.board

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import java.io.File

object SaveAttachment {
    /** Decodifica el adjunto, comprueba tamaño e integridad y lo exporta; si algo falla se borra el archivo. */
    suspend fun save(payload: JsonObject, repository: NoteExporter) {
        // A missing data field throws before any file is created, so nothing needs cleaning up.
        val encoded = payload["data"] ?: throw AppException("INVALID_ATTACHMENT")
        val bytes = BackupExportKt.decodeBase64Url(encoded.jsonPrimitive.content ?: throw AppException("INVALID_ATTACHMENT"))
        // Without a name field, the export file is named NoteBoard.
        val file = repository.createExportFile(payload["name"]?.jsonPrimitive?.content ?: "NoteBoard")
        try {
            // The limit is 16 * 1024 * 1024 = 16,777,216 bytes. It is checked after the file
            // exists, so an oversized payload still reaches the delete in the catch.
            if (bytes.size > 16 * 1024 * 1024) throw AppException("INVALID_ATTACHMENT")
            // Both size and sha256 are optional and checked only when present; a size that is not
            // a number is ignored because longOrNull yields null.
            payload["size"]?.jsonPrimitive?.longOrNull?.let { if (it != bytes.size.toLong()) throw AppException("INVALID_ATTACHMENT") }
            payload["sha256"]?.jsonPrimitive?.content?.let { if (it != repository.sha256Hex(bytes)) throw AppException("ATTACHMENT_INTEGRITY") }
            writeAndExport(file, bytes, repository, payload)
        } catch (error: Exception) {
            file.delete()
            throw error
        } finally {
            bytes.fill(0)
        }
    }

    /** Escribe los bytes en el archivo, lo exporta y borra los bytes de memoria. */
    suspend fun writeAndExport(file: File, bytes: ByteArray, repository: NoteExporter, payload: JsonObject) {
        // The buffer is zeroed here as well, so it is also cleared when this method is called
        // directly rather than through save.
        try {
            file.writeBytes(bytes)
            repository.exportAttachment(file, payload)
        } finally {
            bytes.fill(0)
        }
    }
}
