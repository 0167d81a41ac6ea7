/*
 * Replaces a note's paper or doodle content on the server while holding the store's effect queue
 * lock. After the permission checks it fetches the note to get its current revision. It then sends
 * that revision with the content in a PUT and swaps the returned note into the board state.
 */
package app.board

import app.api.AuthRequestType
import app.sync.keepingCountsOf
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.decodeFromJsonElement

/** Stores new paper or doodle content for a note under its current revision and updates the board state. */
private class NoteOpenAction(
    private val boardStore: BoardEditorViewModel,
    private val kindName: String,
    private val noteTemplate: Note,
    private val content: JsonElement,
) : suspend () -> Unit {
    private val effectQueue get() = boardStore.effectQueue
    private val state get() = boardStore.stateFlow
    override suspend operator fun invoke() = effectQueue.withLock {
        require(kindName == "paper" || kindName == "doodle")
        if (noteTemplate.protectedEnvelope != null) throw AppException("PASSWORD_REQUIRED")
        if (!boardStore.canEditNotes(noteTemplate)) throw AppException("BOARD_PERMISSION_DENIED", 403)
        val known = state.value
        // A signed-in user whose board access is neither paid nor owner gets a board reload and no
        // write.
        if (known.signedIn && known.board?.access?.paid != true && known.board?.access?.owner != true) {
            boardStore.loadBoardData()
            return@withLock
        }
        if (known.selected?.id == noteTemplate.id) {
            boardStore.saveNote()
            // If the save left unsaved changes, the content write is refused so those changes are
            // not overwritten.
            if (state.value.dirty) throw AppException(if (noteTemplate.protectedEnvelope == null) "SAVE_BEFORE_LEAVING" else "PASSWORD_REQUIRED")
        }
        val detail = boardStore.api.requestWithDefaults(
            "note/${noteTemplate.id}",
        ) as JsonObject
        val current = JsonCodec.json.decodeFromJsonElement<Note>(detail["note"]!!)
        // The revision is taken from the freshly fetched note rather than from noteTemplate.
        val change = JsonObject(
            mapOf("revision" to JsonPrimitive(current.revision), kindName to content),
        )
        val saved = boardStore.api.requestWithDefaults(
            "note/${noteTemplate.id}/$kindName",
            method = AuthRequestType.Put,
            body = change,
        ) as JsonObject
        val updated = JsonCodec.json.decodeFromJsonElement<Note>(saved["note"]!!)
        // update recomputes from the latest state, so changes made in the meantime are kept. The
        // note is replaced by id in the list, and in the selection only when that id is the one
        // selected.
        state.update { latest ->
            latest.copy(
                board = latest.board?.copy(
                    notes = latest.board.notes.map { if (it.id == updated.id) updated else it },
                )?.keepingCountsOf(latest.board), // the answer has no file or voice counts (isEmptyFilter reads them)
                selected = if (latest.selected?.id == updated.id) updated else latest.selected,
            )
        }
    }

    /** As its Java callers build it, with the continuation of the suspend-lambda shape (unused). */
    constructor(
        boardStore: BoardEditorViewModel,
        kindName: String,
        noteTemplate: Note,
        content: JsonElement,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    ) : this(boardStore, kindName, noteTemplate, content)
}
