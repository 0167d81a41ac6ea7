/*
 * Changes the paper style of the selected note. Under the background lock, it saves pending edits,
 * checks plan features and posts the new paper with the note's revision. The returned note then
 * replaces the old one in both the workspace list and the selection.
 */
package app.board

import app.sync.keepingCountsOf
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.JsonPrimitive

class NotePaperSaver(
    private val paperId: Int,
    private val viewModel: BoardEditorViewModel
) : suspend () -> Unit {
    /** As StateUpdater kind 0 builds it for onEvent, with the continuation of the suspend-lambda shape (unused). */
    constructor(paperId: Int, viewModel: BoardEditorViewModel, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(paperId, viewModel)

    override suspend fun invoke() = run()

    suspend fun run() {
        val state = viewModel.stateFlow
        // Nothing runs while the editor is securing.
        if (state.value.securing) return
        val note = state.value.selected
        if (note != null && !viewModel.canEditNotes(note)) throw AppException("BOARD_PERMISSION_DENIED", 403)
        // Holding backgroundLock keeps save, request and merge together, so other work taking the
        // same lock cannot interleave.
        viewModel.backgroundLock.withLock {
            viewModel.saveNote()
            // If saving left the note dirty the change is refused; a note with a password yields
            // PASSWORD_REQUIRED instead of SAVE_BEFORE_LEAVING.
            if (state.value.dirty) throw AppException(if (state.value.selected?.protectedEnvelope != null) "PASSWORD_REQUIRED" else "SAVE_BEFORE_LEAVING")
            val final = state.value.selected ?: return
            // A paper other than the default needs one of the workspace features when signed in
            if (state.value.signedIn && state.value.board?.access?.paid != true && state.value.board?.access?.owner != true && paperId != 0) {
                viewModel.loadBoardData()
                return
            }
            val response = viewModel.api.requestWithDefaults("note/${final.id}/paper", AuthRequestType.POST, JsonCodec.objectOf("revision" to JsonPrimitive(final.revision), "paper" to JsonPrimitive(paperId)))
            val updated = JsonCodec.json.decodeFromJsonElement(Note.serializer(), response["note"]!!)
            // Retries until the swap succeeds; with no workspace, only the selection gets the
            // updated note.
            // The answer has no file or voice counts: the board's copy keeps its own (isEmptyFilter reads them).
            while (true) {
                val old = state.value
                val workspace = old.board?.let { it.copy(notes = it.notes.map { item -> if (item.id == updated.id) updated else item }).keepingCountsOf(it) }
                if (state.compareAndSet(old, old.copy(board = workspace, selected = if (old.selected?.id == updated.id) updated else old.selected))) break
            }
        }
    }
}
