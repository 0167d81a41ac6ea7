/*
 * Moves the selected note by a relative offset on its board through a server swap request, then
 * stores the returned board. Everything runs under the effect lock after pending edits are
 * flushed. A missing note or an out-of-range target ends the action silently, with no request
 * sent.
 */
package app.board

import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.jsonPrimitive

class BoardSwapAction(
    private val startIndex: Int,
    private val owner: BoardEditorViewModel,
) : suspend () -> Unit {
    /** The move as the view model's onEvent runs it (BoardActionTask2 kinds 25 and 26). */
    override suspend fun invoke() = run()

    suspend fun run() {
        // This check happens before taking the lock, so a swap requested while securing is dropped
        // rather than queued.
        if (owner.stateFlow.value.securing) return
        owner.effectQueue.withLock {
            owner.flushPendingEdits()
            val snapshot = owner.stateFlow.value
            if (snapshot.dirty) throw BoardActionException(if (snapshot.selected?.protectedEnvelope != null) "PASSWORD_REQUIRED" else "SAVE_BEFORE_LEAVING")
            val note = snapshot.selected ?: return@withLock
            val current = snapshot.board
            // Only an explicit false denies the swap; a missing or non-boolean flag lets it
            // proceed.
            if (current?.permissions?.get("canEditNotes")?.jsonPrimitive?.booleanOrNull == false) throw BoardActionException("BOARD_PERMISSION_DENIED", 403)
            val boardId = current?.id ?: throw BoardActionException("BOARD_REQUIRED")
            // The board is fetched again so the position and revision match the server's current
            // note order.
            val board = owner.boardRepository.fetchBoard(boardId)
            val position = board.notes.indexOfFirst { it.id == note.id }
            // For example, a note at position 2 with startIndex -1 targets position 1, and a
            // target of -1 or one past the last note sends nothing.
            val targetPosition = position + startIndex
            if (position < 0 || targetPosition !in board.notes.indices) return@withLock
            // The swap is the board's note change (LoadPageWithRetry, commitNoteChange): from the note, to the one in its target place.
            LoadPageWithRetry(owner, board.revision, "swap", board.id, note, position, MoveRequest(board.notes[targetPosition].id, targetPosition))()
        }
    }
}
