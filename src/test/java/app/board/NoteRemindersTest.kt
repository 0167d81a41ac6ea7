package app.board

import androidx.compose.runtime.mutableStateOf
import backend.Backend
import com.almedor.android.signedInApp
import com.almedor.android.until
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonPrimitive
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The reminders dialog's load, as NoteReminders starts it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class NoteRemindersTest {
    private val backend = Backend().start()

    private val ana = backend.addAccount("ana@example.org", "secret-1")
    private val noteId = backend.addNote(backend.addBoard(ana, "Home"), "milk")["id"]!!.jsonPrimitive.content

    @After
    fun tearDown() = backend.close()

    private val activity by lazy { backend.signedInApp().get() }

    /** MainActivity's view model, signed in as the note's owner. */
    private fun signedIn(): BoardEditorViewModel = activity.model

    /** The dialog's labels as MainActivity hands them to NoteReminders (note_reminders, English). */
    @Suppress("UNCHECKED_CAST")
    private fun labels() = app.ui2.MainActivityLambda(activity, 4).invoke("en") as List<String>

    @Test
    fun loadingRemindersOnTheFreePlanShowsThePlanError() {
        val model = signedIn()
        val alarms = mutableStateOf<List<NoteReminder>?>(null)
        val busy = mutableStateOf(false)
        val error = mutableStateOf<String?>(null)
        runBlocking {
            launchOnce(this, busy, error, labels()) { loadAlarms(model, model.api.currentSession(), noteId, alarms) }
        }
        // The refusal shows as the dialog's plan text, not as its code.
        assertEquals("Reminders need a subscription plan.", error.value)
        assertFalse(busy.value)
        assertNull(alarms.value)
    }

    /** The schedule button (BoardLoadAction) on the free plan keeps the chosen time and shows the plan error; on a paid plan (set here alone) its reminder is listed, and its delete button removes it. */
    @Test
    fun aReminderIsScheduledOnAPaidPlanOnlyListedAndDeleted() {
        val model = signedIn()
        val (due, listed, busy, error) = listOf(y0.b_2.t("2026-12-20T09:00:00Z"), y0.b_2.t(null), y0.b_2.t(false), y0.b_2.t(null))
        fun schedule() = runBlocking {
            BoardLoadAction(model, model.api.currentSession(), this, noteId, "en", labels(), due, listed, busy, error).a()
        }
        schedule()
        assertEquals(listOf("Reminders need a subscription plan.", "2026-12-20T09:00:00Z", false), listOf(error.value, due.value, busy.value))
        ana.paid = true
        schedule()
        val reminder = (listed.value as List<*>).single() as NoteReminder
        assertEquals(listOf(null, "2026-12-20T09:00:00Z", null), listOf(due.value, reminder.due, error.value))
        runBlocking {
            ReminderItemAction(model, reminder, model.api.currentSession(), noteId, listed, this, busy, error, null).a()
        }
        assertEquals(listOf<NoteReminder>() to null, listed.value to error.value)
    }

    /** The footer ("Allow notifications") asks for the notification permission and registers the device's push token again, as its first-commit twin (ClickAction kind 1) does. */
    @Test
    fun theFooterRegistersThisDevicesPushToken() {
        val model = signedIn()
        until { ana.pushToken != null }
        ana.pushToken = null // as if the sign-in's registration had failed (PUSH_PENDING)
        runBlocking { ReminderFooterAction(model, this, y0.b_2.t(false), y0.b_2.t(null), labels()).a() }
        assertEquals(runBlocking { FetchPushToken()() }, ana.pushToken)
        assertEquals(android.Manifest.permission.POST_NOTIFICATIONS, org.robolectric.Shadows.shadowOf(activity).lastRequestedPermission.requestedPermissions.single())
    }

    /** The date button (ActionTask kind 1, as ReminderListContent builds it); a job cancelled while its dialog shows closes the dialog (BranchingLambda kind 0). */
    @Test
    fun theDateButtonKeepsThePickedDateAndTimeAndACancelLeavesItAsItWas() {
        val model = signedIn()
        val (due, busy, error) = listOf(y0.b_2.t("2026-12-01T08:00:00Z"), y0.b_2.t(false), y0.b_2.t(null))
        fun pick(scope: CoroutineScope = CoroutineScope(Dispatchers.Main), answer: () -> Unit) {
            ActionTask(model, due, scope, busy, error, null, 1).a()
            ShadowLooper.idleMainLooper()
            answer()
            ShadowLooper.idleMainLooper()
        }
        pick { ShadowDialog.getLatestDialog().cancel() }
        assertEquals("2026-12-01T08:00:00Z" to false, due.value to busy.value)
        // A day ahead, as the date dialog offers no past day.
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 2) }
        pick {
            (ShadowDialog.getLatestDialog() as DatePickerDialog).run {
                updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH)); onClick(this, DialogInterface.BUTTON_POSITIVE)
            }
            ShadowLooper.idleMainLooper()
            (ShadowDialog.getLatestDialog() as TimePickerDialog).run { updateTime(9, 30); onClick(this, DialogInterface.BUTTON_POSITIVE) }
        }
        val expected = day.apply { set(Calendar.HOUR_OF_DAY, 9); set(Calendar.MINUTE, 30); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }.toInstant().toString()
        assertEquals(expected to false, due.value to busy.value)
        val screen = CoroutineScope(Dispatchers.Main)
        pick(screen) { screen.cancel() }
        assertEquals(listOf(false, expected, false), listOf(ShadowDialog.getLatestDialog().isShowing, due.value, busy.value))
    }
}
