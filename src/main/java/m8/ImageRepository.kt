/*
 * The signed-in account's public board on the app's server (account/public-profile: read it,
 * publish it) and the recovery snapshots of its draft, kept on the device under the account id:
 * the BoardBackend of NoteBoardStore's draft editor. The view model builds the store from
 * ImageRepository(api) as its backend and from the one it is handed, which keeps the snapshots.
 */
package m8

import android.content.Context
import android.content.SharedPreferences
import app.api.ApiClient
import app.api.ApiException
import app.board.BoardSession
import app.board.OwnedSnapshot
import app.board.PublicBoardRecovery
import app.board.boardJson
import app.board.jsonObjectOf
import app.repo.BoardBackend
import io.ktor.http.HttpMethod
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive

class ImageRepository(private val api: ApiClient, private val recoveries: SharedPreferences?) : BoardBackend {
    constructor(api: ApiClient) : this(api, null)

    constructor(api: ApiClient, context: Context) : this(api, context.getSharedPreferences("almedor_public_recovery", 0))

    /** Held while a publish runs, so that flush waits for it. */
    private val writes = Mutex()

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

    override suspend fun flush(session: BoardSession) {
        writes.withLock { }
        val current = api.currentSession() ?: throw ApiException("SESSION_REQUIRED", 401)
        if (current.id != session.id) throw ApiException("SESSION_CHANGED")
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

    /** Where it stands as a provider, it hands out itself. */
    override fun get(): Any? = this
}
