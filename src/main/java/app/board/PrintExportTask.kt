/*
 * Counts a board's printable pages under the adapter's mutex, then answers a print layout request
 * with a page count, a cancellation or a failure. The job handoff and the cleanup run before any
 * result is sent, even when the count is too large.
 */
package app.board

import android.os.CancellationSignal
import android.print.PrintDocumentAdapter
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job
import kotlinx.coroutines.sync.withLock

class PrintExportTask(
    private val adapter: BoardPrintAdapter,
    private val signal: CancellationSignal,
    private val callback: PrintDocumentAdapter.LayoutResultCallback,
    private val cancelled: AtomicBoolean,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val job = scope.coroutineContext.job
        try {
            val count = adapter.mutex.withLock { adapter.countPages() }
            adapter.onJobDone(job)
            adapter.cleanUp()
            // A count of 201 or more throws here and reaches the generic catch, so it is reported
            // as a failed layout.
            if (count > 200) throw AppException("EXPORT_TOO_LARGE")
            // Each result is only delivered while the layout request is still valid.
            cancelled.runOnStillValidView(adapter) { adapter.gallery(signal, callback, count) }
        } catch (e: CancellationException) {
            // This catch comes before the Exception catch because CancellationException is itself
            // an Exception, so a cancellation is never reported as a failure.
            cancelled.runOnStillValidView(adapter) { callback.onLayoutCancelled() }
        } catch (e: Exception) {
            cancelled.runOnStillValidView(adapter) { callback.onLayoutFailed(e.message) }
        }
    }
}
