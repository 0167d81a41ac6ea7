/*
 * Kotlin's copy(...) of the Java data classes Board and Note, with the named arguments their
 * Kotlin callers pass; each hands on to the class's copy$default.
 */
package app.board

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject

fun Board.copy(notes: List<Note> = this.notes, permissions: JsonObject = this.permissions): Board =
    Board.`copy$default`(this, null, 0, notes, permissions, 2 or 4)

// Mask 0x37FF keeps every field but marks (0x800), fileCount (0x4000) and voiceCount (0x8000).
fun Note.copy(marks: JsonArray = this.marks, fileCount: Int = this.fileCount, voiceCount: Int = this.voiceCount): Note =
    Note.`copy$default`(this, null, null, 0, 0, null, 0L, null, null, marks, null, null, fileCount, voiceCount, 0x37FF)
