/*
 * Renames the current board under the effect lock. Only the owner role may do this, and at most
 * the first 80 characters of the new title are sent.
 */
package app.board

import app.auth.AuthRequestType
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.JsonPrimitive

class BoardTitleAction(
    private val owner: BoardEditorViewModel,
    private val newTitle: String,
) {
    suspend fun run() = owner.effectQueue.withLock {
        val currentBoard = owner.stateFlow.value.board ?: throw BoardActionException("BOARD_REQUIRED")
        if (currentBoard.role != "owner") throw BoardActionException("BOARD_PERMISSION_DENIED", 403)
        val response = owner.api.requestWithDefaults("board/${currentBoard.id}/title", AuthRequestType.UPDATE, JsonCodec.combine("title" to JsonPrimitive(newTitle.take(80))))
        val next = JsonCodec.json.decodeFromJsonElement(Board.serializer(), response)
        owner.stateFlow.update { editor -> editor.copy(board = next) }
        // This runs only after the renamed board is stored, so draft recovery sees the updated
        // board.
        owner.recoverDrafts()
    }
}
