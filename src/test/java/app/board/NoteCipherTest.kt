/*
 * Checks password sealing for protected notes. `seal` encrypts a small JSON object with a cipher
 * built from a fixed envelope and a password, then copies that envelope with the base64url
 * ciphertext as its last field. Unlocking must give the JSON back for the right password and fail
 * the GCM tag check for a wrong one. Password validation is checked at both limits.
 */
package app.board

import javax.crypto.AEADBadTagException
import javax.crypto.Cipher
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NoteCipherTest {
    private val cipher = NoteCipher()
    /**
     * The salt is the 16 bytes 0 to 15 and the IV is 12 bytes of 7. The empty last field is filled
     * in by `seal`.
     */
    private val sealing = Envelope(1, "AES-256-GCM", "PBKDF2-HMAC-SHA256", 600000,
        BackupExportKt.encodeBase64Url(ByteArray(16) { it.toByte() }),
        BackupExportKt.encodeBase64Url(ByteArray(12) { 7 }), "note-1", "")

    private fun seal(text: String, password: String): Envelope {
        // The text goes into the JSON without escaping, so test texts must not contain quotes.
        val sealed = NoteCipher.createCipher(cipher, sealing, password, Cipher.ENCRYPT_MODE)
            .doFinal("""{"text":"$text"}""".toByteArray())
        return Envelope(1, sealing.algorithm, sealing.kdf, sealing.iterations, sealing.salt, sealing.iv,
            sealing.id, BackupExportKt.encodeBase64Url(sealed))
    }

    @Test
    fun aSealedNoteOpensWithItsPasswordOnly() = runBlocking {
        val envelope = seal("Geheim", "correct horse")
        val opened = cipher.unlock(envelope, "correct horse") as JsonObject
        assertEquals("Geheim", opened["text"]!!.jsonPrimitive.content)
        assertThrows(AEADBadTagException::class.java) {
            runBlocking { cipher.unlock(envelope, "wrong horse") }
        }
        // JUnit 4 needs test methods to return void, so this keeps the value of `runBlocking` as
        // `Unit`.
        Unit
    }

    @Test
    fun passwordLengthIsCountedInCodePointsAndCappedInUtf8Bytes() {
        // The emoji is a surrogate pair, so the string is 4 code points, 5 UTF-16 units and 7
        // UTF-8 bytes, and it is accepted here.
        NoteCipher.validatePassword(cipher, "\uD83D\uDE00abc", false)
        assertEquals("PASSWORD_TOO_SHORT", assertThrows(IllegalArgumentException::class.java) {
            NoteCipher.validatePassword(cipher, "1234567", true)
        }.message)
        assertEquals("PASSWORD_TOO_LONG", assertThrows(IllegalArgumentException::class.java) {
            // 400 euro signs are only 400 code points but 1200 UTF-8 bytes, so the rejection comes
            // from the byte count.
            NoteCipher.validatePassword(cipher, "\u20AC".repeat(400), false)
        }.message)
    }
}
