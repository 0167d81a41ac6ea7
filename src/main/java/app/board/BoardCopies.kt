/*
 * Kotlin's copy(...) of the Java data classes Board and Note, with the named arguments their
 * Kotlin callers pass; each hands on to the class's copy$default.
 */
package app.board

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject

fun Board.copy(notes: List<Note> = this.notes, permissions: JsonObject = this.permissions): Board =
    Board.`copy$default`(this, null, 0, notes, permissions, 2 or 4)

// Mask 0x03FB keeps every field but revision (0x4), attachments (0x400), marks (0x800), style (0x1000), protectedEnvelope (0x2000), fileCount (0x4000) and voiceCount (0x8000).
fun Note.copy(
    marks: JsonArray = this.marks, fileCount: Int = this.fileCount, voiceCount: Int = this.voiceCount,
    attachments: JsonArray = this.attachments, revision: Int = this.revision, style: JsonObject? = this.style,
    protectedEnvelope: Envelope? = this.protectedEnvelope,
): Note =
    Note.`copy$default`(this, null, null, revision, 0, null, 0L, null, attachments, marks, style, protectedEnvelope, fileCount, voiceCount, 0x03FB)

/** A new board of the given title and notes (a fresh id, owner, no members). */
fun Board(title: String, notes: List<Note>): Board =
    Board(java.util.UUID.randomUUID().toString(), title, 0, "owner", notes, AccessInfo(511), JsonObject(emptyMap()), null, null)
