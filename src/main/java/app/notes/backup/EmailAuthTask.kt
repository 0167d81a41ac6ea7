/*
 * Signs in with an e-mail and a password (the sign-in service is the server's auth/login), then
 * loads the signed-in account's boards into the view model's state.
 */
package app.notes.backup

import app.board.BoardEditorViewModel
import kotlin.coroutines.Continuation

class EmailAuthTask(
    private val viewModel: BoardEditorViewModel,
    private val email: String,
    private val password: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.api.logIn(email.trim(), password)
        viewModel.loadBoards()
    }
}
