/*
 * Opens a file of the open note (ActionCallback kind 0, launched on the view model): the
 * attachment's download and its offer to the apps that open its type, SuspendTaskLambda's
 * variant 1 on the view model's NoteExporter. With no note open there is nothing to open.
 */
package app.tasks

import app.board.AttachmentItem
import app.board.BoardEditorViewModel
import app.notes.backup.SuspendTaskLambda
import kotlinx.coroutines.CoroutineScope

class ItemTask(
    private val viewModel: BoardEditorViewModel,
    private val attachment: AttachmentItem,
    completion: Any?,
    kind: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val note = viewModel.stateFlow.value.selected ?: return
        (SuspendTaskLambda(viewModel.appContext, note.id, attachment, null) as suspend (CoroutineScope) -> Any?)(scope)
    }
}
