/*
 * The names ImportNotesCoroutine reads a received note by: its share id is its url (what
 * ShareService.fetch takes), its share token the sourceToken, its cloud items its files.
 */
package app.notes.backup

import app.board.ReceivedNote
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement

val ReceivedNote.shareId: String get() = url

val ReceivedNote.shareToken: String? get() = sourceToken

val ReceivedNote.cloud: JsonArray get() = files

val JsonArray.items: List<JsonElement> get() = this
