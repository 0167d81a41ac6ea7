/*
 * Handles the pending restore payload held in the editor state. It reads the board, note and
 * account ids, checks them against the open board and the current session, then calls
 * restoreFromTrash and reloads the board. After each suspending step it rechecks the generation
 * counter, the session and the open board, so a result that arrives after any of them changed is
 * dropped without touching state.
 */
package app.board

import app.boardsync.SessionProvider
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive

// Restores the note named in the pending restore payload when it belongs to the signed-in
// account and to the board that is open; the payload is cleared once it has been handled.
internal class ReminderSaver(private val model: BoardEditorViewModel) {

    suspend operator fun invoke() {
        val payload = model.stateFlow.value.pendingRestore ?: return
        val unlockedBoardId = payload["boardId"]?.jsonPrimitive?.contentOrNull
        // The note id is read only when a board id exists; a payload missing either id, or naming
        // a board other than the open one, is discarded at once.
        val unlockedNoteId = if (unlockedBoardId != null) payload["noteId"]?.jsonPrimitive?.contentOrNull else null
        if (unlockedBoardId == null || unlockedNoteId == null || model.stateFlow.value.board?.id != unlockedBoardId) {
            model.stateFlow.update { it.copy(pendingRestore = null) }
            return
        }
        val session = (model.api.authClient as SessionProvider).currentSession()
        val savedGeneration = model.generation
        val payloadAccountId = payload["accountId"]?.jsonPrimitive?.contentOrNull
        if (model.checkSession(session) && payloadAccountId != null) {
            // A null session compares as "guest", so a payload account of "guest" matches only
            // when checkSession accepts the null session.
            val sessionAccountId = session?.extractId() ?: "guest"
            if (sessionAccountId == payloadAccountId) {
                try {
                    // A failed restore or a generation change returns here without clearing the
                    // payload.
                    if (!model.restoreFromTrash(unlockedBoardId, unlockedNoteId, session) || savedGeneration != model.generation) return
                    if (!model.checkSession(session)) return
                    if (model.stateFlow.value.board?.id != unlockedBoardId) return
                    model.reloadBoards()
                    if (savedGeneration != model.generation) return
                    if (model.checkSession(session)) {
                        // Success clears the error and the payload in one update.
                        model.stateFlow.update { it.copy(errorCode = "", pendingRestore = null) }
                    }
                    return
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so it is never recorded as a restore error.
                    throw e
                } catch (e: Exception) {
                    // The error is stored and rethrown only while the same generation, session and
                    // board are current; otherwise control falls through and the payload is
                    // cleared.
                    if (savedGeneration == model.generation && model.checkSession(session) &&
                        model.stateFlow.value.board?.id == unlockedBoardId
                    ) {
                        model.stateFlow.update {
                            it.copy(errorCode = (e as? ApiException)?.code ?: "RESTORE_FAILED")
                        }
                        throw e
                    }
                }
            }
        }
        // Reached when the session check fails, the account is missing or differs, or a stale
        // failure was swallowed.
        model.stateFlow.update { it.copy(pendingRestore = null) }
    }
}
