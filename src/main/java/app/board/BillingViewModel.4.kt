/*
 * Handles the board editor's draft by reading stateFlow and replacing it through update copies,
 * and it raises revision when a protected or recovered note changes what the editor shows.
 * syncDraft settles a pending conflict in one of two ways: it keeps the local draft and schedules
 * an autosave, or it adopts the conflicting note and leaves the view. recoverDraft restores a
 * RecoveryDraft into the editor, stores it remotely under saveMutex, or rejects it. maybeAutoSave
 * and flushPending both end in saveNote.
 */
package app.board

import app.api.ApiClient
import app.boardsync.SessionProvider
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.jsonPrimitive

// This excerpt shows one part of the BillingViewModel class. The part syncs the draft,
// recovers a draft, checks the session, sets the device type and clears the error.
// Members used here and declared elsewhere in the class:
//   val scope
//   val stateFlow
//   val saveMutex: Mutex
//   val effectQueue: Mutex
//   var revision: Long
//   var draftVersion: Long
//   var saveJob: Job?
//   var savedDraft: RecoveryDraft?
//   var sessionId: String?
//   var dirty: Boolean
//   fun canEditNotes(note: Note): Boolean
//   fun onEvent(block: suspend () -> Unit)
//   fun savePreferences()
//   fun restartSaveJob()
//   suspend fun saveNote()
class BillingViewModel(
    private val api: ApiClient,
    private val remoteDraftStore: DraftStore,
) {
    // Moves the conflicting note into the editor; a protected note forced into the editor asks for a password instead.
    fun syncDraft(force: Boolean) {
        val current = stateFlow.value
        // When there is no pending conflict, nothing happens.
        val keepConflict = current.conflict ?: return
        // Any protected conflict raises revision before either branch below runs.
        if (keepConflict.protectionEnvelope != null) revision += 1
        // Forcing over a protected note keeps the conflict and only asks for a password; nothing
        // is saved.
        if (force && keepConflict.protectionEnvelope != null) {
            stateFlow.update {
                it.copy(
                    status = "PASSWORD_REQUIRED",
                    contentItems = emptyList(),
                )
            }
            return
        }
        stateFlow.update {
            // force keeps the local text and marks; a protected conflict gives empty ones;
            // otherwise the conflict's text and marks are adopted.
            val baseText = when {
                force -> it.draft
                keepConflict.protectionEnvelope != null -> ""
                else -> keepConflict.text
            }
            val baseMarks = when {
                force -> it.draftMarks
                keepConflict.protectionEnvelope != null -> JsonArray(emptyList())
                else -> keepConflict.marks
            }
            it.copy(
                selected = keepConflict,
                draft = baseText,
                draftMarks = baseMarks,
                dirty = force,
                status = if (force) "UNSAVED" else "",
                contentItems = if (keepConflict.protectionEnvelope != null) emptyList() else it.contentItems,
                conflict = null,
                conflictDetail = null,
            )
        }
        if (force) {
            restartSaveJob()
            saveJob?.cancel()
            // Replaces any earlier save job, so maybeAutoSave runs once, 4,000 ms after the last
            // forced sync, and only if its checks still pass.
            saveJob = scope.launch {
                delay(4_000)
                maybeAutoSave()
            }
        } else {
            // The account id is kept only when sessionId equals the live session's account;
            // otherwise it is null and no saved draft can match.
            val activeAccountId = sessionId?.takeIf {
                it == (api.authClient as SessionProvider).currentSession()?.let { session -> accountIdOf(session) }
            }
            val activeBoardId = current.board?.id
            // current was read before the update, so this is the note that was selected before the
            // conflict replaced it.
            val activeNoteId = current.selected?.id
            // The draft must match account, board and note; for example, a draft for board B1 is
            // dropped while board B2 is open.
            val scopedDraft = savedDraft?.takeIf {
                it.accountId == activeAccountId && it.boardId == activeBoardId && it.note.id == activeNoteId
            }
            val version = draftVersion
            scope.launch { leaveView(accountIdOverride = activeAccountId, draftOverride = scopedDraft, draftVersion = version) }
        }
    }

    suspend fun recoverDraft(
        draft: RecoveryDraft,
        board: Board,
        sameInstallation: Boolean,
    ) {
        val accountId = (api.authClient as SessionProvider).currentSession()?.let { accountIdOf(it) }
        val protectionPending = draft.protectionPending
        val existingNote = draft.note
        // Recovery stops silently when the account, the board or unsaved local edits disagree with
        // the draft.
        if (accountId != draft.accountId) return
        val current = stateFlow.value
        if (current.dirty) return
        if (board.id != draft.boardId) return
        // singleOrNull rejects a missing note id and also a duplicated one.
        val note = board.notes.singleOrNull { it.id == existingNote.id } ?: return
        if (draft.requiresOnlineRecovery) {
            // Access counts as lost for a same-installation draft, a viewer role, or canEditNotes
            // set to false; a missing permissions entry does not count.
            val accessLost = sameInstallation || board.role == "viewer" || board.permissions?.get("canEditNotes")?.jsonPrimitive?.booleanOrNull == false
            if (accessLost) {
                revision += 1
                stateFlow.update {
                    it.copy(
                        selected = null,
                        draft = "",
                        draftMarks = JsonArray(emptyList()),
                        status = "BOARD_ACCESS_LOST",
                    )
                }
                return
            }
        }
        // On the same installation, pending protection hides every note and asks for the password.
        if (protectionPending && sameInstallation) {
            revision += 1
            stateFlow.update {
                it.copy(
                    board = board.copy(notes = emptyList()),
                    selected = null,
                    status = "PASSWORD_REQUIRED",
                )
            }
            return
        }
        val recoverableEnvelope = note.protectionEnvelope
        if (recoverableEnvelope == null) {
            // A draft from another installation that matches the server note in both text and
            // marks is only stored remotely.
            if (!sameInstallation && draft.text == note.text && draft.marks == note.marks) {
                saveMutex.withLock { remoteDraftStore.saveDraft(draft) }
                return
            }
            savedDraft = clearBoardStyles(draft)
            revision += 1
            // The server note becomes a conflict only for another installation's draft whose note
            // revision differs.
            stateFlow.update {
                it.copy(
                    board = board,
                    selected = note,
                    draft = draft.text,
                    draftMarks = draft.marks,
                    dirty = true,
                    status = when {
                        protectionPending -> "PASSWORD_REQUIRED"
                        sameInstallation -> "DRAFT_RECOVERED_DEVICE"
                        else -> "UNSAVED"
                    },
                    conflict = if (sameInstallation || note.revision == existingNote.revision) null else note,
                )
            }
            return
        }
        // The envelope ids must match, for example both X; a null draft id always fails.
        val recoveryComplete =
            protectionPending && draft.protectionEnvelopeId != null && draft.protectionEnvelopeId == recoverableEnvelope.id
        if (!recoveryComplete) {
            stateFlow.update { it.copy(status = "DRAFT_RECOVERY_FAILED") }
            return
        }
        saveMutex.withLock { remoteDraftStore.saveDraft(draft) }
    }

    fun maybeAutoSave() {
        val state = stateFlow.value
        // Saves only when both dirty flags are set, the selected note is editable and has no
        // conflict, and the status is one of these.
        if (dirty && state.dirty && state.conflict == null && state.selected != null && canEditNotes(state.selected) && state.status in
            listOf("UNSAVED", "SAVE_FAILED", "SERVICE_UNAVAILABLE", "DRAFT_RECOVERED_DEVICE")
        ) {
            // Cancels the timed save so that it cannot queue a second save.
            saveJob?.cancel()
            onEvent { saveNote() }
        }
    }

    suspend fun checkSession(session: BoardSession?): Boolean {
        // With no session given, the check passes only when there is no live session either.
        if (session == null) return (api.authClient as SessionProvider).currentSession() == null
        return try {
            api.checkSession(session)
            true
        } catch (error: AppException) {
            // Any AppException other than SESSION_CHANGED propagates.
            if (error.message == "SESSION_CHANGED") false else throw error
        }
    }

    fun setDeviceType(value: String) {
        require(value in listOf("mobile", "tablet"))
        stateFlow.update {
            // This return exits setDeviceType, so after a device has been chosen nothing changes
            // and no preferences are saved.
            if (it.deviceChosen) return
            it.copy(deviceType = value, devicePrompt = null)
        }
        savePreferences()
    }

    suspend fun flushPending() {
        // Serialises this save with other holders of effectQueue.
        effectQueue.withLock {
            saveNote()
        }
    }

    /**
     * Resets only status; the draft and conflict are kept.
     */
    fun clearError() = stateFlow.update { it.copy(status = "") }
}
