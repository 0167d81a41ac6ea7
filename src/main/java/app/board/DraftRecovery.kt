/*
 * Recovers a stored draft into the board editor. It captures the session and generation first,
 * then, under effectQueue, picks the draft by index among the current board's drafts. It checks
 * the board through loadEditableBoard, saves the draft against the stored one, and checks the
 * board again before switching the editor to unsaved editing. Because loadEditableBoard runs
 * before and after the save, a session, generation or editor change during either fetch aborts
 * with SESSION_CHANGED.
 */
package app.board

import app.boardsync.SessionProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.jsonPrimitive

internal suspend fun BoardEditorViewModel.recoverDraft(draftIndex: Int) {
  val session = (api.authClient as SessionProvider).currentSession()
    ?: throw AppException("SESSION_CHANGED")
  val token = session.extractId() ?: throw AppException("SESSION_CHANGED")
  // Captured before the lock is taken, so a generation change while waiting or fetching is caught
  // later in loadEditableBoard.
  val snapshotGeneration = generation
  effectQueue.withLock {
    val current = stateFlow.value
    // The editor must be clean and have no selection, because the update below replaces the edit
    // fields.
    if (current.dirty || current.selected != null) throw AppException("SAVE_BEFORE_LEAVING")
    val boardId = current.board?.id ?: throw AppException("BOARD_ACCESS_LOST")
    // draftIndex counts only this board's drafts: index 1 picks the second matching draft, and an
    // out-of-range index fails.
    val draft =
      withContext(Dispatchers.IO) { draftStore.loadDrafts(token) }
        .filter { it.boardId == boardId }
        .getOrNull(draftIndex) ?: throw AppException("DRAFT_RECOVERY_FAILED")
    loadEditableBoard(boardId, snapshotGeneration, session, draft)
    val expected = draftStore.loadDraft(token)
    // A null result from saveDraft is reported as DRAFT_RECOVERY_CONFLICT.
    val persisted =
      withContext(Dispatchers.IO) { draftStore.saveDraft(expected, draft) }
        ?: throw AppException("DRAFT_RECOVERY_CONFLICT")
    // The device holds it now: the draft the next save replaces, though the board's read below fails.
    savedDraft = persisted
    val refreshed = loadEditableBoard(boardId, snapshotGeneration, session, draft)
    // single cannot fail here, because loadEditableBoard already required exactly one note with
    // this id.
    val note = refreshed.notes.single { it.id == draft.note.id }
    revision++
    stateFlow.update {
      it.copy(
        board = refreshed,
        selected = note,
        draft = persisted.text,
        draftMarks = persisted.marks,
        editorOpen = true, dirty = true,
        status = "UNSAVED",
        // Only set when the stored note's version differs from the recovered one.
        conflict = if (note.revision != persisted.note.revision) note else null,
      )
    }
    dispatchPending()
  }
}

private suspend fun BoardEditorViewModel.loadEditableBoard(
  boardId: String,
  snapshotGeneration: Int,
  session: Session,
  draft: RecoveryDraft,
): Board {
  // The board is fetched first, so the checks that follow also catch changes made during the
  // fetch.
  val board = boardRepository.fetchBoard(boardId)
  if (snapshotGeneration != generation || !isSessionCurrent(session)) {
    throw AppException("SESSION_CHANGED")
  }
  val current = stateFlow.value
  // Another board, a selection or unsaved edits mean the editor moved on meanwhile.
  if (current.board?.id != boardId || current.selected != null || current.dirty) {
    throw AppException("SESSION_CHANGED")
  }
  if (
    board.role == "viewer" ||
      board.permissions?.get("canEditNotes")?.jsonPrimitive?.booleanOrNull == false
  ) {
    throw AppException("BOARD_ACCESS_LOST")
  }
  val note =
    board.notes.singleOrNull { it.id == draft.note.id } ?: throw AppException("BOARD_ACCESS_LOST")
  if (note.protectedEnvelope != null || draft.protectionPending) throw AppException("PASSWORD_REQUIRED")
  return board
}

/** The recovery of the board's draft draftIndex as a job for BoardEditorViewModel.onEvent (BoardActionHandler kind 0). */
class DraftRecovery(
  private val draftIndex: Int,
  private val model: BoardEditorViewModel,
  @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend () -> Unit {
  override suspend fun invoke() = model.recoverDraft(draftIndex)
}
