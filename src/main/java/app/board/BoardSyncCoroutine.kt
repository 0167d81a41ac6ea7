/*
 * Saves a piece of note text to the open board while holding closeJob, then applies the saved note
 * only if the session, generation and selection still match.
 */
package app.board

import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock

class BoardSyncCoroutine(
  private val board: BoardEditorViewModel,
  private val slug: String,
  private val account: Account,
  private val revision: Int,
) {
  suspend operator fun invoke() {
    board.closeJob.withLock {
      val note =
        try {
          if (slug.length > 40000) throw AppError("NOTE_TOO_LARGE")
          if (board.stateFlow.value.board == null) board.recoverDrafts()
          val boardId = board.stateFlow.value.board?.id ?: throw AppError("BOARD_REQUIRED")
          board.openNote(null, account, revision, boardId, slug) ?: throw AppError("BOARD_ACCESS_LOST")
        } catch (error: CancellationException) {
          throw error
        } catch (error: Exception) {
          // Keep the unsaved text so it is not lost when saving fails.
          if (slug.isNotEmpty()) board.stateFlow.update { state: AppState -> state.copy(uncapturedText = state.uncapturedText + slug) }
          throw error
        }
      // Stale results are dropped: if generation moved from 5 to 6 during the save, revision 5 no
      // longer matches and nothing is applied.
      if (board.generation != revision || !board.checkSession(account) || board.stateFlow.value.selected?.id != note.id) return
      if (slug.isNotEmpty()) board.flushPending()
      board.applySavedNote(note, account, revision)
    }
  }
}
