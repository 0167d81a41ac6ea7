/*
 * Cancels a print layout (kind 0) or write (kind 1) job when the print framework cancels its
 * request; both kinds do the same.
 */
package app.board

import android.os.CancellationSignal
import kotlinx.coroutines.Job

class CancelJobListener(
    @Suppress("unused") private val kind: Int,
    private val job: Job,
) : CancellationSignal.OnCancelListener {
    override fun onCancel() {
        job.cancel()
    }
}
