/*
 * Opens a note of the board shown, as a job for BoardEditorViewModel.onEvent (NoteAction kind 0, a
 * tap on a board card): the view model's openNote of that note on the current board, session and
 * generation, as the widget's capture opens its note.
 */
package app.board

import kotlin.coroutines.Continuation

class NoteLoader(
    private val model: BoardEditorViewModel,
    private val note: Note,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val board = model.stateFlow.value.board ?: return
        model.openNote(note, model.api.currentSession() ?: return, model.generation, board.id, null)
    }
}
