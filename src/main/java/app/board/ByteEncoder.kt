/*
 * Builds the RecoveryDraft that the view model's recoverDraftSession publishes: the draft's
 * content (its text and marks laid over the unlocked payload) under the draft key. The DraftStore
 * seals the draft with its own key when it writes it, so no plaintext reaches the disk.
 */
package app.board

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive

class ByteEncoder {
    /**
     * The note keeps the key's id, creation time and envelope; the board holds only that note;
     * the key's revision is the write id, and the draft waits for protection to be applied again.
     */
    fun encode(content: JsonObject, key: DraftKey): RecoveryDraft {
        val text = content["text"]?.jsonPrimitive?.contentOrNull.orEmpty()
        val marks = content["marks"] as? JsonArray ?: JsonArray(emptyList())
        // Mask 0x2021 sets id, created and protectedEnvelope; the other fields take their defaults.
        val note = Note(0x2021, key.draftNoteId, null, 0, 0, null, key.createdAt, 0L, null, null, null, null, null, null, key.encKeyPrivateEnvelope, null)
        val board = Board(key.boardId, listOf(note), null, 2 or 32)
        return RecoveryDraft(key.accountId, key.boardId, note, text, marks, board, true, key.revision, false, key.encKeyPrivateEnvelope.id)
    }
}
