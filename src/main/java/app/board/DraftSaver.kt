/*
 * The board chooser's switch (BoardSelectAction, labelled switchBoard): the first commit's
 * leaveSensitive, which saves the open board's edits and reopens the chosen board fresh; edits that
 * could not be saved keep the current board (SAVE_BEFORE_LEAVING, or PASSWORD_REQUIRED for a
 * protected note).
 */
package app.board

import kotlin.coroutines.Continuation

class DraftSaver(
    private val viewModel: BoardEditorViewModel,
    private val boardId: String,
) : suspend () -> Unit {
    /** As BoardSelectAction builds it for onEvent, with the continuation of the suspend-lambda shape (unused). */
    constructor(viewModel: BoardEditorViewModel, boardId: String, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel, boardId)

    override suspend fun invoke() = viewModel.leaveSensitive(boardId)
}
