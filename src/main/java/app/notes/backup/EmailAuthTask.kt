/*
 * Signs in with an e-mail and a password (the sign-in service is the server's auth/login), then
 * loads the signed-in account's boards into the view model's state and registers this device's push
 * token for the account (syncPending), as the code exchange's sign-in (AuthExchangeFlow) does.
 */
package app.notes.backup

import app.board.BoardEditorViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class EmailAuthTask(
    private val viewModel: BoardEditorViewModel,
    private val email: String,
    private val password: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    /** As a job for BoardEditorViewModel.launch (FormActionCallback's sign-in). */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        viewModel.api.logIn(email.trim(), password)
        viewModel.clearError() // the form's last refusal (a wrong password …) is not the signed-in account's status, as the code sign-in's fresh state has none
        viewModel.loadBoards()
        viewModel.syncPending()
    }
}
