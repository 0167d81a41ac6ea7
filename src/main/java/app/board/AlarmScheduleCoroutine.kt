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
