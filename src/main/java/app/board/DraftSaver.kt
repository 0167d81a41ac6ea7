/*
 * The board chooser's switch (BoardSelectAction, labelled switchBoard): the open note's unsaved
 * edits are saved first, then the chosen board is loaded and shown with no note open. Edits that
 * could not be saved keep the current board (SAVE_BEFORE_LEAVING, as a note's paper change
 * refuses them). Board loads take loadMutex, as loadBoards does, so the two do not interleave.
 */
package app.board

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock

class DraftSaver(
    private val viewModel: BoardEditorViewModel,
    private val boardId: String,
) : suspend () -> Unit {
    /** As BoardSelectAction builds it for onEvent, with the continuation of the suspend-lambda shape (unused). */
    constructor(viewModel: BoardEditorViewModel, boardId: String, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel, boardId)

    override suspend fun invoke() {
        viewModel.saveNote()
        if (viewModel.stateFlow.value.dirty) throw AppException("SAVE_BEFORE_LEAVING")
        viewModel.loadMutex.withLock {
            val board = viewModel.boardRepository.loadBoard(boardId)
            viewModel.stateFlow.update { it.copy(board = board, selected = null, boardLoaded = true) }
        }
    }
}
