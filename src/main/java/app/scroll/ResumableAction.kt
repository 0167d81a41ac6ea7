/* The reminders of a note as a state that loadAlarms fills (ImportNotesCoroutine's mode 4). */
package app.scroll

import androidx.compose.runtime.MutableState
import app.board.NoteReminder

typealias ResumableAction = MutableState<List<NoteReminder>?>
