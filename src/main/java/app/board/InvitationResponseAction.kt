/*
 * Sends one PUT for an invitation on the currently loaded board and then reloads the member list.
 * It fails with BOARD_REQUIRED when no board is loaded.
 */
package app.board

import app.api.AuthRequestType
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** Approves a member or answers an invitation on the current board, then refreshes the members. */
class InvitationResponseAction(
    private val boardStore: BoardEditorViewModel,
    private val invitationId: String,
    private val approve: Boolean,
) : suspend () -> Unit {
    private val state get() = boardStore.stateFlow
    override suspend operator fun invoke() {
        val currentBoard = state.value.board ?: throw AppException("BOARD_REQUIRED")
        // approve picks the endpoint: true targets approve-member and false targets invitations.
        // The body carries only the invitation id.
        val path = "board/${currentBoard.id}/${if (approve) "approve-member" else "invitations"}"
        val body = JsonObject(mapOf("invitationId" to JsonPrimitive(invitationId)))
        boardStore.api.requestWithDefaults(
            path,
            method = AuthRequestType.Put,
            body = body,
        )
        boardStore.refreshMembers()
    }
}
