/*
 * Decodes the URL-safe base64 text (no padding) that carries an attachment's bytes in a payload's
 * data field; the same decoding as BackupExportKt.decodeBase64Url.
 */
package app.board

import java.util.Base64

object NoteIntentEnvelope {
    fun decode(text: String): ByteArray = Base64.getUrlDecoder().decode(text)
}
