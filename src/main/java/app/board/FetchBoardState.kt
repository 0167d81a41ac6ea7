/*
 * Fetches a shared board by token and publishes it into the editor state. The requestId and
 * generation are used to drop results from superseded requests.
 */
package app.board

import app.boardsync.ShareService
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.update

object FetchBoardState {
    /** Descarga un tablero compartido y lo publica solo si la petición sigue vigente. */
    suspend fun fetch(viewModel: BoardEditorViewModel, token: String, requestId: Long, generation: Int) {
        val received = try {
            ShareService(viewModel.appContext.api).fetch(token)
        } catch (error: Exception) {
            if (error is CancellationException) throw error
            // A failure is rethrown only if this is still the latest request in the same
            // generation; stale failures end silently.
            if (requestId == viewModel.shareAttempt && generation == viewModel.generation) throw error
            return
        }
        if (requestId == viewModel.shareAttempt && generation == viewModel.generation) {
            // Success also clears error, sharedBoardError and status, so messages left over from
            // earlier attempts disappear.
            viewModel.stateFlow.update {
                it.copy(
                    errorCode = "",
                    status = "",
                    received = received,
                    sharedBoardError = null,
                )
            }
        }
    }
}
