/*
 * The signed-in session: the access token sent with each request, the refresh token that renews
 * it, its expiry (epoch ms) and the user it belongs to. Account, Session, AppSession and
 * SessionInfo are this.
 */
package app.board

import kotlinx.serialization.json.JsonObject

data class BoardSession(
    @JvmField val accessToken: String,
    @JvmField val refreshToken: String = "",
    @JvmField val expiresAt: Long = 0L,
    @JvmField val user: JsonObject? = null,
) {
    /** Deserialization constructor for SessionSerializer; bit n of [seen] tells whether element n was present. */
    constructor(seen: Int, accessToken: String?, refreshToken: String?, expiresAt: Long, user: JsonObject?) : this(
        accessToken.also { if (seen and 1 != 1) ya.p0_2.e(seen, 1, SessionSerializer.INSTANCE.d()) }!!,
        if (seen and 2 == 0) "" else refreshToken!!,
        if (seen and 4 == 0) 0L else expiresAt,
        if (seen and 8 == 0) null else user,
    )

    /** The account id, from the user (BackupExportKt.profileId: none when blank or over 256 characters). */
    val id: String? get() = BackupExportKt.profileId(this)

    fun extractId(): String? = id

    companion object {
        /** The session as the API sends it (access_token, refresh_token, expires_at, user). */
        @Suppress("UNCHECKED_CAST")
        fun serializer(): kotlinx.serialization.KSerializer<BoardSession> =
            SessionSerializer.INSTANCE as kotlinx.serialization.KSerializer<BoardSession>
    }
}

typealias Account = BoardSession
typealias Session = BoardSession
typealias AppSession = BoardSession
typealias SessionInfo = BoardSession
