/*
 * Refreshes the member list and invitations of the board held in the state flow, calling the API
 * as the current account. Each call takes a new generation in expiresAt. After every suspending
 * request, it writes state only if that generation, the session and the selected board still
 * match. Owners also load invitations and admin member profiles, and may first re-read the board
 * when a pending key is set. An OWNER_REQUIRED or BOARD_NOT_FOUND failure reloads the board
 * instead.
 */
package app.board

import app.api.ApiClient
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.util.LinkedHashSet

class BoardEditorViewModel(
    val api: ApiClient,
) {
    val stateValue = MutableStateFlow(BoardEditorState())

    // Request generation: bumped on every members refresh, a response is applied only while it is still current.
    var expiresAt: Long = 0L

    // (account id, board id) pairs whose board has to be re-read before its members are loaded.
    val activeKeys = LinkedHashSet<Pair<String, String>>()

    suspend fun refreshMembers() {
        val board = stateValue.value.board
            ?: throw AppException("BOARD_REQUIRED")
        val targetBoardId = board.id
        val account = api.authClient.currentAccount()
            ?: throw AppException("ACCOUNT_REQUIRED", 401)
        // For example, if expiresAt is 4, this call takes 5; a later call raises it to 6, so this
        // call's checks against 5 fail and it stops without writing.
        val requestGeneration = expiresAt + 1
        expiresAt = requestGeneration
        val requestAccountId = extractId(account)
        val directoryToken = Pair(requestAccountId, targetBoardId)

        // When transferBoard returns true the refresh always ends here; it throws the 409 only
        // while the session, generation and selected board still match, otherwise it returns
        // quietly.
        if (board.role == "owner" && transferBoard(targetBoardId, account)) {
            if (checkSession(account) && requestGeneration == expiresAt) {
                if (stateValue.value.board?.id == board.id) {
                    markSaved()
                    throw AppException("OWNERSHIP_TRANSFER_IN_PROGRESS", 409)
                }
            }
            return
        }
        // The key is removed only after a matching response, so a failed or superseded read leaves
        // it for the next refresh.
        if (board.role == "owner" && directoryToken in activeKeys) {
            val selfProfile = api.requestAs<JsonObject>("board/$targetBoardId", account = account)
            if (!checkSession(account)) return
            if (requestGeneration != expiresAt) return
            if (stateValue.value.board?.id != board.id) return
            val selfCanonical = appJson.decodeFromJsonElement<Board>(selfProfile)
            if (selfCanonical.id != board.id) throw AppException("INVALID_RESPONSE")
            activeKeys.remove(directoryToken)
            // A board whose role is no longer owner replaces the stored one, with members cleared
            // to null and invitations emptied, and no member lists are loaded.
            if (selfCanonical.role != "owner") {
                stateValue.update {
                    it.copy(board = selfCanonical, members = null, invitations = JsonArray(emptyList()))
                }
                return
            }
        }
        val data = api.requestAs<JsonObject>("board/$targetBoardId/members", account = account)
        val members = data["members"]!!.jsonArray
        // Non-owners get empty invitations and profiles, so only the members endpoint is used for
        // them.
        val (invitations, memberProfilesByAccount) = try {
            if (board.role != "owner") {
                Pair(JsonArray(emptyList()), emptyMap<String?, JsonObject>())
            } else {
                val invitationData = api.requestAs<JsonObject>("board/$targetBoardId/invitations", account = account)
                val parsedInvitations = invitationData["invitations"]!!.jsonArray
                val adminData = api.requestAs<JsonObject>("board/$targetBoardId/admin/members", account = account)
                val adminMembers = adminData["members"]!!.jsonArray
                    .map { it.jsonObject }
                    .associateBy { it["accountId"]?.jsonPrimitive?.contentOrNull }
                Pair(parsedInvitations, adminMembers)
            }
        } catch (error: AppException) {
            // These checks run before the error code is examined, so a superseded failure is
            // dropped whatever its code.
            if (requestGeneration != expiresAt) return
            if (!checkSession(account)) return
            if (stateValue.value.board?.id != board.id) return
            if (stateValue.value.board?.role != board.role) return
            // Only a lost ownership or a vanished board is recovered here; anything else goes up.
            if (error.code !in setOf("OWNER_REQUIRED", "BOARD_NOT_FOUND")) throw error
            markSaved()
            // Recovery re-reads the generation because markSaved and the state update come before
            // the next suspension.
            val recoveryGeneration = expiresAt
            stateValue.update {
                it.copy(boardsChanged = false, invitations = JsonArray(emptyList()))
            }
            val refreshedBoard = appJson.decodeFromJsonElement<Board>(
                api.requestAs<JsonElement>("board/$targetBoardId", account = account)
            )
            if (recoveryGeneration != expiresAt) return
            if (!checkSession(account)) return
            if (stateValue.value.board?.id != targetBoardId) return
            if (refreshedBoard.id != targetBoardId) throw AppException("INVALID_RESPONSE")
            stateValue.update { state ->
                state.copy(
                    boardsChanged = true,
                    boards = state.boards.map { item ->
                        if (item.id == targetBoardId) item.copy(isShared = refreshedBoard.role != "owner") else item
                    },
                    board = refreshedBoard,
                )
            }
            return
        }
        if (requestGeneration != expiresAt) return
        if (!checkSession(account)) return
        if (stateValue.value.board?.id != targetBoardId) return
        if (stateValue.value.board?.role != board.role) return
        // Non-owners see the members array exactly as returned.
        var visibleMembers = members
        if (board.role == "owner") {
            // Owners see the owner entries plus every admin-listed member tagged with its account as actor.
            val owners = members.filter { member ->
                member.jsonObject["role"]?.jsonPrimitive?.contentOrNull == "owner"
            }
            // For example, members [A owner, B editor] and profiles {B, C} give [A, B with actor
            // B, C with actor C]; profiles lacking accountId are dropped.
            val actors = memberProfilesByAccount.values.mapNotNull { member ->
                member["accountId"]?.let { accountId -> JsonObject(member + ("actor" to accountId)) }
            }
            visibleMembers = JsonArray(owners + actors)
        }
        stateValue.update {
            it.copy(members = visibleMembers, invitations = invitations)
        }
    }

}
