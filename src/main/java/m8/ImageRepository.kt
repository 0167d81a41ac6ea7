/*
 * The signed-in account's public board on the app's server (account/public-profile: read it,
 * publish it, withdraw it) and the recovery snapshots of its draft, kept on the device under the account id:
 * the BoardBackend of NoteBoardStore's draft editor. The view model builds the store from
 * ImageRepository(api) as its backend and from the one it is handed, which keeps the snapshots.
 * For the public-board viewer it fetches the public board of a nickname and the files of its
 * items; and it keeps board snapshots sealed with AES-GCM in files, one per id, under a key of
 * the Android keystore (EncryptedCacheWriter writes and deletes them, holding mutex). The view
 * model's ImageRepository() has neither server nor storage.
 */
package m8

import android.content.Context
import android.content.SharedPreferences
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.AtomicFile
import app.api.ApiClient
import app.api.ApiException
import app.board.BoardSession
import app.board.BoardSnapshot
import app.board.JsonCodec
import app.board.OwnedSnapshot
import app.board.PublicBoardItem
import app.board.PublicBoardRecovery
import app.board.PublicBoardSerializer
import app.board.PublicBoardView
import app.board.boardJson
import app.board.jsonObjectOf
import app.repo.BoardBackend
import io.ktor.http.HttpMethod
import java.io.File
import java.io.IOException
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive

class ImageRepository(private val client: ApiClient?, private val recoveries: SharedPreferences?, private val sealedDir: File?) : BoardBackend {
    constructor() : this(null, null, null)

    constructor(api: ApiClient) : this(api, null, null)

    constructor(api: ApiClient, context: Context) :
        this(api, context.getSharedPreferences("almedor_public_recovery", 0), File(context.filesDir, "sealed_boards"))

    private val api: ApiClient get() = client!!

    /** Held while a sealed snapshot file is written or deleted. */
    val mutex = Mutex()

    /** Held while a publish runs, so that flush waits for it. */
    private val writes = Mutex()

    @Suppress("UNCHECKED_CAST")
    private val viewSerializer = PublicBoardSerializer.INSTANCE as KSerializer<PublicBoardView>

    @Suppress("UNCHECKED_CAST")
    private val serializer = PublicBoardRecovery.Companion.serializer() as KSerializer<PublicBoardRecovery>

    /** A failed connection is tried twice more, after 1 and then 2 seconds. */
    override suspend fun <T> withRetry(block: suspend () -> T): T {
        var attempt = 1
        while (true) {
            try {
                return block()
            } catch (error: IOException) {
                if (attempt == 3) throw error
                delay(1_000L * attempt++)
            }
        }
    }

    override suspend fun loadPublicDocument(): OwnedSnapshot {
        val session = api.requireSession()
        return OwnedSnapshot(session, api.request("account/public-profile", session = session))
    }

    override suspend fun publish(session: BoardSession, revision: Long, title: String, items: JsonArray, listed: Boolean,
                                 notify: Boolean, termsVersion: String?): JsonElement = writes.withLock {
        val body = jsonObjectOf("revision" to JsonPrimitive(revision), "title" to JsonPrimitive(title), "items" to items,
            "listed" to JsonPrimitive(listed), "notify" to JsonPrimitive(notify), "termsVersion" to JsonPrimitive(termsVersion))
        api.request("account/public-profile", HttpMethod.Put, body, session)
    }

    override suspend fun withdraw(session: BoardSession): JsonElement = writes.withLock {
        api.request("account/public-profile", HttpMethod.Delete, session = session)
    }

    override suspend fun flush(session: BoardSession) {
        writes.withLock { }
        val current = api.currentSession() ?: throw ApiException("SESSION_REQUIRED", 401)
        if (current.id != session.id) throw ApiException("SESSION_CHANGED")
    }

    /**
     * Runs request as the signed-in session and answers its result once flush finds that session
     * still signed in (withSession, BoardSessionContinuation's function).
     */
    suspend fun <T> withSession(request: suspend (BoardSession) -> T): T {
        val session = api.requireSession()
        val result = request(session)
        flush(session)
        return result
    }

    override suspend fun reload(document: OwnedSnapshot): JsonElement =
        api.request("account/public-profile", session = document.session)

    override fun readRecovery(accountId: String): PublicBoardRecovery? =
        recoveries!!.getString(accountId, null)?.let { boardJson.decodeFromString(serializer, it) }

    override fun writeRecovery(snapshot: PublicBoardRecovery) {
        recoveries!!.edit().putString(snapshot.accountId, boardJson.encodeToString(serializer, snapshot)).commit()
    }

    /** Deletes the stored snapshot only while it is this one, so one saved since under the account stays. */
    override suspend fun deleteRecovery(snapshot: PublicBoardRecovery) {
        withContext(Dispatchers.IO) {
            if (readRecovery(snapshot.accountId) == snapshot) recoveries!!.edit().remove(snapshot.accountId).commit()
        }
    }

    /** The public board of a nickname (public-profiles/{nickname}), tried up to three times a second apart. */
    suspend fun fetchPublicProfile(nickname: String): PublicBoardView =
        JsonCodec.json.decodeFromJsonElement(viewSerializer, api.fetchPublicProfileFile(nickname, 2, 1_000L))

    /** The bytes of an item's file in this revision of the board, as the viewer's item links it. */
    suspend fun downloadAttachment(board: PublicBoardView, item: PublicBoardItem): ByteArray =
        api.downloadFile("/api/public-profiles/${board.nickname}/files/${item.slot}?revision=${board.revision}")

    /**
     * An item's file as downloadAttachment reads it, of the size its media names (m8.c_2's r,
     * ContinuationRunner's function): ATTACHMENT_INTEGRITY when the bytes read are not that many.
     */
    suspend fun downloadChecked(board: PublicBoardView, item: PublicBoardItem): ByteArray {
        val expected: Int? = item.media?.bytes
        val bytes = downloadAttachment(board, item)
        if (expected != null && bytes.size != expected) throw ApiException("ATTACHMENT_INTEGRITY")
        return bytes
    }

    /** Reports a nickname's public board for a reason (content-reports, as a shared board's report is sent). */
    suspend fun reportPublicProfile(nickname: String, reason: String): JsonElement =
        api.request("content-reports", HttpMethod.Post, jsonObjectOf("kind" to JsonPrimitive("public-profile"),
            "nickname" to JsonPrimitive(nickname), "reason" to JsonPrimitive(reason)), api.currentSession())

    /** Where the snapshot of an id is sealed. */
    fun getSealedFile(id: String): AtomicFile {
        val name = app.board.BackupExportKt.sha256Hex(id.toByteArray(Charsets.UTF_8))
        return AtomicFile(File(sealedDir!!.apply { mkdirs() }, "$name.sealed"))
    }

    /**
     * The snapshot sealed under an id, or null when there is none. The file holds the IV and then
     * the ciphertext with its tag, the id bound as associated data: a file changed or moved from
     * another id fails to open and throws.
     */
    fun loadSealedState(id: String): BoardSnapshot? {
        val file = getSealedFile(id)
        if (!file.baseFile.exists()) return null
        val payload = file.readFully()
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.DECRYPT_MODE, getOrCreateSecretKey(), GCMParameterSpec(128, payload, 0, 12))
        cipher.updateAAD(id.toByteArray(Charsets.UTF_8))
        val plain = cipher.doFinal(payload, 12, payload.size - 12)
        try {
            return JsonCodec.json.decodeFromString(BoardSnapshot.serializer(), plain.decodeToString())
        } finally {
            plain.fill(0)
        }
    }

    /** The AES key of the sealed snapshots in the Android keystore, made there on first use. */
    fun getOrCreateSecretKey(): SecretKey {
        val keyStore = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
        (keyStore.getKey(KEY_ALIAS, null) as SecretKey?)?.let { return it }
        val generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
        generator.init(KeyGenParameterSpec.Builder(KEY_ALIAS, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
            .setBlockModes(KeyProperties.BLOCK_MODE_GCM).setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
            .setKeySize(256).build())
        return generator.generateKey()
    }

    /** Where it stands as a provider, it hands out itself. */
    override fun get(): Any? = this

    private companion object {
        const val KEY_ALIAS = "almedor_sealed_boards"
    }
}
