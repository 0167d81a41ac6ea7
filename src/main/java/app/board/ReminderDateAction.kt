/*
 * The date button: picks a date and then a time (DateTimeListener, TimeSetListener) and keeps the
 * moment as an ISO due time in scheduleState; a cancelled dialog (DialogCancelListener of kind)
 * leaves the choice as it was.
 */
package app.board

import android.app.DatePickerDialog
import java.time.Instant
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

class ReminderDateAction(
    private val model: BoardEditorViewModel,
    private val scheduleState: y0.w0_2,
    private val scope: CoroutineScope,
    private val hiddenState: y0.w0_2,
    private val headerState: y0.w0_2,
    private val reminders: List<String>?,
    private val kind: Int,
) : w9.a_2 {
    override fun a(): Any {
        launchOnce(scope, hiddenState, headerState, reminders) {
            val host = model.appContext
            val picked = suspendCancellableCoroutine<Long?> { continuation ->
                val calendar = Calendar.getInstance()
                val dialog = DatePickerDialog(
                    host.activity,
                    DateTimeListener(host, calendar, x9.v_2(), continuation),
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH),
                )
                dialog.setOnCancelListener(DialogCancelListener(kind, continuation))
                dialog.show()
            }
            if (picked != null) scheduleState.setValue(Instant.ofEpochMilli(picked).toString())
        }
        return Unit
    }
}
