/*
 * Posts an alarm for a note with the chosen due time and language, then clears the pending setting
 * and reloads the note's alarms into route.
 */
package app.board

import app.http.RequestMethod
import androidx.compose.runtime.MutableState

internal suspend fun scheduleAlarm(api: BoardEditorViewModel, key: String, iso: String, auth: Account?, setting: MutableState<String?>, route: MutableState<List<NoteReminder>?>) {
    // Does nothing when no due time is set.
    val value = setting.value ?: return
    api.api.requestWithDefaults("commerce/alarms", RequestMethod.POST, JsonCodec.combine(Pair("note_id", JsonCodec.fromString(key)), Pair("due_at", JsonCodec.fromString(value)), Pair("language", JsonCodec.fromString(iso))), auth)
    setting.value = null
    loadAlarms(api, auth, key, route)
}

/** The schedule button's coroutine as BoardLoadAction builds it (the compiled lambda's completion last, unused): scheduleAlarm with the states it holds. */
@Suppress("UNCHECKED_CAST")
class AlarmScheduleCoroutine(
    private val api: BoardEditorViewModel,
    private val key: String,
    private val iso: String,
    private val auth: Account?,
    private val setting: y0.w0_2,
    private val route: y0.w0_2,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() = scheduleAlarm(api, key, iso, auth, setting.real as MutableState<String?>, route.real as MutableState<List<NoteReminder>?>)
}
