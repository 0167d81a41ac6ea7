/*
 * The names ShareCoroutine kind 0 gives the sealed note record and its key container: the record
 * is SealedProtectedRecoveryV2 (its AAD fields createdAt and expiresAt are the base revision and
 * the write id, the long and the string CryptoUtils.buildAad takes), and the key container is
 * opened with the password by the KeyVault, NoteCipher's unlock typed as the JSON object it gives.
 * The sealing side (KeyVault.seal, CryptoUtils.sealRecovery) is the inverse of those two openings,
 * and the names the protected-recovery jobs give the journal session and the records stand below.
 */
package app.board

import java.security.KeyPairGenerator
import java.security.SecureRandom
import java.security.spec.ECGenParameterSpec
import javax.crypto.AEADBadTagException
import javax.crypto.Cipher
import javax.crypto.KeyAgreement
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

typealias ProtectedEnvelope = SealedProtectedRecoveryV2

val SealedProtectedRecoveryV2.keyContainer: Envelope get() = privateKeyEnvelope
val SealedProtectedRecoveryV2.publicKey: String get() = publicKeyBase64
val SealedProtectedRecoveryV2.account: String get() = accountId
val SealedProtectedRecoveryV2.board: String get() = boardId
val SealedProtectedRecoveryV2.note: String get() = noteId
val SealedProtectedRecoveryV2.ephemeralPublicKey: String get() = ephemeralPublicKeyBase64
val SealedProtectedRecoveryV2.salt: String get() = ephemeralSaltBase64
val SealedProtectedRecoveryV2.wrappedKey: String get() = encryptedEphemeralKeyBase64
val SealedProtectedRecoveryV2.wrappedKeyIv: String get() = ephemeralKeyIvBase64
val SealedProtectedRecoveryV2.payload: String get() = encryptedPayloadBase64
val SealedProtectedRecoveryV2.payloadIv: String get() = payloadIvBase64
val SealedProtectedRecoveryV2.createdAt: Long get() = baseRevision
val SealedProtectedRecoveryV2.expiresAt: String get() = writeId
// The key material NoteRecoveryJob copies into its RecoveryKey: the payload key's wrapping (salt, nonce, wrapped key, above)
// under the key container's id, algorithm and iterations.
val SealedProtectedRecoveryV2.keyId: String get() = privateKeyEnvelope.id
val SealedProtectedRecoveryV2.algorithm: String get() = privateKeyEnvelope.algorithm
val SealedProtectedRecoveryV2.nonce: String get() = ephemeralKeyIvBase64
val SealedProtectedRecoveryV2.iterations: Int get() = privateKeyEnvelope.iterations

class KeyVault(private val cipher: NoteCipher) {
    /** The JSON object sealed in the envelope under the password; a wrong password is refused UNLOCK_FAILED. */
    suspend fun unlock(envelope: Envelope, password: String): JsonObject = try {
        cipher.unlock(envelope, password) as JsonObject
    } catch (e: AEADBadTagException) {
        throw AppException("UNLOCK_FAILED")
    }

    /** The key the password gives for the envelope (NoteCipher's derivation over its salt), which the key store keeps. */
    fun deriveKey(password: String, envelope: Envelope): NoteKey = NoteKey(envelope, NoteCipher.deriveKey(cipher, envelope, password))

    /**
     * The key of a new protection under the password: an envelope of the class's defaults (mask 0xF0: version 1,
     * AES-256-GCM, its kdf and 600000 iterations, which the cipher binds as AAD) with a fresh salt and id.
     */
    fun newKey(password: String): NoteKey = deriveKey(password,
        Envelope(0xF0, 0, null, null, 0, BackupExportKt.encodeBase64Url(ByteArray(16).also(SecureRandom()::nextBytes)), "", randomId(), ""))

    /** What unlock opens, with a key derived for the envelope's protection in place of the password; another key is refused UNLOCK_FAILED. */
    fun open(key: NoteKey, envelope: Envelope): JsonObject {
        val plain = try {
            NoteCipher.cipherFor(key.bytes, envelope, Cipher.DECRYPT_MODE).doFinal(BackupExportKt.decodeBase64Url(envelope.ciphertext))
        } catch (e: AEADBadTagException) {
            throw AppException("UNLOCK_FAILED")
        }
        try {
            return appJson.parseToJsonElement(String(plain, Charsets.UTF_8)).jsonObject
        } finally {
            plain.fill(0)
        }
    }

    /** The JSON object sealed under the key: an envelope of the key's protection with a fresh IV, which open and unlock open. */
    fun seal(key: NoteKey, payload: JsonObject): Envelope {
        val protection = key.envelope
        val iv = ByteArray(12).also(SecureRandom()::nextBytes)
        val blank = Envelope(protection.version, protection.algorithm, protection.kdf, protection.iterations, protection.salt, BackupExportKt.encodeBase64Url(iv), protection.id, "")
        val plain = payload.toString().toByteArray(Charsets.UTF_8)
        try {
            return Envelope.withCiphertext(blank, BackupExportKt.encodeBase64Url(NoteCipher.cipherFor(key.bytes, blank, Cipher.ENCRYPT_MODE).doFinal(plain)))
        } finally {
            plain.fill(0)
        }
    }

    /** What unlock opens: the JSON object sealed under a new key of the password. */
    fun seal(password: String, payload: JsonObject): Envelope = seal(newKey(password), payload)

    /** SharedKeyUploadJob's name for seal: the private-key container sealed under the password. */
    fun requestProtection(password: String, body: JsonObject): Envelope = seal(password, body)
}

/**
 * A note's key as an unlock derives it: the AES key the password gives over the salt of the envelope it was derived
 * for, whose protection (version, algorithm, kdf, iterations and id, the cipher's AAD) every envelope sealed under it keeps.
 */
class NoteKey(val envelope: Envelope, val bytes: ByteArray) {
    /** Whether the key opens the envelope: one of the same protection, sealed under it or under its password. */
    fun fits(other: Envelope): Boolean = other.salt == envelope.salt && other.id == envelope.id && other.version == envelope.version &&
        other.algorithm == envelope.algorithm && other.kdf == envelope.kdf && other.iterations == envelope.iterations
}

/** The password envelope under the name DraftSyncWatcher gives a note's protection. */
typealias ProtectionInfo = Envelope

/** SharedKeyUploadJob's key container sealer: the KeyVault. */
typealias CloudApi = KeyVault

/**
 * The upload request SharedKeyUploadJob builds and NoteSyncJob compares is a protected journal
 * session: its account, board and note, base revision, write id, public key and private-key
 * envelope, in that order; DraftSyncWatcher reads the write id and envelope as recordId and sealedDraft.
 */
typealias NoteUploadRequest = ProtectedJournalSession

val ProtectedJournalSession.noteText: String get() = noteId
val ProtectedJournalSession.timestamp: Long get() = baseRevision
val ProtectedJournalSession.publicKey: String get() = publicKeyBase64
val ProtectedJournalSession.protection: Envelope get() = privateKeyEnvelope
val ProtectedJournalSession.recordId: String get() = writeId
val ProtectedJournalSession.sealedDraft: Envelope get() = privateKeyEnvelope
val SealedProtectedRecoveryV2.revision: Long get() = baseRevision
val SealedProtectedRecoveryV2.recordId: String get() = writeId
val SealedProtectedRecoveryV2.sealedDraft: Envelope get() = privateKeyEnvelope

/**
 * recoverDraftSession under the argument names DraftSyncWatcher gives it: the generation, account,
 * board and note it started for, the note's revision, its envelope, and the cached session's write
 * id and private-key envelope.
 */
suspend fun BoardEditorViewModel.recoverDraftSession(
    startBoardId: Int,
    startSessionId: String,
    startBoardIdentity: String,
    startNoteId: String,
    expectedRevision: Long,
    boardProtection: ProtectionInfo,
    startRemoteOrigin: String,
    startRemoteWins: Envelope,
): Boolean = recoverDraftSession(startBoardId, startSessionId, startBoardIdentity, startNoteId, expectedRevision, boardProtection, startRemoteOrigin, startRemoteWins)

/** runCrypto as NoteRecoveryJob calls it (keyRecovery.decrypt): the record opened with the password, typed as the JSON object ShareCoroutine kind 0 gives. */
suspend fun CryptoUtils.decrypt(vault: KeyVault, password: String, record: SealedProtectedRecoveryV2): JsonObject = runCrypto(vault, password, record) as JsonObject

/** CryptoUtils' Base64 as SharedKeyUploadJob calls it on the instance. */
fun CryptoUtils.encodeBase64(bytes: ByteArray): String = CryptoUtils.encodeBase64(this, bytes)

/**
 * Seals a payload for the session's public key, as ShareCoroutine kind 0 opens it: an ephemeral
 * P-256 key agrees a secret with the public key, which with a 32-byte salt derives the key that
 * wraps a fresh AES-256 payload key; the wrapped key and the payload are both AES-GCM sealed
 * under the AAD of account, board, note, base revision and write id.
 */
fun CryptoUtils.sealRecovery(payload: JsonObject, request: ProtectedJournalSession): SealedProtectedRecoveryV2 {
    val random = SecureRandom()
    val ephemeral = KeyPairGenerator.getInstance("EC").apply { initialize(ECGenParameterSpec("secp256r1")) }.generateKeyPair()
    val recipient = CryptoUtils.parsePublicKey(this, CryptoUtils.decodeBase64(this, request.publicKeyBase64))
    val secret = KeyAgreement.getInstance("ECDH").apply { init(ephemeral.private); doPhase(recipient, true) }.generateSecret()
    val salt = ByteArray(32).also(random::nextBytes)
    val wrappingKey = CryptoUtils.deriveKey(this, salt, secret, "Pinwall-ECIES-v2".toByteArray(Charsets.UTF_8))
    secret.fill(0)
    val aad = CryptoUtils.buildAad(this, request.accountId, request.boardId, request.noteId, request.baseRevision, request.writeId)
    val payloadKey = ByteArray(32).also(random::nextBytes)
    val keyIv = ByteArray(12).also(random::nextBytes)
    val payloadIv = ByteArray(12).also(random::nextBytes)
    val plain = payload.toString().toByteArray(Charsets.UTF_8)
    fun gcm(key: ByteArray, iv: ByteArray, data: ByteArray): ByteArray =
        Cipher.getInstance("AES/GCM/NoPadding").apply {
            init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"), GCMParameterSpec(128, iv))
            updateAAD(aad)
        }.doFinal(data)
    try {
        return SealedProtectedRecoveryV2(
            request.accountId, request.boardId, request.noteId, request.baseRevision, request.writeId,
            request.privateKeyEnvelope, request.publicKeyBase64, encodeBase64(ephemeral.public.encoded),
            encodeBase64(salt), encodeBase64(gcm(wrappingKey, keyIv, payloadKey)), encodeBase64(keyIv),
            encodeBase64(gcm(payloadKey, payloadIv, plain)), encodeBase64(payloadIv),
        )
    } finally {
        wrappingKey.fill(0)
        payloadKey.fill(0)
        plain.fill(0)
    }
}

/** The device journal's write of a sealed recovery: SuspendTask case 1 (saveRecord) on this store, under DraftStore.MUTEX. */
suspend fun DraftStore.write(record: SealedProtectedRecovery) {
    SuspendTask(record, this).invoke(null)
}

/** A sealed V2 record written to its protected-v2 file (ProtectedFileWriter, any nonzero variant). */
suspend fun DraftStore.writeRecord(record: SealedProtectedRecoveryV2) = ProtectedFileWriter(1, record, this).run()
