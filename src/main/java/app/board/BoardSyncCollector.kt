/*
 * Runs the owner's nickname check inside a coroutine and swallows any failure except cancellation.
 * On failure, it compares the board id captured at construction against the current retryCount
 * before clearing status.
 */
package app.board

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class BoardSyncCollector(
  private val owner: BoardEditorViewModel,
  private val expectedBoardId: Int,
  private val viewModel: BoardEditorViewModel,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
        try {
            owner.syncNickname(expectedBoardId, false)
        } catch (error: CancellationException) {
            // Cancellation is rethrown so the coroutine can still be cancelled.
            throw error
        } catch (error: Exception) {
            // Only touch the state if no newer attempt has started meanwhile
            if (expectedBoardId == viewModel.retryCount) {
                viewModel.stateFlow.update {
                    it.copy(status = "")
                }
            }
        }
      }
}
