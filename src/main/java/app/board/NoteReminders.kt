/*
 * Shows a note's reminders in a dialog. When the composable enters, and again when the note
 * changes, it fetches the note's alarm list from the "commerce/alarms" request and decodes it into
 * alarmsState. launchOnce guards each load with the busy flag and stores any failure message in
 * errorState. All the states are passed down to ReminderListContent, which renders them.
 */
package app.board

import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.boardsync.SessionProvider
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer

val remindersState = staticCompositionLocalOf<List<NoteReminder>?> { null }

@Composable
fun NoteReminders(
    model: BoardEditorViewModel,
    noteId: String,
    language: String,
    list: List<String>?,
    close: () -> Unit,
) {
    val scope = rememberCoroutineScope()
    // The session is read once, on the first composition, and remembered without keys, so this key
    // never changes afterwards.
    val session = remember { (model.api.authClient as SessionProvider).currentSession() }
    val alarmsState = remember { mutableStateOf<List<NoteReminder>?>(null) }
    val selectedState = remember { mutableStateOf<String?>(null) }
    val busyState = remember { mutableStateOf(false) }
    val errorState = remember { mutableStateOf<String?>(null) }
    LaunchedEffect(noteId, session) {
        // The load runs in the effect's scope, so restarting the effect cancels a load already
        // running; the new load waits until the busy flag has been released.
        snapshotFlow { busyState.value }.first { !it }
        launchOnce(this, busyState, errorState, list) {
            loadAlarms(model, session, noteId, alarmsState)
        }
    }
    AlertDialog(
        onDismissRequest = close,
        confirmButton = { ReminderCloseButton(close, list) },
        modifier = Modifier.testTag("note-reminders"),
        title = { ReminderTitle(list) },
        text = {
            ReminderListContent(
                model,
                session,
                scope,
                language,
                noteId,
                list,
                errorState,
                alarmsState,
                busyState,
                selectedState,
            )
        },
    )
}

// Starts block unless a previous one is still running; a failure is kept in errorState.
fun launchOnce(
    scope: CoroutineScope,
    busyState: MutableState<Boolean>,
    errorState: MutableState<String?>,
    list: List<String>?,
    block: suspend () -> Unit,
) {
    // A request made while another is running is dropped, not queued.
    if (busyState.value) return
    busyState.value = true
    // Any earlier error is cleared before the new attempt.
    errorState.value = null
    scope.launch {
        try {
            block()
        } catch (e: CancellationException) {
            // Cancellation is rethrown rather than shown as an error; the finally block still
            // resets the busy flag.
            throw e
        } catch (e: Exception) {
            // The dialog's own text (list, the note_reminders labels): entry 5 for
            // REMINDER_PLAN_REQUIRED and entry 6 for any other failure, as ShareCoroutine kind 7.
            errorState.value = list?.get(if ((e as? AppException)?.code == "REMINDER_PLAN_REQUIRED") 5 else 6) ?: e.message
        } finally {
            busyState.value = false
        }
    }
}

suspend fun loadAlarms(
    model: BoardEditorViewModel,
    session: BoardSession?,
    noteId: String,
    state: MutableState<List<NoteReminder>?>,
) {
    val result = model.api.request("commerce/alarms", payload = mapOf("note" to noteId), session = session)
    // getValue throws if "alarms" is absent; when called through launchOnce, that failure ends up
    // in errorState.
    state.value = JsonCodec.json.decodeFromJsonElement(
        ListSerializer(NoteReminder.serializer()),
        result.getValue("alarms"),
    )
}

/** launchOnce as the Java actions call it (BoardLoadAction, ProfileLoadCoroutine, ActionTask), with the states under their shrunk name. */
@Suppress("UNCHECKED_CAST")
fun launchOnce(scope: CoroutineScope, busyState: y0.w0_2, errorState: y0.w0_2, list: List<String>?, block: suspend () -> Unit) =
    launchOnce(scope, busyState.real as MutableState<Boolean>, errorState.real as MutableState<String?>, list, block)
