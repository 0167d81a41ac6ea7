/*
 * Runs one of four board-editing tasks as a single suspend object, and drops the result of any
 * task whose captured view-model state has gone stale. Each constructor fixes kind and fills only
 * the fields its task reads, and invoke dispatches on kind. Before and after each suspending call,
 * the tasks compare captured generation, revision, session and board or note ids with the live
 * view model. Cancellation is always rethrown. Other errors surface only while the task is still
 * current.
 */
package app.board

import app.boardsync.SessionProvider
import app.network.RequestMethod
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update

/**
 * One suspend task run against a [BoardEditorViewModel]. [kind] picks the task:
 * 0 runs [contribute] on the current board, 1 applies a received note, 2 revokes a
 * shared note and 3 reopens the selected note from a freshly loaded board.
 */
class RevokeNoteShare private constructor(
  private val kind: Int,
  private val viewModel: BoardEditorViewModel,
  private val state: Int = 0,
  private val version: Long = 0L,
  private val sessionId: BoardSession? = null,
  private val shareId: String? = null,
  private val board: Board? = null,
  private val target: Note? = null,
  private val pendingShare: ReceivedNote? = null,
  private val contribute: (suspend (Board, String?) -> Unit)? = null,
  private val openOption: String? = null,
) : suspend () -> Unit {
  /**
   * Builds task 1, whose captured state and version are later compared with generation and
   * receivedRevision, not revision.
   */
  constructor(
    state: Int,
    viewModel: BoardEditorViewModel,
    version: Long,
    sessionId: BoardSession,
    board: Board,
    pendingShare: ReceivedNote,
    shareId: String,
  ) : this(
    kind = 1,
    viewModel = viewModel,
    state = state,
    version = version,
    sessionId = sessionId,
    shareId = shareId,
    board = board,
    pendingShare = pendingShare,
  )

  /**
   * Builds task 2 for one note; the ids and counters are captured by the caller before the request
   * is queued.
   */
  constructor(
    viewModel: BoardEditorViewModel,
    target: Note,
    sessionId: BoardSession,
    state: Int,
    version: Long,
    shareId: String,
  ) : this(
    kind = 2,
    viewModel = viewModel,
    state = state,
    version = version,
    sessionId = sessionId,
    shareId = shareId,
    target = target,
  )

  /** Task 1 as Java callers build it, with the continuation of the suspend-lambda shape (unused). */
  constructor(
    state: Int,
    viewModel: BoardEditorViewModel,
    version: Long,
    sessionId: BoardSession,
    board: Board,
    pendingShare: ReceivedNote,
    shareId: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
  ) : this(state, viewModel, version, sessionId, board, pendingShare, shareId)

  constructor(viewModel: BoardEditorViewModel, openOption: String) : this(
    kind = 3,
    viewModel = viewModel,
    openOption = openOption,
  )

  constructor(viewModel: BoardEditorViewModel, contribute: suspend (Board, String?) -> Unit) : this(
    kind = 0,
    viewModel = viewModel,
    contribute = contribute,
  )

  /**
   * The cheap counter checks run first, so the session check is skipped on a mismatch. For
   * example, a captured version of 4 against a live revision of 5 returns false at once.
   */
  private suspend fun BoardEditorViewModel.matchesShare(state: Int, version: Long, sessionId: BoardSession?, shareId: String): Boolean {
    if (state != generation || version != revision || !checkSession(sessionId)) return false
    return stateFlow.value.board?.id == shareId
  }

  private suspend fun BoardEditorViewModel.revokeIfCurrent(
    state: Int,
    revision: Long,
    note: Note,
    shareId: String?,
    sessionId: BoardSession,
  ): Boolean {
    // The session check is placed last, so it runs only when the counters, selected note and board
    // all still match.
    if (state != generation || revision != this.revision) return false
    return stateFlow.value.selected?.id == note.id && stateFlow.value.board?.id == shareId && checkSession(sessionId)
  }

  private suspend fun BoardEditorViewModel.ensureSessionCurrent(
    state: Int,
    revision: Long,
    sessionId: BoardSession?,
    shareId: String?,
  ) {
    // This throws instead of returning false, so reloadNote aborts at whichever checkpoint first
    // finds the session, counters or selected id changed.
    if (
      state != generation ||
      !checkSession(sessionId) ||
      revision != this.revision ||
      stateFlow.value.selected?.id != shareId
    ) {
      throw AppException("SESSION_CHANGED")
    }
  }

  override suspend operator fun invoke() {
    // Any kind other than 0, 1 or 2 falls through to the reload task.
    when (kind) {
      0 -> viewModel.runOnBoard()
      1 -> viewModel.refreshShare()
      2 -> viewModel.revokeNoteOnServer()
      else -> viewModel.reloadNote()
    }
  }

  private suspend fun BoardEditorViewModel.runOnBoard() {
    val boardId = stateFlow.value.board?.id ?: throw AppException("BOARD_REQUIRED")
    val sessionId = (api.authClient as SessionProvider).currentSession()
    // The counters are snapshotted before the first suspending call, so every later matchesShare
    // compares against the state at the start.
    val version = revision
    val state = generation
    if (!matchesShare(state, version, sessionId, boardId)) return
    try {
      val board = fetchBoard()
      // A fetched board with a different id is discarded without error.
      if (board.id != boardId) return
      if (!matchesShare(state, version, sessionId, boardId)) return
      // contribute is non-null only when the kind 0 constructor was used.
      contribute!!(board, stateFlow.value.language)
      matchesShare(state, version, sessionId, boardId)
    } catch (cause: CancellationException) {
      throw cause
    } catch (error: Exception) {
      // An error from a run that is no longer current is swallowed, so it cannot disrupt a newer
      // board or session.
      if (!matchesShare(state, version, sessionId, boardId)) return
      throw error
    }
  }

  private suspend fun BoardEditorViewModel.refreshShare() {
    val share = pendingShare!!
    val board = this@RevokeNoteShare.board!!
    val sessionId = this@RevokeNoteShare.sessionId!!
    // Received notes have their own counter, receivedRevision, which is checked here instead of
    // revision.
    if (this@RevokeNoteShare.state != generation || this@RevokeNoteShare.version != receivedRevision) return
    if (!checkSession(sessionId)) return
    if (stateFlow.value.board?.id != board.id) return
    // The pending received note must still have the same url, so a newer incoming share is not
    // replaced by this one.
    if (stateFlow.value.received?.url != share.url) return
    replaceNote(shareId!!, share, board, sessionId, this@RevokeNoteShare.state, this@RevokeNoteShare.version)
  }

  private suspend fun BoardEditorViewModel.revokeNoteOnServer() {
    val note = target!!
    val sessionId = this@RevokeNoteShare.sessionId!!
    val state = this@RevokeNoteShare.state
    val version = this@RevokeNoteShare.version
    try {
      if (!revokeIfCurrent(state, version, note, shareId, sessionId)) return
      // Sign-in is checked only after the currency check, so a stale task returns quietly rather
      // than raising ACCOUNT_REQUIRED.
      if (!stateFlow.value.signedIn) throw AppException("ACCOUNT_REQUIRED", 401)
      api.request(
        "shared-notes/revoke",
        RequestMethod.POST,
        jsonObjectOf("noteId" to jsonString(note.id)),
        sessionId,
      )
      if (revokeIfCurrent(state, version, note, shareId, sessionId)) {
        stateFlow.update { it.copy(lastImportSourceUrl = "SHARE_REVOKED") }
      }
    } catch (cause: CancellationException) {
      throw cause
    } catch (error: Exception) {
      if (revokeIfCurrent(state, version, note, shareId, sessionId)) throw error
    }
  }

  private suspend fun BoardEditorViewModel.reloadNote() {
    val state = generation
    val sessionId = (api.authClient as SessionProvider).currentSession()
    val version = revision
    val noteId = stateFlow.value.selected?.id ?: return
    // The pending save is cancelled and flushed first, so hasUnsavedChanges below reflects what is
    // actually unsaved.
    saveJob?.cancel(null)
    flushPendingSave()
    ensureSessionCurrent(state, version, sessionId, noteId)
    if (stateFlow.value.dirty) {
      // A locked selected note reports PASSWORD_REQUIRED. Any other unsaved note reports
      // SAVE_BEFORE_LEAVING.
      throw AppException(
        if (stateFlow.value.selected?.lock != null) "PASSWORD_REQUIRED" else "SAVE_BEFORE_LEAVING"
      )
    }
    val board = fetchBoard()
    // This is checked again because fetchBoard suspends and the selection or session may change
    // meanwhile.
    ensureSessionCurrent(state, version, sessionId, noteId)
    // Only a single note with this id counts as found.
    val note = board.notes.singleOrNull { it.id == noteId } ?: throw AppException("NOTE_NOT_FOUND", 404)
    navigator.openNote(note, true, openOption)
  }
}
