/*
 * The names ShareCoroutine kind 0 gives the sealed note record and its key container: the record
 * is SealedProtectedRecoveryV2 (its AAD fields createdAt and expiresAt are the base revision and
 * the write id, the long and the string CryptoUtils.buildAad takes), and the key container is
 * opened with the password by the KeyVault, NoteCipher's unlock typed as the JSON object it gives.
 */
package app.board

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
}
