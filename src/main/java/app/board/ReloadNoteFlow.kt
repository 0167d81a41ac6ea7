/*
 * Moves the selected note to the trash and then resets the editor. Before the request it refuses
 * if the user may not edit, saves the note under operationLock, and refuses if unsaved changes
 * remain; the request carries the note's revision. Generation, session and board are captured
 * first, so a result that arrives after any of them changed is discarded. Only after that check
 * are the note's draft removed and revision and editor state updated, and recoverDrafts runs last.
 */
package app.board

import app.auth.AuthRequestType
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.JsonPrimitive

@Suppress("UseExpressionBody")
internal suspend fun BoardEditorViewModel.reloadNoteFlow() {
        // While securing is in progress this returns quietly, without an error.
        if (stateFlow.value.securing) return
        finishAudioRecording(false)
        val notePermissionBoard = stateFlow.value.selected
        if (notePermissionBoard != null && !canEditNotes(notePermissionBoard)) {
            throw AppException("BOARD_PERMISSION_DENIED", 403)
        }
        operationLock.withLock {
            saveNote()
            if (stateFlow.value.dirty) {
                val selected = stateFlow.value.selected
                throw AppException(if (selected?.protectedEnvelope != null) "PASSWORD_REQUIRED" else "SAVE_BEFORE_LEAVING")
            }
            val selected = stateFlow.value.selected ?: return
            val currentBoard = stateFlow.value.board?.id ?: return
            val currentSession = api.sessionStore.currentSession()
            // This generation snapshot, together with the session and board id, lets later steps
            // tell whether the context changed while the request was in flight.
            val currentGeneration = generation
            try {
                api.requestWithDefaults(
                    "note/${selected.id}/trash",
                    AuthRequestType.POST,
                    jsonObjectOf("revision" to JsonPrimitive(selected.revision)),
                    currentSession,
                )
            } catch (error: CancellationException) {
                // Cancellation is rethrown so the coroutine still stops, rather than the
                // cancellation being treated as a failed request.
                throw error
            } catch (error: Exception) {
                if (currentGeneration == generation && checkSession(currentSession) && stateFlow.value.board?.id == currentBoard) throw error
                // The failure is dropped once the board, session or generation has changed.
                return
            }
            if (currentGeneration != generation || !checkSession(currentSession) || stateFlow.value.board?.id != currentBoard) return
            draftSaveJob?.cancel()
            val accountId = api.sessionStore.currentSession()?.let { it.extractId() }
            if (accountId != null) {
                saveMutex.withLock {
                    val draft =
                        draftStore.loadDraft(accountId)
                    if (draft != null && draft.note.id == selected.id) {
                        draftStore.remove(draft)
                    }
                }
            }
            revision += 1L
            stateFlow.update {
                it.copy(
                    draft = "",
                    selected = null,
                    protectedSession = null,
                    pendingRestore = jsonObjectOf("boardId" to jsonStringOf(currentBoard), "noteId" to jsonStringOf(selected.id), "accountId" to JsonPrimitive(currentSession?.extractId() ?: "guest")),
                )
            }
            recoverDrafts()
        }
}
