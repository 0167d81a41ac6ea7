/*
 * Polls every five seconds, comparing live editor state and cachedMeta against the snapshot given
 * at start, and calls recoverDraftSession while all of them still match. The loop ends when any
 * field diverges, when recoverDraftSession returns false, or on a session or board-access error.
 * Other failures are written to saveError and retried on the next tick.
 */
package app.board

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive

// Retries the draft save every five seconds while the editor still matches the starting snapshot.
internal suspend fun BoardEditorViewModel.watchDraftSync(
    scope: CoroutineScope,
    startBoardId: Int,
    startSessionId: String,
    startBoardIdentity: String,
    selected: Note,
    boardProtection: ProtectionInfo,
    expectedRevision: Long,
    cache: ProtectedJournalSession
) {
    while (scope.isActive) {
        delay(5_000)
        val now = _state.value
        val cached = cachedMeta
        val current = now.board
        val currentSelected = now.selected
        // lastSyncTime >= draftVersion means nothing newer to save; for example 7 >= 7 ends the
        // watcher.
        if (
            generation != startBoardId ||
            sessionId != startSessionId ||
            !now.dirty ||
            currentSelected == null ||
            current?.id != startBoardIdentity ||
            currentSelected.id != selected.id ||
            currentSelected.protectedEnvelope != boardProtection ||
            currentSelected.revision.toLong() != expectedRevision ||
            now.unlockedPayload == null ||
            cached == null ||
            cached.accountId != startSessionId ||
            cached.boardId != startBoardIdentity ||
            cached.noteId != selected.id ||
            cached.revision != expectedRevision ||
            cached.recordId != cache.recordId ||
            cached.sealedDraft != cache.sealedDraft ||
            lastSyncTime >= draftVersion
        ) return
        try {
            // A false result ends the loop.
            if (!recoverDraftSession(
                    startBoardId = startBoardId,
                    startSessionId = startSessionId,
                    startBoardIdentity = startBoardIdentity,
                    startNoteId = selected.id,
                    expectedRevision = expectedRevision,
                    boardProtection = boardProtection,
                    startRemoteOrigin = cache.recordId,
                    startRemoteWins = cache.sealedDraft
                )
            ) return
        } catch (error: CancellationException) {
            // Cancellation is rethrown so cancelling the scope stops the loop instead of being
            // stored as an error.
            throw error
        } catch (error: Exception) {
            // Errors other than AppException are reported under the generic recovery code.
            val code = if (error is AppException) error.code else "DRAFT_RECOVERY_FAILED"
            // These two codes are terminal, so the watcher records them and stops.
            if (error is AppException && (error.code == "SESSION_CHANGED" || error.code == "BOARD_ACCESS_LOST")) {
                _state.update { it.copy(status = error.code) }
                return
            }
            // Any other failure is recorded and the loop retries after the next delay.
            _state.update { it.copy(status = code) }
        }
    }
}
