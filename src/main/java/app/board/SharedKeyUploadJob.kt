/*
 * Makes a new P-256 key pair and sends both encoded keys, with the account, board and note text,
 * to cloudApi.requestProtection. It then builds a NoteUploadRequest from the answer and seals it
 * into a recovery record. The private bytes are zeroed whatever the request does, while the public
 * key goes into the request. The request and its sealed record are returned together.
 */
package app.board

import java.security.KeyPairGenerator
import java.security.spec.ECGenParameterSpec
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

class SharedKeyUploadJob(private val store: CryptoUtils, private val accountId: String, private val boardId: String, private val noteText: String, private val cloudApi: CloudApi, private val deviceName: String, private val timestamp: Long, private val token: String, private val requestBody: JsonObject) {
    suspend fun run(): Pair<NoteUploadRequest, SealedProtectedRecoveryV2> {
        val generator = KeyPairGenerator.getInstance("EC")
        generator.initialize(ECGenParameterSpec("secp256r1"))
        val pair = generator.generateKeyPair()
        // The private key uses the PKCS#8 encoding and the public key uses X.509.
        val ephemeralPrivate = pair.private.encoded
        val ephemeralPublic = pair.public.encoded
        // The private key bytes are wiped as soon as the protection request has finished
        val protection = try {
            val body = JsonObject(mapOf(
                "text" to JsonPrimitive(store.encodeBase64(ephemeralPrivate)),
                "pubKey" to JsonPrimitive(store.encodeBase64(ephemeralPublic)),
                "acc" to JsonPrimitive(accountId),
                "board" to JsonPrimitive(boardId),
                "note" to JsonPrimitive(noteText)
            ))
            withContext(Dispatchers.Default) {
                cloudApi.requestProtection(deviceName, body)
            }
        } finally {
            ephemeralPrivate.fill(0)
        }
        // Only the public key is kept, as Base64, beside the protection result; requestBody stays
        // out of the request and goes only to sealRecovery.
        val request = NoteUploadRequest(accountId, boardId, noteText, timestamp, token, store.encodeBase64(ephemeralPublic), protection)
        val record = withContext(Dispatchers.Default) {
            store.sealRecovery(requestBody, request)
        }
        return Pair(request, record)
    }
}
