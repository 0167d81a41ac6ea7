/*
 * What NoteTask, BoardRefresh and LoadPageWithRetry name and no file holds: the view model's
 * members under their names, a note's file, a note's move, and the steps those jobs take on the
 * board repository and the device's files.
 */
package app.board

import app.sync.NoteBoardStore
import app.sync.keepingCountsOf
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** A note's file as files/notes/{id} lists it: a JSON object, as AppState.noteFiles holds them. */
typealias NoteFile = JsonObject

/** The revision of the note open (openNote raises it): a result read for an older one is stale. */
val BoardEditorViewModel.version: Long get() = revision

/** Whether session is still the signed-in account (checkSession), as NoteTask asks after each await. */
suspend fun BoardEditorViewModel.refreshMembers(session: BoardSession?): Boolean = checkSession(session)

/** The view model's board repository: the first commit's BoardEditorViewModel named it boardStore. */
val BoardEditorViewModel.boardStore: NoteBoardStore get() = boardRepository

/** The lock the account's own jobs run under (NoteTask's delete): backgroundLock. */
val BoardEditorViewModel.mutex: Mutex get() = backgroundLock

/** The device side that keeps a note's files until they are sent: the app's NoteExporter. */
val BoardEditorViewModel.noteBackups: NoteExporter get() = appContext

/** The account and its data are deleted (AccountDeletion): the delete that NoteTask kind 1 confirms. */
suspend fun BoardEditorViewModel.deleteBoard() = AccountDeletion(this).run()

/**
 * A voice recording of note noteId that waits on the device for its upload, made as session, is
 * sent (uploadRecording), so that the note's files list it.
 */
suspend fun NoteExporter.backupFile(noteId: String, session: BoardSession) {
    if (recordingId == noteId && api.checkSession(session) && hasPendingUploads()) uploadRecording()
}

/** The board's cached file counts go (invalidateSummary): its files are read again as the server holds them. */
suspend fun NoteBoardStore.select(boardId: String) = invalidateSummary(boardId)

/** The board was saved as owner: its cached file counts go (invalidateSummary), so its reload reads them again. */
suspend fun NoteBoardStore.saveBoard(board: Board, @Suppress("UNUSED_PARAMETER") owner: BoardSession?) = invalidateSummary(board.id)

/** The repository's sync status, which the view model shows at its next load (AppState.syncStatus), marks the board synced. */
fun NoteBoardStore.markBoardSynced(@Suppress("UNUSED_PARAMETER") boardId: String) {
    syncStatus = "SYNCED"
}

/** Whether owner is still the signed-in account (checkSession). */
suspend fun BoardEditorViewModel.confirmOwner(owner: BoardSession?): Boolean = checkSession(owner)

/**
 * The draft kept in memory because it could not be written (draftRecovery) is written now, when it
 * is of board boardId, named name (its writeId; any, when null) and of session's account; true once
 * written, as runRecovery writes it.
 */
suspend fun BoardEditorViewModel.recoverDraftSession(boardId: String, name: String?, session: BoardSession?): Boolean {
    val pending = draftRecovery ?: return false
    if (pending.boardId != boardId || (name != null && pending.writeId != name)) return false
    if (session == null || accountIdOf(session) != pending.accountId) return false
    val restored = DraftSanitizer.trimForStorage(pending)
    return draftMutex.withLock {
        draftStore.replaceDraft(restored, savedDraft?.let { DraftSanitizer.trimForStorage(it) }).also { if (it) savedDraft = restored }
    }
}

/** The draft kept in memory is let go: it is written. */
fun BoardEditorViewModel.clearDraftRecovery() {
    draftRecovery = null
}

/** Where a note stands on its board: its index among the board's notes. */
typealias NoteLayout = Int

/** A note's move: the note whose place it takes, and that place. */
class MoveRequest(val targetId: String, val layout: NoteLayout)

/** A note's last change, under the name LoadPageWithRetry reads. */
val Note.updatedAt: Long get() = updated

/**
 * A note's move committed to the board focusId (LoadPageWithRetry): the board's action (its swap,
 * as BoardSwapAction sends it) exchanges note noteId, at layout, with targetId, at targetLayout,
 * against the board's revision; the board answered is shown while it is still the one open.
 */
suspend fun BoardEditorViewModel.commitNoteChange(
    revision: Int,
    action: String,
    focusId: String,
    noteId: String,
    @Suppress("UNUSED_PARAMETER") updatedAt: Long,
    @Suppress("UNUSED_PARAMETER") layout: NoteLayout,
    targetId: String,
    @Suppress("UNUSED_PARAMETER") targetLayout: NoteLayout,
) {
    val current = stateFlow.value.board ?: throw AppException("BOARD_REQUIRED")
    val response = api.request("board/$focusId/$action", AuthRequestType.UPDATE, jsonObjectOf(
        "revision" to JsonPrimitive(revision), "from" to JsonPrimitive(noteId), "to" to JsonPrimitive(targetId),
    ))
    val next = boardJson.decodeFromJsonElement(Board.serializer(), response).keepingCountsOf(current)
    stateFlow.update { if (it.board?.id == focusId) it.copy(board = next) else it }
}

/** A public board's draft as the image preview reads it (NoteBlockCard's BoardDraft). */
typealias PageItem = PublicBoardDraft

/** The draft's revision: a preview is loaded again when it changes. */
val PublicBoardDraft.modifiedAt: Long get() = revision
