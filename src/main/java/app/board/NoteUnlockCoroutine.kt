/*
 * Closes the selected note in the board editor, serialized with other editor effects through
 * effectQueue. It cancels closeJob, saves the note, and then checks whether the draft is still
 * dirty. If it is dirty and the note is protected, it may try to recover the draft on the IO
 * dispatcher, then leaves the note locked. If it is dirty and the note is unprotected, it only
 * sets securityError. A clean draft leads to an unlock request for editable notes, and then all
 * editor state is reset.
 */
package app.board

import app.api.AuthRequestType
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject

internal suspend fun BoardEditorViewModel.noteUnlockCoroutine(draftRecovery: Boolean) {
    // Returns while securing, before the audio upload call and before taking the lock.
    if (stateFlow.value.securing) return
    finishAudioRecording(true)
    effectQueue.withLock {
        saveJob?.cancel()
        val value = stateFlow.value
        val selected = value.selected
        // On protected recovery, the board, metadata and status are cleared and the draft is
        // marked clean before saveNote, so the dirty check below reflects what saveNote leaves.
        val recoverProtectedDraft = draftRecovery && selected?.protectedEnvelope != null
        if (recoverProtectedDraft) {
            loadJob?.cancel()
            boardId = null
            cachedMeta = null
            currentStatus = null
            stateFlow.update { it.copy(dirty = false) }
        }

        saveNote()
        // A draft still dirty after saving halts the close: the selection is kept and no unlock
        // request is sent.
        if (stateFlow.value.dirty) {
            if (selected?.protectedEnvelope != null) {
                loadJob?.cancel()
                boardId = null
                draftVersion += 1
                val before = stateFlow.value
                val clientId = api.authClient.currentSession()?.extractId()
                val eventBoardId = before.board?.id
                val eventMeta = cachedMeta
                // These values are captured before the IO hop so that recovery works on this
                // moment's session, board, metadata and generation.
                val eventGeneration = generation
                var recoveryFailed = false
                // Recovery is only attempted when the cached metadata still matches this session, board and note.
                if (clientId == null || clientId != sessionId || eventBoardId == null || before.unlockedPayload == null || eventMeta == null || eventMeta.accountId != clientId || eventMeta.boardId != eventBoardId || eventMeta.noteId != selected.id || eventMeta.baseRevision != selected.revision.toLong()) {
                    recoveryFailed = true
                } else {
                    val recovered = try {
                        withContext(Dispatchers.IO) {
                            recoverProtectedDraft(
                                generation = eventGeneration,
                                clientId = clientId,
                                boardId = eventBoardId,
                                note = selected,
                                metadata = eventMeta
                            )
                        }
                    } catch (_: Exception) {
                        // Any exception thrown during recovery counts as a failed recovery instead
                        // of propagating.
                        false
                    }
                    if (!recovered) recoveryFailed = true
                }
                // The note stays locked either way; the status only tells failed recovery apart
                // from a plain password prompt.
                stateFlow.update { it.copy(
                    protectedLocked = true,
                    status = if (recoveryFailed) "DRAFT_RECOVERY_FAILED" else "PASSWORD_REQUIRED"
                ) }
                return@withLock
            }
            // An unprotected note with an unsaved draft raises securityError; the editor
            // keeps its state, and the text that could not be saved heads the queue the dialog's Copy reads (AccountActions 1).
            stateFlow.update { it.copy(
                uncapturedText = listOf(it.draft) + (it.uncapturedText - it.draft),
                securityError = true
            ) }
            return@withLock
        }

        // The editor is reset whether or not the unlock request succeeds.
        try {
            // Only notes that canEditNotes accepts are sent an unlock request; all others are
            // simply reset.
            if (selected != null && canEditNotes(selected)) {
                api.requestWithDefaults(
                    path = "note/${selected.id}/unlock",
                    method = AuthRequestType.POST,
                    jsonObjectOf()
                )
            }
        } finally {
            loadJob?.cancel()
            boardId = null
            cachedMeta = null
            currentStatus = null
            revision += 1
            stateFlow.update { it.copy(
                securityError = false,
                protectedLocked = false,
                selected = null,
                draft = "",
                dirty = false,
                status = "",
                activeSharedUsers = emptyList(),
                unlockedPayload = null,
                protectedSession = null
            ) }
        }
    }
}

/** The close of the selected note as a job for BoardEditorViewModel.launch (MainActivityLambda's back press). */
class NoteUnlockCoroutine(
    private val model: BoardEditorViewModel,
    private val draftRecovery: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = model.noteUnlockCoroutine(draftRecovery)
}
