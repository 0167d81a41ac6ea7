/*
 * The one-note list that a draft's board copy holds.
 */
package app.util

import app.board.Note

fun singleNoteList(note: Note): List<Note> = listOf(note)
