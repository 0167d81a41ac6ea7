/*
 * The reminders dialog's date button (ActionTask kind 1 runs it through launchOnce): picks a date
 * (ReminderDatePickerLambda kind 3) and then a time (DateTimeListener, TimeSetListener) and keeps the
 * moment as an ISO due time in dueState; a cancelled dialog (its own cancel, DialogCancelListener 1) leaves the choice
 * as it was, and a cancelled job dismisses the time dialog shown (BranchingLambda kind 0). Built in the compiled lambda's form, its
 * completion and its kind (2, the one built) beside its captures.
 */
package app.tasks

import app.board.BoardEditorViewModel
import app.board.BranchingLambda
import app.board.DateTimeListener
import app.board.ReminderDatePickerLambda
import java.time.Instant
import java.util.Calendar
import kotlin.coroutines.Continuation
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

class EditorStateTask(
    private val model: BoardEditorViewModel,
    private val dueState: y0.w0_2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val host = model.appContext
        // The date: ReminderDatePickerLambda kind 3 (from an hour ahead, no past day; a cancel ends the pick).
        val date = coroutineScope { ReminderDatePickerLambda(host, 3).invoke(this) } as Long? ?: return
        val picked = suspendCancellableCoroutine<Long?> { continuation ->
            val calendar = Calendar.getInstance().apply { timeInMillis = date }
            val shown = x9.v_2()
            continuation.invokeOnCancellation { BranchingLambda(0, host, shown).invoke(it) }
            // Then its time, as DateTimeListener follows a picked date.
            DateTimeListener(host, calendar, shown, continuation)
                .onDateSet(null, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
        }
        if (picked != null) dueState.setValue(Instant.ofEpochMilli(picked).toString())
    }
}
