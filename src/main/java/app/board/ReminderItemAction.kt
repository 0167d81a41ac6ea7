/*
 * The delete button under a reminder: removes that alarm from the note, then reloads the note's
 * alarms; launchOnce keeps the busy flag and the error line.
 */
package app.board

import androidx.compose.runtime.MutableState
import app.http.RequestMethod
import kotlinx.coroutines.CoroutineScope

@Suppress("UNCHECKED_CAST")
class ReminderItemAction(
    private val model: BoardEditorViewModel,
    private val reminder: NoteReminder,
    private val navigator: BoardSession?,
    private val key: String,
    private val remindersState: y0.w0_2,
    private val scope: CoroutineScope,
    private val hiddenState: y0.w0_2,
    private val headerState: y0.w0_2,
    private val reminders: List<String>?,
) : w9.a_2 {
    override fun a(): Any {
        launchOnce(scope, hiddenState, headerState, reminders) {
            model.api.requestWithDefaults("commerce/alarms/" + reminder.id, RequestMethod.DELETE, JsonCodec.combine(Pair("note_id", JsonCodec.fromString(key))), navigator)
            loadAlarms(model, navigator, key, remindersState.real as MutableState<List<NoteReminder>?>)
        }
        return Unit
    }
}
