/*
 * Joins NoteReminders to the compiled reminder editor: its states go to ReminderListContent in
 * the runtime's shrunk holder, and the editor draws with the current composer.
 */
package app.board

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import kotlinx.coroutines.CoroutineScope

@Suppress("UNCHECKED_CAST")
@Composable
fun ReminderListContent(
    model: BoardEditorViewModel,
    session: BoardSession?,
    scope: CoroutineScope,
    language: String,
    noteId: String,
    list: List<String>?,
    errorState: MutableState<String?>,
    alarmsState: MutableState<List<NoteReminder>?>,
    busyState: MutableState<Boolean>,
    dueState: MutableState<String?>,
) {
    ReminderListContent(
        model, session, scope, language, noteId, list,
        y0.w0_2(errorState as MutableState<Any?>), y0.w0_2(alarmsState as MutableState<Any?>),
        y0.w0_2(busyState as MutableState<Any?>), y0.w0_2(dueState as MutableState<Any?>),
    ).f(y0.r_2.of(currentComposer), 0)
}
