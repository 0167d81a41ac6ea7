/*
 * Saves a checklist change to one note. Under the editor's effect lock it checks the editor state,
 * session and cached note, asks the server to lock the note, compares the locked copy with the
 * draft, then saves the new text and writes the result into board state. A failed check throws an
 * ApiException with a code, and no state changes before the lock request succeeds.
 */
package app.board

import app.api.ApiClient
import app.api.ApiException
import app.api.HttpMethod
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.JsonObject

class NoteSaveAction(
    private val editor: BoardEditorViewModel,
    private val draft: Note,
    private val revision: Int,
) : suspend () -> Unit {
    /** As ModifierLambda (kind 11, a checklist box's toggle) sends it through onEvent, with the suspend-lambda shape's continuation (unused). */
    constructor(editor: BoardEditorViewModel, draft: Note, revision: Int, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(editor, draft, revision)

    override suspend operator fun invoke() {
        // While securing is set, the call returns without error and before taking the lock.
        if (editor.stateFlow.value.securing) return
        // Taking effectQueue orders this action after any other code holding the same lock.
        editor.effectQueue.withLock {
            val state = editor.stateFlow.value
            val scope = editor.apiClient.authClient.currentSession()
            val board = state.board ?: throw ApiException("INVALID_NOTE")
            if (state.selected != null || state.dirty) throw ApiException("SAVE_BEFORE_LEAVING")
            if (board.role == "viewer" || !editor.canEditNotes(draft)) throw ApiException("BOARD_ACCESS_LOST")
            val envelope = draft.protectedEnvelope
            val text = draft.text
            if (envelope != null) throw ApiException("PASSWORD_REQUIRED")
            // A note id that matches more than once counts as missing.
            val current = board.notes.singleOrNull { it.id == draft.id } ?: throw ApiException("INVALID_NOTE")
            // Both revision and text must match the board's copy, so a change made elsewhere fails
            // with 409 before any request.
            if (current.revision != draft.revision || current.text != text) throw ApiException("REVISION_CONFLICT", 409)
            val nextText = ChecklistParser.toggleItem(text, revision)
            // For example, signedIn true with a null session fails here.
            if (state.signedIn != (scope != null)) throw ApiException("SESSION_CHANGED")

            // The session is checked now and after each network step, so a session change between
            // steps stops the save.
            val session = scope?.also { editor.apiClient.checkSession(it) }
            val json = boardJson
            val response: JsonObject = editor.apiClient.request("note/${draft.id}/lock", HttpMethod.POST, emptyJsonBody())
            val locked = json.decodeFromJsonElement(Note.serializer(), response["note"]!!)
            if (locked.protectedEnvelope != null) throw ApiException("PASSWORD_REQUIRED")
            // On mismatch, the server's locked copy replaces the note in state before the conflict
            // is raised.
            if (locked.revision != draft.revision || locked.text != draft.text) {
                editor.stateFlow.update { current ->
                    current.copy(
                        board = current.board?.let { currentBoard ->
                            currentBoard.copy(
                                notes = currentBoard.notes.map { if (it.id == locked.id) locked else it },
                            )
                        },
                    )
                }
                throw ApiException("REVISION_CONFLICT", 409)
            }
            session?.let { editor.apiClient.checkSession(it) }
            // The locked note, not the draft, is saved with the new text.
            val saved = editor.boardRepository.saveNote(
                note = locked,
                text = nextText,
                session = (editor.boardRepository.store as ApiClient).authClient.currentSession(),
            )
            session?.let { editor.apiClient.checkSession(it) }
            // Reads signedIn at update time: SAVED when signed in, otherwise SAVED_DEVICE.
            editor.stateFlow.update { current ->
                current.copy(
                    board = current.board?.let { currentBoard ->
                        currentBoard.copy(
                            notes = currentBoard.notes.map { if (it.id == saved.id) saved else it },
                        )
                    },
                    status = if (current.signedIn) "SAVED" else "SAVED_DEVICE",
                )
            }
        }
    }
}
