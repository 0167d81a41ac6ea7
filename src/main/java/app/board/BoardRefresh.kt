/*
 * Saves the shown board for the current owner, and marks it synced and reloads boards only if the
 * session still matches.
 */
package app.board

suspend fun BoardEditorViewModel.refreshBoard() {
    val board = _state.value.board ?: throw AppException("BOARD_REQUIRED")
    val owner = api.ownerSource.currentOwner()
    val revision = revision
    boardStore.saveBoard(board, owner)
    // Stop if another session took over while the board was being saved.
    if (revision != this.revision) {
        throw AppException("SESSION_CHANGED")
    }
    // Any of the three checks failing gives the same SESSION_CHANGED error.
    if (!confirmOwner(owner)) {
        throw AppException("SESSION_CHANGED")
    }
    if (_state.value.board?.id != board.id) {
        throw AppException("SESSION_CHANGED")
    }
    boardRepository.markBoardSynced(board.id)
    reloadBoards()
}
