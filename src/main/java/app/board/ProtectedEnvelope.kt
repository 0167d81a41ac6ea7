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
import javax.crypto.Cipher
import javax.crypto.KeyAgreement
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.serialization.json.JsonObject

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

class KeyVault(private val cipher: NoteCipher) {
    suspend fun unlock(envelope: Envelope, password: String): JsonObject = cipher.unlock(envelope, password) as JsonObject

    /**
     * What unlock opens: the JSON object sealed under the password by NoteCipher's cipher, in an
     * envelope of the class's defaults (mask 0xF0: version 1, AES-256-GCM, its kdf and 600000
     * iterations, which the cipher binds as AAD) with a fresh salt, IV and id.
     */
    fun seal(password: String, payload: JsonObject): Envelope {
        val random = SecureRandom()
        val salt = ByteArray(16).also(random::nextBytes)
        val iv = ByteArray(12).also(random::nextBytes)
        val blank = Envelope(0xF0, 0, null, null, 0, BackupExportKt.encodeBase64Url(salt), BackupExportKt.encodeBase64Url(iv), randomId(), "")
        val plain = payload.toString().toByteArray(Charsets.UTF_8)
        try {
            val sealed = NoteCipher.createCipher(cipher, blank, password, Cipher.ENCRYPT_MODE).doFinal(plain)
            return Envelope.withCiphertext(blank, BackupExportKt.encodeBase64Url(sealed))
        } finally {
            plain.fill(0)
        }
    }

    /** SharedKeyUploadJob's name for seal: the private-key container sealed under the password. */
    fun requestProtection(password: String, body: JsonObject): Envelope = seal(password, body)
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
