/*
 * The schedule button: posts an alarm at the chosen due time through scheduleAlarm, which clears
 * the choice and reloads the note's alarms; launchOnce keeps the busy flag and the error line.
 */
package app.board

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

@Suppress("UNCHECKED_CAST")
class ReminderScheduleAction(
    private val model: BoardEditorViewModel,
    private val navigator: BoardSession?,
    private val scope: CoroutineScope,
    private val key: String,
    private val id: String,
    private val reminders: List<String>?,
    private val scheduleState: y0.w0_2,
    private val remindersState: y0.w0_2,
    private val hiddenState: y0.w0_2,
    private val headerState: y0.w0_2,
) : w9.a_2 {
    override fun a(): Any {
        launchOnce(scope, hiddenState.real as MutableState<Boolean>, headerState.real as MutableState<String?>, reminders) {
            scheduleAlarm(model, key, id, navigator, scheduleState.real as MutableState<String?>, remindersState.real as MutableState<List<NoteReminder>?>)
        }
        return Unit
    }
}
