/*
 * Applies one permission change to a board member. It checks locally that the change is allowed,
 * sends a PUT with the prepared body, and merges the server's answer into the member list in the
 * view model's state flow. The request id and session are checked before the call, after it and on
 * failure, so a late result is dropped once the request has been superseded or the session has
 * changed.
 */
package app.board

import app.http.HttpMethod
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class MemberPermissionUpdate(
    private val viewModel: BoardEditorViewModel,
    private val requestId: Long,
    private val session: Account,
    private val userId: String,
    private val permission: String?,
    private val memberId: String,
    private val requestBody: JsonObject
) : suspend () -> Unit {
    suspend fun run() {
        val state = viewModel.stateFlow.value
        if (requestId != viewModel.expiresAt) return
        if (!viewModel.checkSession(session)) return
        // Only the owner of the open board may change member permissions.
        val membership = state.membership
        if (membership == null || membership.boardId != userId || membership.role != "owner" ||
            !state.membersEditable
        ) return
        // With no member list, or no entry whose actor equals memberId, there is nothing to change
        // and no request is sent.
        val members = state.members?.map { it.jsonObject } ?: return
        val member = members.firstOrNull {
            it["actor"]?.jsonPrimitive?.contentOrNull == memberId
        } ?: return
        val memberRole = member["role"]?.jsonPrimitive?.contentOrNull
        if (memberRole == "owner") return
        val memberStatus = member["status"]?.jsonPrimitive?.contentOrNull
        // Banned members, entries without a permissions object, and canEditNotes for a viewer are
        // refused locally without contacting the server.
        if (memberStatus == "banned" || member["permissions"] == null ||
            (memberRole == "viewer" && permission == "canEditNotes")
        ) return
        try {
            val response = viewModel.api.executeWithSession(
                "board/$userId/admin/members/$memberId/permissions",
                HttpMethod.PUT,
                requestBody,
                session = session
            ) as JsonObject
            // getValue throws if permissions or role is missing, and the cast throws on a
            // non-object body. Both reach the generic catch and are rethrown.
            val permissions = response.getValue("permissions").jsonObject
            val role = response.getValue("role").jsonPrimitive
            val status = response["status"]?.jsonPrimitive
            // State may have changed while the call was suspended, so the same checks run again
            // before anything is written.
            if (requestId != viewModel.expiresAt) return
            if (!viewModel.checkSession(session)) return
            // The update lambda can run more than once, so ownership is checked again on current
            // rather than on the earlier snapshot.
            viewModel.stateFlow.update { current ->
                val currentMembers = current.members
                val currentMembership = current.membership
                if (currentMembers != null && currentMembership != null &&
                    currentMembership.boardId == userId && currentMembership.role == "owner" &&
                    current.membersEditable
                ) {
                    current.copy(
                        members = JsonArray(
                            currentMembers.map { element ->
                                val entry = element.jsonObject
                                if (entry["actor"]?.jsonPrimitive?.contentOrNull == memberId) {
                                    // In map addition the right side wins, so an entry with role
                                    // editor and a response role of viewer ends up with role
                                    // viewer and keeps its other keys. Status is replaced only
                                    // when the response carries one.
                                    JsonObject(
                                        entry + mapOf("permissions" to permissions, "role" to role) +
                                            (if (status != null) mapOf("status" to status) else emptyMap())
                                    )
                                } else {
                                    entry
                                }
                            }
                        )
                    )
                } else {
                    current
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            if (requestId != viewModel.expiresAt) return
            if (!viewModel.checkSession(session)) return
            if (viewModel.stateFlow.value.membership?.boardId != userId) return
            // A non-ApiException gives a null status code, which is not in the list, so it is
            // rethrown. Only 401, 403 and 404 close the board.
            if ((e as? ApiException)?.statusCode !in listOf(401, 403, 404)) throw e
            // Access to the board was lost: close it and reload the board list.
            viewModel.closeBoard()
            try {
                viewModel.reloadBoards()
            } catch (ce: CancellationException) {
                throw ce
            } catch (_: Exception) {
            }
            if (!viewModel.checkSession(session)) return
            // If the board is still open after the reload, the original error goes to the caller.
            // Otherwise the error ends here.
            if (viewModel.stateFlow.value.membership?.boardId == userId) throw e
        }
    }

    override suspend fun invoke() = run()

    /**
     * As its Java callers build it, with the continuation of the suspend-lambda shape (unused): a
     * permission toggle (d0.a0_2 kind 1) or, with no permission, a status patch (BoardActionTask kind 3).
     */
    constructor(
        viewModel: BoardEditorViewModel,
        requestId: Long,
        session: Account,
        userId: String,
        permission: String?,
        memberId: String,
        requestBody: JsonObject,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    ) : this(viewModel, requestId, session, userId, permission, memberId, requestBody)
}
