/*
 * Delegates a board refresh to the view model's store, passing the forced, silent and persist
 * flags unchanged.
 */
package app.board

/** Refreshes the loaded board. */
internal class BoardRefreshJob(
    private val board: BoardEditorViewModel,
    private val forced: Boolean,
    private val silent: Boolean,
    private val persist: Boolean,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** As a job launched in a scope (LaunchAction kind 0). */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        board.store.publishDraft(forced, silent, persist)
    }
}
