/*
 * Bans or unbans one board member through the API, then patches that member's status in the shared
 * state flow. Before the request and again after it, run checks that repository.expiresAt still
 * equals expectedVersion and that the request account is still current. If either check fails, the
 * result is dropped. A 401, 403 or 404 resets the board and tries a refresh. The error is rethrown
 * only if the same board is still loaded afterwards, and any other error propagates.
 */
package app.board

import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import s8.RequestMethod

class MemberStatusUpdater(
    private val repository: BoardEditorViewModel,
    private val expectedVersion: Long,
    private val request: Account,
    private val boardId: String,
    private val ban: Boolean,
    private val memberId: String,
) : suspend () -> Unit {
    /** As BoardPublishAction builds it for onEvent, with the continuation of the suspend-lambda shape (unused). */
    constructor(repository: BoardEditorViewModel, expectedVersion: Long, request: Account, boardId: String, ban: Boolean, memberId: String, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(repository, expectedVersion, request, boardId, ban, memberId)

    override suspend fun invoke() = run()

    suspend fun run() {
        val stateFlow = repository.stateFlow
        val snapshot = stateFlow.value
        // Any change to expiresAt since construction turns the whole call into a no-op.
        if (expectedVersion != repository.expiresAt) return
        if (!repository.isCurrentAccount(request)) return
        val currentBoard = snapshot.board
        if (currentBoard?.id != boardId) return
        // Only an owner with valid board access may change a member's status.
        if (currentBoard?.role != "owner" || !snapshot.boardAccessValid) return
        val members = snapshot.members ?: return
        val target = members.map { it.jsonObject }
            .firstOrNull { it["actor"]?.jsonPrimitive?.contentOrNull == memberId } ?: return
        val currentStatus = target["status"]?.jsonPrimitive?.contentOrNull
        val role = target["role"]?.jsonPrimitive?.contentOrNull
        // Owners are never changed, and a request that would not change the status is skipped. For
        // example, unbanning a member whose status is "active" sends nothing.
        if (role == "owner") return
        if (ban && currentStatus == "banned") return
        if (!ban && currentStatus != "banned") return
        try {
            val action = if (ban) "ban" else "unban"
            val response = repository.api.request(
                "board/$boardId/admin/members/$memberId/$action",
                RequestMethod.POST,
                JsonCodec.requestBody(),
                request,
            )
            val newStatus = response["status"]?.jsonPrimitive?.contentOrNull
            // The server must confirm the expected status, "banned" for a ban or "active" for an
            // unban. Otherwise the state is left as it is.
            if (newStatus != (if (ban) "banned" else "active")) return
            if (expectedVersion != repository.expiresAt) return
            if (!repository.isCurrentAccount(request)) return
            // The board, role and access checks are repeated inside update because the state may
            // have changed while the request was awaited.
            stateFlow.update { current ->
                val currentMembers = current.members
                val board = current.board
                if (currentMembers != null && board?.id == boardId && board?.role == "owner" && current.boardAccessValid) {
                    val updated = currentMembers.map { element ->
                        var member = element.jsonObject
                        if (member["actor"]?.jsonPrimitive?.contentOrNull == memberId) {
                            // Map plus replaces an existing status key and keeps every other field
                            // of the member.
                            member = JsonObject(member + mapOf("status" to JsonPrimitive(newStatus)))
                        }
                        member
                    }
                    current.copy(members = JsonArray(updated), status = "")
                } else {
                    current
                }
            }
        } catch (e: CancellationException) {
            // Rethrowing cancellation keeps coroutine cancellation from being treated as an API
            // failure.
            throw e
        } catch (e: Exception) {
            if (expectedVersion != repository.expiresAt) return
            if (!repository.isCurrentAccount(request)) return
            if (stateFlow.value.board?.id != boardId) return
            val statusCodes: List<Int?> = listOf(401, 403, 404)
            // A non-ApiException yields a null code, which is not in the list, so it is rethrown.
            if ((e as? ApiException)?.status !in statusCodes) throw e
            repository.resetBoard()
            try {
                repository.refresh()
            } catch (cancellation: CancellationException) {
                throw cancellation
            } catch (ignored: Exception) {
                // A failed refresh still falls through to the checks below.
            }
            if (!repository.isCurrentAccount(request)) return
            // If the refresh left the same board loaded, the original error is surfaced; otherwise
            // it is swallowed.
            if (stateFlow.value.board?.id == boardId) throw e
        }
    }
}
