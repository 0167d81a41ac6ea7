/*
 * Holds the signed-in session in SharedPreferences, so that it outlives the process. Every
 * session accessor of ApiClient (authClient, sessions, sessionStore, accountStore …) is this.
 */
package app.boardsync

import android.content.SharedPreferences
import app.board.BoardSession
import app.board.appJson
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

class SessionProvider(private val prefs: SharedPreferences) {
    @Volatile private var cached: BoardSession? = null
    /** The stored session cached was read from: one another provider of this process stored since (another screen's client renewed it) is read again. */
    @Volatile private var loaded: String? = null

    fun currentSession(): BoardSession? {
        val stored = prefs.getString(KEY, null)
        if (stored != loaded) {
            cached = stored?.let { fromJson(Json.parseToJsonElement(it).jsonObject) }
            loaded = stored
        }
        return cached
    }

    fun currentAccount(): BoardSession? = currentSession()

    fun getSession(): BoardSession? = currentSession()

    fun current(): BoardSession? = currentSession()

    fun getAccount(): BoardSession? = currentSession()

    fun sessionAccount(): BoardSession? = currentSession()

    fun currentOwner(): BoardSession? = currentSession()

    fun loadAccount(): BoardSession? = currentSession()

    fun readTokens(): BoardSession? = currentSession()

    /** Stores [session] as the signed-in one; null signs out. */
    fun saveAccount(session: BoardSession?) {
        val stored = session?.let { toJson(it).toString() }
        prefs.edit().apply { if (stored == null) remove(KEY) else putString(KEY, stored) }.commit()
        cached = session
        loaded = stored
    }

    fun storeTokens(session: BoardSession?) = saveAccount(session)

    fun setCurrentAccount(session: BoardSession?) = saveAccount(session)

    companion object {
        private const val KEY = "session"

        /** Reads a session as the API sends it (access_token, refresh_token, expires_at, user): SessionSerializer. */
        fun fromJson(json: JsonObject) = appJson.decodeFromJsonElement(BoardSession.serializer(), json)

        fun toJson(session: BoardSession) = appJson.encodeToJsonElement(BoardSession.serializer(), session)
    }
}
