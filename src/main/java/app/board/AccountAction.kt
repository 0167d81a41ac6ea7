/*
 * The sign-up job that FormActionCallback launches while the form is in sign-up mode (kind 2):
 * creates the account with the e-mail and password at the server's auth/signup, signs in with the
 * session it answers, loads the new account's boards and registers this device's push token, as
 * EmailAuthTask does for a sign-in.
 */
package app.board

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class AccountAction(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val viewModel: BoardEditorViewModel,
    private val email: String,
    private val password: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.api.signUp(email.trim(), password)
        viewModel.clearError() // the form's last refusal (a short password …) is not the new account's status
        viewModel.loadBoards()
        viewModel.syncPending()
    }
}
