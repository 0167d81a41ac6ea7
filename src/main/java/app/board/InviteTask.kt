/*
 * Fetches the details for inviteId and stores them with the code in board state. This happens only
 * while isCurrentRequest still holds for the captured expiry, board and session, which is checked
 * before the request and after it.
 */
package app.board

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update

class InviteTask(
  private val expiry: Long,
  private val board: BoardEditorViewModel,
  private val session: Account,
  private val inviteId: String,
) {

  suspend operator fun invoke() {
    if (!BoardEditorViewModel.isCurrentRequest(expiry, board, session)) return
    try {
      val response = board.api.get("invite/" + inviteId)
      if (!BoardEditorViewModel.isCurrentRequest(expiry, board, session)) return
      board.stateFlow.update { it.copy(inviteDetails = response, inviteCode = inviteId) }
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      // A failure from a stale request is dropped without notice.
      if (BoardEditorViewModel.isCurrentRequest(expiry, board, session)) throw e
    }
  }
}
