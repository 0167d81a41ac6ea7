/*
 * The view model's members refresh's check that an answer still applies (TransferOwnership.refreshMembers,
 * BoardUnlockContinuation's function). Nothing calls it in the build.
 */
package app.board

object TransferOwnership {
    /**
     * True while a members refresh made at generation still applies: the same generation, account
     * still signed in, and the board boardId still open with board's role.
     */
    @JvmStatic
    suspend fun refreshMembers(generation: Int, model: BoardEditorViewModel, account: Account?, boardId: String, board: Board): Boolean {
        if (generation != model.generation || !model.checkSession(account)) return false
        val open = model.stateFlow.value.board
        return open?.id == boardId && open.role == board.role
    }
}
