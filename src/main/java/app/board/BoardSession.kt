/*
 * The signed-in session: the access token sent with each request, the refresh token that renews
 * it, its expiry (epoch ms) and the user it belongs to. Account, Session, AppSession and
 * SessionInfo are this.
 */
package app.board

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive

data class BoardSession(
    @JvmField val accessToken: String,
    @JvmField val refreshToken: String = "",
    @JvmField val expiresAt: Long = 0L,
    @JvmField val user: JsonObject? = null,
) {
    /** The account id, from the user. */
    val id: String? get() = user?.get("id")?.jsonPrimitive?.contentOrNull

    fun extractId(): String? = id
}

typealias Account = BoardSession
typealias Session = BoardSession
typealias AppSession = BoardSession
typealias SessionInfo = BoardSession
