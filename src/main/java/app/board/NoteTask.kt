/*
 * Runs one of three suspend actions on a BoardEditorViewModel, chosen by kind: 0 loads the files
 * of the selected note, 1 deletes the board, and any other value recovers a draft session. Each
 * action captures board.version and the session before it suspends. After each await it checks the
 * version, the membership and the open board and note again, so stale results are dropped.
 */
package app.board

import app.boardsync.SessionProvider
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.jsonArray

class NoteTask(
  private val kind: Int,
  private val board: BoardEditorViewModel,
  private val name: String?,
) : suspend () -> Unit {

  /**
   * With kind 0 and no name, this constructor always runs runOpenNote.
   */
  constructor(board: BoardEditorViewModel) : this(0, board, null)

  override suspend operator fun invoke(): Unit {
    when (kind) {
      0 -> this.runOpenNote()
      1 -> this.runDeleteBoard()
      else -> this.runRecover()
    }
  }

  private suspend fun runOpenNote() {
    // A note with no selection returns quietly, as does a note opened while securing is set.
    if (board.stateFlow.value.securing) return
    val currentState = board.stateFlow.value
    val note = currentState.selected
      ?: return
    val boardId = currentState.board?.id
      ?: throw ApiException("BOARD_REQUIRED")
    val session = (board.api.provider as SessionProvider).current()
      ?: throw ApiException("ACCOUNT_REQUIRED", 401)
    val requestVersion = board.version
    if (!board.canEditNotes(note)) {
      throw ApiException("BOARD_PERMISSION_DENIED", 403)
    }
    if (note.protectedEnvelope != null) {
      throw ApiException("PROTECTED_NOTE", 403)
    }
    if (!currentState.signedIn) throw ApiException("ACCOUNT_REQUIRED", 401)
    // Only owner or cloud access goes on to the backup and file fetch; any other access reloads
    // the board data and stops.
    if (currentState.board?.access?.owner == true || currentState.board?.access?.cloud == true) {
      board.noteBackups.backupFile(note.id, session)
    } else {
      board.loadBoardData()
      return
    }
    // The session, board and selected note must still be the ones this request started with
    if (requestVersion != board.version || !board.refreshMembers(session)) {
      throw ApiException("SESSION_CHANGED")
    }
    if (board.stateFlow.value.board?.id != boardId || board.stateFlow.value.selected?.id != note.id) {
      throw ApiException("SESSION_CHANGED")
    }
    board.boardStore.select(boardId)
    val response = board.api.get("files/notes/" + note.id, session = session)
    // Throws if the response has no "files" entry; each element is decoded with the NoteFile
    // serializer.
    val files = response["files"]!!.jsonArray.map {
      boardJson.decodeFromJsonElement(NoteFile.serializer(), it)
    }
    if (requestVersion != board.version || !board.refreshMembers(session)) {
      throw ApiException("SESSION_CHANGED")
    }
    if (board.stateFlow.value.board?.id != boardId || board.stateFlow.value.selected?.id != note.id) {
      throw ApiException("SESSION_CHANGED")
    }
    // The ids are compared again inside the atomic update, so a selection change after the checks
    // above leaves the state untouched.
    board.stateFlow.update { state ->
      if (state.board?.id == boardId && state.selected?.id == note.id) {
        state.copy(noteFiles = files)
      } else {
        state
      }
    }
  }

  private suspend fun runDeleteBoard() {
    // The confirmation check and the delete both run under board.mutex, so they are serialized
    // with other holders of that lock.
    board.mutex.withLock {
      // Only the exact text "DELETE" passes; anything else, including null, makes require throw
      // IllegalArgumentException.
      require(name == "DELETE") { "DELETE_CONFIRMATION_REQUIRED" }
      board.saveWithRecovery { board.deleteBoard() }
    }
  }

  private suspend fun runRecover() {
    val currentBoard = board.stateFlow.value.board
      ?: throw ApiException("BOARD_REQUIRED")
    // The session here may be null and is passed on unchecked.
    val session = (board.api.provider as SessionProvider).current()
    val requestVersion = board.version
    if (!board.refreshMembers(session)) return
    try {
      // False from recovery, or a changed version, returns without clearing the draft recovery
      // state.
      if (!board.recoverDraftSession(currentBoard.id, name, session) || requestVersion != board.version) return
      if (!board.refreshMembers(session)) return
      if (board.stateFlow.value.board?.id != currentBoard.id) return
      board.clearDraftRecovery()
      board.stateFlow.update { it.copy(draftRecovery = null) }
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      if (requestVersion != board.version) return
      // Only surface the failure while the same board is still open
      if (board.refreshMembers(session) && board.stateFlow.value.board?.id == currentBoard.id) throw e
    }
  }
}
