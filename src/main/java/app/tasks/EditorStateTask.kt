/*
 * The reminders dialog's date button (ActionTask kind 1 runs it through launchOnce): picks a date
 * and then a time (DateTimeListener, TimeSetListener) and keeps the moment as an ISO due time in
 * dueState; a cancelled dialog (DialogCancelListener) leaves the choice as it was, and a cancelled
 * job dismisses the dialog shown (BranchingLambda kind 0). Built in the compiled lambda's form, its
 * completion and its kind (2, the one built) beside its captures.
 */
package app.tasks

import android.app.DatePickerDialog
import app.board.BoardEditorViewModel
import app.board.BranchingLambda
import app.board.DateTimeListener
import app.board.DialogCancelListener
import java.time.Instant
import java.util.Calendar
import kotlin.coroutines.Continuation
import kotlinx.coroutines.suspendCancellableCoroutine

class EditorStateTask(
    private val model: BoardEditorViewModel,
    private val dueState: y0.w0_2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val host = model.appContext
        val picked = suspendCancellableCoroutine<Long?> { continuation ->
            val calendar = Calendar.getInstance()
            val shown = x9.v_2()
            val dialog = DatePickerDialog(
                host.activity,
                DateTimeListener(host, calendar, shown, continuation),
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH),
            )
            dialog.setOnCancelListener(DialogCancelListener(0, continuation))
            shown.e = dialog
            continuation.invokeOnCancellation { BranchingLambda(0, host, shown).invoke(it) }
            dialog.show()
        }
        if (picked != null) dueState.setValue(Instant.ofEpochMilli(picked).toString())
    }
}
