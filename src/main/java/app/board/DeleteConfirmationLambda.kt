/*
 * The account deletion that ConfirmedNoteAction's typed confirmation sends to the view model (kind
 * 1, once DELETE was typed): NoteTask kind 1, which checks the word and deletes the account
 * (AccountDeletion) under the view model's lock, behind its recovery checks.
 */
package app.board

import kotlin.coroutines.Continuation

class DeleteConfirmationLambda(
    private val kind: Int,
    private val viewModel: BoardEditorViewModel,
    private val confirmation: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() = NoteTask(kind, viewModel, confirmation)()
}
