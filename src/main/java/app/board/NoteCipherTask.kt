/*
 * The work NoteCipher.unlock runs off the main thread: kind 0 opens a protected note's envelope
 * with its password and gives back the JSON object sealed in it.
 */
package app.board

import javax.crypto.Cipher
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

class NoteCipherTask(
    private val cipher: NoteCipher,
    private val envelope: Envelope,
    private val password: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        else -> {
            val plain = NoteCipher.createCipher(cipher, envelope, password, Cipher.DECRYPT_MODE)
                .doFinal(BackupExportKt.decodeBase64Url(envelope.ciphertext))
            try {
                appJson.parseToJsonElement(String(plain, Charsets.UTF_8)).jsonObject
            } finally {
                plain.fill(0)
            }
        }
    }
}
