/*
 * Posts an alarm for a note with the chosen due time and language, then clears the pending setting
 * and reloads the note's alarms into route.
 */
package app.board

import app.http.RequestMethod
import app.json.JsonElements
import app.state.MutableState2

internal suspend fun scheduleAlarm(api: BoardEditorViewModel, key: String, iso: String, auth: Account, setting: MutableState2<String?>, route: MutableState2<AlarmState?>) {
    // Does nothing when no due time is set.
    val value = setting.value ?: return
    api.api.requestWithDefaults("commerce/alarms", RequestMethod.POST, JsonCodec.combine(arrayOf(Pair("note_id", JsonCodec.fromString(key)), Pair("due_at", JsonElements.primitive(value)), Pair("language", JsonCodec.fromString(iso)))), auth)
    setting.value = null
    loadAlarms(api, auth, key, route)
}
