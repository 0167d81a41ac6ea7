/*
 * Adapts a BackupHost into a suspend lambda over a CoroutineScope and picks one action by
 * caseIndex. Index 3 shows a date picker, index 2 runs host.action, and every other index,
 * including 0, 1 and 4, runs host.boardStore.
 */
package app.board

import android.app.DatePickerDialog
import java.util.Calendar
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

class ReminderDatePickerLambda(
    private val host: NoteExporter,
    private val caseIndex: Int,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? =
        when (caseIndex) {
            0 -> host.boardStore.invoke()
            3 -> pickDate()
            1 -> host.boardStore.invoke()
            4 -> host.boardStore.invoke()
            2 -> host.action.invoke()
            else -> host.boardStore.invoke()
        }

    // Shows a date picker that starts one hour from now and cannot go into the past;
    // resumes with null when the dialog is cancelled.
    private suspend fun pickDate(): Long? = suspendCancellableCoroutine { continuation ->
        val calendar = Calendar.getInstance()
        // The start date is one hour ahead, so at 23:30 the picker opens on the next day's date.
        calendar.add(Calendar.HOUR_OF_DAY, 1)
        var dialog: DatePickerDialog? = null
        val picker = DatePickerDialog(
            host.context,
            { _, year, month, dayOfMonth ->
                calendar.set(year, month, dayOfMonth)
                // The chosen date keeps the current time of day plus one hour.
                continuation.resume(calendar.timeInMillis)
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH),
        )
        // minDate set to now blocks picking past days.
        picker.datePicker.minDate = System.currentTimeMillis()
        picker.setOnCancelListener { continuation.resume(null) }
        dialog = picker
        picker.show()
        // Cancelling the coroutine dismisses the dialog; dialog was assigned before show so this
        // handler can reach it.
        continuation.invokeOnCancellation { dialog?.dismiss() }
    }
}
