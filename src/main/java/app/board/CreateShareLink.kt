/*
 * Asks the server to create a share link for the board open in the editor, then stores the
 * returned link and sets the status to LINK_COPIED. Before the request it takes a snapshot of the
 * board, the session, the generation and the revision. After each suspension, resumeIfCurrent
 * compares that snapshot with the view model. Results and errors are surfaced only while the
 * editor still shows the same board in the same session.
 */
package app.board

import app.api.AuthRequestType
import app.boardsync.SessionProvider
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonPrimitive

/** Crea un enlace para compartir el tablero actual. */
class CreateShareLink(
    private val expiryDays: Int,
    private val viewModel: BoardEditorViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val allowContributions: Boolean,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** As a job for BoardEditorViewModel.launch (FormActionCallback kind 0). */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = Companion(viewModel, expiryDays, allowContributions)

companion object {
    suspend operator fun invoke(
        viewModel: BoardEditorViewModel,
        expiryDays: Int,
        allowContributions: Boolean,
    ) {
        // Only 1, 7 or 30 days are accepted; any other value, such as 14, throws INVALID_EXPIRY
        // before any state is read.
        if (expiryDays !in listOf(1, 7, 30)) throw AppException("INVALID_EXPIRY")
        // With no board open there is nothing to share, so the call returns without an error.
        val board = viewModel.stateFlow.value.board ?: return
        val boardSession = (viewModel.api.authClient as SessionProvider).currentSession()
        // Generation and revision are captured before the request so later checks can tell that
        // the editor moved on in the meantime.
        val generation = viewModel.generation
        val liveRevision = viewModel.revision

        if (!viewModel.stateFlow.value.signedIn) throw AppException("ACCOUNT_REQUIRED", 401)
        try {
            val response = viewModel.api.requestWithDefaults(
                "board-share-links",
                AuthRequestType.REQUIRED,
                JsonObject(buildMap {
                    put("boardId", JsonPrimitive(board.id))
                    put("expiresInDays", JsonPrimitive(expiryDays))
                    // The key is sent only when contributions are allowed; false omits it
                    // entirely.
                    if (allowContributions) put("allowContributions", JsonPrimitive(true))
                }),
                boardSession,
            ) as JsonObject
            // If the editor changed during the request, the response is dropped without storing
            // the link.
            if (!resumeIfCurrent(generation, viewModel, liveRevision, board, boardSession)) return
            val url = response["url"]!!.jsonPrimitive.content
            // A link without the expected share-page prefix makes require throw, and the catch
            // rethrows that only if the state is still current.
            require(url.startsWith("https://noteboard.example/pizarra-compartida.html?token="))
            viewModel.appContext.updateNoteState(url, false)
            // The check is repeated because updateNoteState suspends, and the editor may have
            // changed while it ran.
            if (resumeIfCurrent(generation, viewModel, liveRevision, board, boardSession)) {
                viewModel.stateFlow.update { it.copy(status = "LINK_COPIED") }
            }
        } catch (error: Exception) {
            if (error is CancellationException) throw error
            // Errors from a stale request are swallowed, while cancellation always propagates.
            if (resumeIfCurrent(generation, viewModel, liveRevision, board, boardSession)) throw error
        }
    }

    /** Comprueba que el tablero, la generación y la sesión siguen vigentes antes de publicar un resultado. */
    private suspend fun resumeIfCurrent(
        generation: Int,
        viewModel: BoardEditorViewModel,
        revision: Long,
        board: Board,
        session: BoardSession?,
    ): Boolean {
        // All four must hold: the same generation, the same revision, the same board id and a
        // session that is still current; otherwise the result is false.
        if (generation == viewModel.generation && revision == viewModel.revision) {
            val current = viewModel.stateFlow.value.board
            if (current?.id == board.id) return viewModel.isSessionCurrent(session)
        }
        return false
    }
}
}
