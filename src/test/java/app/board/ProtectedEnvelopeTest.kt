/*
 * Checks that a record sealed by SharedKeyUploadJob opens under its password only while it still
 * names the note and revision it was sealed with. The helper `with` copies a record and changes
 * only those two fields. `open` runs the copy through `CryptoUtils.runCrypto` with a new
 * `KeyVault` over the shared `NoteCipher`.
 */
package app.board

import javax.crypto.AEADBadTagException
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProtectedEnvelopeTest {
    private val crypto = CryptoUtils()
    private val cipher = NoteCipher()

    /**
     * Copies every key, salt, IV and payload as they were, so a refusal of the copy can only come
     * from the changed note id or revision.
     */
    private fun SealedProtectedRecoveryV2.with(note: String, revision: Long) =
        SealedProtectedRecoveryV2(accountId, boardId, note, revision, writeId, privateKeyEnvelope, publicKeyBase64,
            ephemeralPublicKeyBase64, ephemeralSaltBase64, encryptedEphemeralKeyBase64, ephemeralKeyIvBase64,
            encryptedPayloadBase64, payloadIvBase64)

    private suspend fun open(envelope: SealedProtectedRecoveryV2, password: String): JsonObject =
        crypto.runCrypto(KeyVault(cipher), password, envelope) as JsonObject

    @Test
    fun aSharedKeyUploadSealsARecordThatOpensWithThePasswordForItsOwnNoteAndRevisionOnly() = runBlocking {
        val writeId = randomId()
        // The job returns the upload request and the sealed record as a pair; the record is sealed
        // for note n1 at revision 5.
        val (request, record) = SharedKeyUploadJob(crypto, "acc-1", "b1", "n1", KeyVault(cipher), "correct horse", 5L, writeId,
            JsonObject(mapOf("text" to JsonPrimitive("recovered text")))).run()
        assertEquals(listOf("acc-1", "b1", "n1", writeId), listOf(request.accountId, request.boardId, request.noteId, request.writeId))
        assertEquals("recovered text", open(record, "correct horse")["text"]!!.jsonPrimitive.content)
        // The key container names note n1, so the record moved to n2 is refused before decrypting;
        // the revision is bound into the AAD, so a changed one fails the authentication.
        assertEquals("Discrepancia de nota en sobre protegido", assertThrows(IllegalArgumentException::class.java) {
            runBlocking { open(record.with("n2", 5L), "correct horse") }
        }.message)
        // With note n1 kept, the note check passes, so revision 6 fails later, at the cipher's tag
        // check.
        assertThrows(AEADBadTagException::class.java) { runBlocking { open(record.with("n1", 6L), "correct horse") } }
        // `runBlocking` returns its last expression; ending on `Unit` keeps the test method's
        // return type `Unit`, which JUnit needs in order to run it.
        Unit
    }
}
