package app.board

import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.spec.ECGenParameterSpec
import java.util.Base64
import javax.crypto.AEADBadTagException
import javax.crypto.Cipher
import javax.crypto.KeyAgreement
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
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
    private val b64 = Base64.getEncoder()

    private fun p256(): KeyPair =
        KeyPairGenerator.getInstance("EC").apply { initialize(ECGenParameterSpec("secp256r1")) }.generateKeyPair()

    private fun gcm(key: ByteArray, iv: ByteArray, aad: ByteArray, plain: ByteArray): ByteArray =
        Cipher.getInstance("AES/GCM/NoPadding").apply {
            init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"), GCMParameterSpec(128, iv))
            updateAAD(aad)
        }.doFinal(plain)

    /** Seals [text] for the note as the sealing side does: the private key under the password, the payload to its public key. */
    private fun seal(text: String, password: String, note: String): SealedProtectedRecoveryV2 {
        val recipient = p256()
        val publicKey = b64.encodeToString(recipient.public.encoded)
        val container = """{"text":"${b64.encodeToString(recipient.private.encoded)}","pubKey":"$publicKey","acc":"acc-1","board":"b1","note":"$note"}"""
        val sealing = Envelope(1, "AES-256-GCM", "PBKDF2-HMAC-SHA256", 600000,
            BackupExportKt.encodeBase64Url(ByteArray(16) { it.toByte() }), BackupExportKt.encodeBase64Url(ByteArray(12) { 7 }), "k1", "")
        val keyEnvelope = Envelope(1, sealing.algorithm, sealing.kdf, sealing.iterations, sealing.salt, sealing.iv, sealing.id,
            BackupExportKt.encodeBase64Url(NoteCipher.createCipher(cipher, sealing, password, Cipher.ENCRYPT_MODE).doFinal(container.toByteArray())))
        val ephemeral = p256()
        val secret = KeyAgreement.getInstance("ECDH").apply { init(ephemeral.private); doPhase(recipient.public, true) }.generateSecret()
        val salt = ByteArray(32) { 3 }
        val wrappingKey = CryptoUtils.deriveKey(crypto, salt, secret, "Pinwall-ECIES-v2".toByteArray())
        val aad = CryptoUtils.buildAad(crypto, "acc-1", "b1", note, 5L, "w1")
        val payloadKey = ByteArray(32) { 9 }
        val keyIv = ByteArray(12) { 1 }
        val payloadIv = ByteArray(12) { 2 }
        return SealedProtectedRecoveryV2("acc-1", "b1", note, 5L, "w1", keyEnvelope, publicKey,
            b64.encodeToString(ephemeral.public.encoded), b64.encodeToString(salt),
            b64.encodeToString(gcm(wrappingKey, keyIv, aad, payloadKey)), b64.encodeToString(keyIv),
            b64.encodeToString(gcm(payloadKey, payloadIv, aad, """{"text":"$text"}""".toByteArray())), b64.encodeToString(payloadIv))
    }

    private fun SealedProtectedRecoveryV2.with(note: String, revision: Long) =
        SealedProtectedRecoveryV2(accountId, boardId, note, revision, writeId, privateKeyEnvelope, publicKeyBase64,
            ephemeralPublicKeyBase64, ephemeralSaltBase64, encryptedEphemeralKeyBase64, ephemeralKeyIvBase64,
            encryptedPayloadBase64, payloadIvBase64)

    private suspend fun open(envelope: SealedProtectedRecoveryV2, password: String): JsonObject =
        crypto.runCrypto(KeyVault(cipher), password, envelope) as JsonObject

    @Test
    fun aSealedRecoveryOpensWithItsPasswordForItsOwnNoteAndRevisionOnly() = runBlocking {
        val envelope = seal("recovered text", "correct horse", "n1")
        assertEquals("recovered text", open(envelope, "correct horse")["text"]!!.jsonPrimitive.content)
        // The key container names note n1, so the envelope moved to n2 is refused before decrypting;
        // the revision is bound into the AAD, so a changed one fails the authentication.
        assertEquals("Discrepancia de nota en sobre protegido", assertThrows(IllegalArgumentException::class.java) {
            runBlocking { open(envelope.with("n2", 5L), "correct horse") }
        }.message)
        assertThrows(AEADBadTagException::class.java) { runBlocking { open(envelope.with("n1", 6L), "correct horse") } }
        Unit
    }

    @Test
    fun aSharedKeyUploadSealsARecordThatOpensWithThePassword() = runBlocking {
        val vault = KeyVault(cipher)
        val writeId = randomId()
        val (request, record) = SharedKeyUploadJob(crypto, "acc-1", "b1", "n1", vault, "correct horse", 5L, writeId,
            JsonObject(mapOf("text" to kotlinx.serialization.json.JsonPrimitive("recovered text")))).run()
        assertEquals(listOf("acc-1", "b1", "n1", writeId), listOf(request.accountId, request.boardId, request.noteId, request.writeId))
        assertEquals("recovered text", open(record, "correct horse")["text"]!!.jsonPrimitive.content)
    }
}
