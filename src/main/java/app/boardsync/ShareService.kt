/*
 * Reads shared notes from the server: fetch(shareId) answers the note shared under shareId at
 * shared-notes/{shareId}, with its cloud files, its expiry and the share token that imports it.
 */
package app.boardsync

import app.api.ApiClient
import app.board.Note
import app.board.ReceivedNote
import app.board.appJson
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long

class ShareService(private val api: ApiClient) {
    suspend fun fetch(shareId: String): ReceivedNote {
        val response = api.request("shared-notes/$shareId")
        return ReceivedNote(
            shareId,
            appJson.decodeFromJsonElement(Note.serializer(), response.getValue("note")),
            response["files"] as? JsonArray ?: JsonArray(emptyList()),
            response["expiresAt"]?.jsonPrimitive?.long ?: 0L,
            response["shareToken"]?.jsonPrimitive?.contentOrNull,
        )
    }

    /**
     * The note shared under shareId (fetch), a failed connection tried twice more after 1 and then 2
     * seconds (ImageRepository.withRetry) (await, SuspendRetryContinuation's function).
     */
    suspend fun await(shareId: String): ReceivedNote = m8.ImageRepository().withRetry { fetch(shareId) }
}
