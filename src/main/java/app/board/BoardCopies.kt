/*
 * Kotlin's copy(...) of the Java data classes Board and Note, with the named arguments their
 * Kotlin callers pass; each hands on to the class's copy$default.
 */
package app.board

fun Board.copy(notes: List<Note> = this.notes): Board = Board.`copy$default`(this, null, 0, notes, null, 2 or 4 or 64)

// Mask 0x3FFF keeps every field but fileCount (0x4000) and voiceCount (0x8000).
fun Note.copy(fileCount: Int = this.fileCount, voiceCount: Int = this.voiceCount): Note =
    Note.`copy$default`(this, null, null, 0, 0, null, 0L, null, null, null, null, null, fileCount, voiceCount, 0x3FFF)
