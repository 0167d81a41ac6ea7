/*
 * Runs one of three suspend bodies chosen by kind, casting owner and both arguments to the types
 * that branch expects. Kind 0 uploads a board file through the activity model and then calls
 * F(null) on its pending auth holder. Kind 1 passes a board and account to BackupHost.importBoard.
 * Any other kind posts a title to the boards endpoint, decodes the reply as a Board, stores it in
 * the editor state and then recovers drafts.
 */
package app.ui2

import app.auth.AuthRequestType
import app.board.Account
import app.board.NoteExporter
import app.board.Board
import app.board.BoardEditorViewModel
import app.board.LayoutUtils
import com.almedor.android.MainActivity
import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.JsonPrimitive

// Suspend bodies for the activity's pending request, board import and board creation.
class BoardTitleSuspendTask(
    private val kind: Int,
    private val owner: Any,
    private val arg1: Any,
    private val arg2: Any,
) : suspend () -> Unit {

    suspend fun execute() {
        // Any kind other than 0 or 1 falls to the board-creation branch, and a wrong owner or
        // argument type throws ClassCastException.
        when (kind) {
            0 -> {
                val activity = owner as MainActivity
                activity.model.uploadBoardFile(arg1 as String, arg2 as String)
                activity.pendingAuth.value = null
            }
            1 -> {
                val host = owner as NoteExporter
                NoteExporter.importBoard(host, arg1 as Board, arg2 as Account)
            }
            else -> {
                // Creates a board with the given title and puts it into the editor state.
                val model = arg2 as BoardEditorViewModel
                val payload = LayoutUtils.DEFAULT_FLOW.decodeFromJsonElement(
                    Board.serializer(),
                    model.api.requestWithDefaults(
                        "boards",
                        AuthRequestType.standard,
                        app.board.LayoutUtils.combine(arrayOf(Pair("title", JsonPrimitive(arg1 as String))))
                    )
                )
                model.stateFlow.update { it.copy(board = payload) }
                model.recoverDrafts()
            }
        }
    }

    /** The task as the view model's onEvent runs it (BoardActionTask2 kind 11). */
    override suspend fun invoke() = execute()
}
