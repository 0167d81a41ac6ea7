/*
 * The public-board backend the draft editor works against: the public document, publishing, the
 * draft session's pending writes, and recovery snapshots stored under the account id.
 */
package app.repo

import app.board.BoardSession
import app.board.OwnedSnapshot
import app.board.PublicBoardRecovery
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement

interface BoardBackend {
    /** Runs block, retrying it as the backend's policy says. */
    suspend fun <T> withRetry(block: suspend () -> T): T

    suspend fun loadPublicDocument(): OwnedSnapshot

    suspend fun publish(session: BoardSession, revision: Long, title: String, items: JsonArray, listed: Boolean,
                        notify: Boolean, termsVersion: String?): JsonElement

    /** Withdraws the published board (its document stays, unpublished). */
    suspend fun withdraw(session: BoardSession): JsonElement

    /** Waits for the session's pending writes; fails when the session is no longer the signed-in one. */
    suspend fun flush(session: BoardSession)

    suspend fun reload(document: OwnedSnapshot): JsonElement

    fun readRecovery(accountId: String): PublicBoardRecovery?

    fun writeRecovery(snapshot: PublicBoardRecovery)

    suspend fun deleteRecovery(snapshot: PublicBoardRecovery)

    /** The value this backend provides where it stands as a provider. */
    fun get(): Any?
}
