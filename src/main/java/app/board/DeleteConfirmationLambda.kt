/*
 * The account deletion that ConfirmedNoteAction's typed confirmation sends to the view model (kind
 * 1, once DELETE was typed): AccountDeletion deletes the account on the server, which takes the
 * confirmation word, and then removes its local traces.
 */
package app.board

import kotlin.coroutines.Continuation

class DeleteConfirmationLambda(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val viewModel: BoardEditorViewModel,
    @Suppress("UNUSED_PARAMETER") confirmation: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() = AccountDeletion(viewModel).run()
}
