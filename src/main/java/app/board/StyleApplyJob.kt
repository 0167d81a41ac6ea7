/*
 * Applies one style change to the selected note. The securing flag and edit rights are checked
 * before the view model's effectQueue mutex is taken, and every later state read and write happens
 * under that mutex, so concurrent style jobs run one at a time. An unprotected note goes through
 * saveNote, a server request and a state update that swaps the note into both the board's note
 * list and the selection. A protected note only has its unlocked payload edited in memory, and
 * scheduleResolve is called afterwards.
 */
package app.board

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Sets or toggles a style property of the selected note. Protected notes are changed in the
 * unlocked payload; other notes are saved first and then updated on the server.
 */
internal class StyleApplyJob(
    private val viewModel: BoardEditorViewModel,
    private val styleKey: String,
    private val styleValue: JsonElement?,
) {
    suspend operator fun invoke() {
        // While securing is set, the call returns quietly without raising an error.
        if (viewModel.stateFlow.value.securing) {
            return
        }
        val board = viewModel.stateFlow.value.selected
        // A null selection passes this check, and the later branches deal with it.
        if (board != null && !viewModel.canEditNotes(board)) {
            throw AppException(
                "BOARD_PERMISSION_DENIED",
                403,
            )
        }

        viewModel.effectQueue.withLock {
            // require throws IllegalArgumentException for any key outside this fixed list, before
            // any state is touched.
            require(
                value =
                    styleKey in
                        listOf(
                            "bold",
                            "italic",
                            "underline",
                            "font",
                            "size",
                            "ink",
                        ),
            )

            // A signed-in user whose board is neither paid nor owned gets a board reload instead
            // of the edit, and a null board or access counts as both flags false.
            if (
                viewModel.stateFlow.value.signedIn &&
                (
                    viewModel.stateFlow.value.board
                        ?.access
                        ?.paid != true &&
                        viewModel.stateFlow.value
                            .board
                            ?.access
                            ?.owner != true
                )
            ) {
                viewModel.loadBoardData()
                return@withLock
            }

            val selected = viewModel.stateFlow.value.selected
            if (selected?.protectedEnvelope == null) {
                viewModel.saveNote()

                // The note must be saved before its style can be changed on the server.
                val saved = viewModel.stateFlow.value
                // saveNote can change state, so state is read again here. The error code depends
                // on whether the selection has become protected in the meantime.
                if (saved.dirty) {
                    throw AppException(
                        if (saved.selected?.protectedEnvelope == null) "SAVE_BEFORE_LEAVING" else "PASSWORD_REQUIRED",
                    )
                }

                val current = viewModel.stateFlow.value
                val note = current.selected ?: return@withLock
                // The access check is repeated because state may have changed while the note was
                // being saved.
                if (
                    current.signedIn &&
                    current.board?.access?.paid != true &&
                    current.board?.access?.owner != true
                ) {
                    viewModel.loadBoardData()
                    return@withLock
                }

                val noteStyle = note.style ?: JsonObject(emptyMap())
                // With no styleValue the key is toggled: a stored true becomes false, and false, a
                // missing value or a non-boolean value becomes true. For example, bold absent
                // gives true.
                val noteNext =
                    styleValue ?: JsonPrimitive(noteStyle[styleKey]?.jsonPrimitive?.booleanOrNull != true)
                // The body is the whole existing style plus note_id, revision (0 if absent) and
                // the new key, and these entries override same-named style keys. The cast throws
                // ClassCastException if the response is not a JSON object.
                val response =
                    viewModel.api.request(
                        "designs/styles",
                        s8.r_2.c,
                        JsonObject(
                            noteStyle +
                                mapOf(
                                    "note_id" to JsonPrimitive(note.id),
                                    "revision" to (noteStyle["revision"] ?: JsonPrimitive(0)),
                                    styleKey to noteNext,
                                ),
                        ),
                    ) as JsonObject

                val updated =
                    note.copy(
                        revision = response["noteRevision"]!!.jsonPrimitive.int,
                        style = response["style"]!!.jsonObject,
                    )
                // Notes are matched by id so the board list and the selection hold the same
                // updated note. If no board is loaded, only the selection changes.
                viewModel.stateFlow.update { state ->
                    state.copy(
                        board =
                            state.board?.let { loaded ->
                                loaded.copy(
                                    notes = loaded.notes.map { if (it.id == updated.id) updated else it },
                                )
                            },
                        selected = updated,
                    )
                }
                return@withLock
            }

            val payload =
                viewModel.stateFlow.value.unlockedPayload ?: throw AppException("PASSWORD_REQUIRED")
            val style = payload["style"]?.jsonObject ?: JsonObject(emptyMap())
            val next = styleValue ?: JsonPrimitive(style[styleKey]?.jsonPrimitive?.booleanOrNull != true)
            // The change stays in memory only: the state is marked unsaved, and saving is blocked
            // with PASSWORD_REQUIRED.
            viewModel.stateFlow.update {
                it.copy(
                    dirty = true,
                    saveBlockedReason = "PASSWORD_REQUIRED",
                    unlockedPayload =
                        JsonObject(
                            payload + ("style" to JsonObject(style + (styleKey to next))),
                        ),
                )
            }
            // This runs after the state update and while the lock is still held.
            viewModel.scheduleResolve()
        }
    }
}
