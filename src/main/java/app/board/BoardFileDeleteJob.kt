/*
 * Deletes a file from the selected note, on the server when signed in and from local files
 * otherwise, then refreshes that note. Session version, board revision, account and workspace id
 * are captured first and compared afterward, so results that arrive after a switch are dropped.
 */
package app.board

import app.boardsync.SessionProvider
import kotlinx.coroutines.CoroutineScope

class BoardFileDeleteJob(
    private val viewModel: BoardEditorViewModel,
    private val fileName: String
) : suspend (CoroutineScope) -> Unit {
    /** As a job launched on the view model (ActionCallback's removal of an attachment's file, built with the compiled lambda's completion). */
    constructor(viewModel: BoardEditorViewModel, fileName: String, completion: Any?) : this(viewModel, fileName)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        if (viewModel.stateFlow.value.securing) return
        val value = viewModel.stateFlow.value
        val note = value.selected ?: return
        // Fixed up front so the request and the later refresh use the same account even if the
        // session changes meanwhile.
        val account = (viewModel.api.sessionSource as SessionProvider).currentAccount()
        val version = viewModel.sessionVersion
        val revision = viewModel.revision
        val workspaceId = value.board?.id
        try {
            if (value.signedIn) {
                viewModel.api.requestWithDefaults("files/$fileName", AuthRequestType.DELETE, null, account)
            } else {
                viewModel.appContext.resolveGuestAttachment(fileName).delete()
            }
        } catch (e: AppException) {
            // Other errors propagate; SESSION_CHANGED is rethrown only while nothing has moved on.
            if (e.code != "SESSION_CHANGED") throw e
            if (version != viewModel.sessionVersion || revision != viewModel.revision) return
            if (!viewModel.isAccountActive(account)) return
            if (viewModel.stateFlow.value.board?.id != workspaceId) return
            // The error only matters while the same note is still open
            if (viewModel.stateFlow.value.selected?.id == note.id) throw e
            return
        }
        // A finished delete leads to a refresh only when session, board, account, workspace and
        // open note all still match.
        if (version != viewModel.sessionVersion || revision != viewModel.revision) return
        if (viewModel.isAccountActive(account) && viewModel.stateFlow.value.board?.id == workspaceId && viewModel.stateFlow.value.selected?.id == note.id) {
            viewModel.restoreNoteState(note, account, version, workspaceId)
        }
    }
}
