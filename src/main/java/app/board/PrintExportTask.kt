/*
 * Counts a board's printable pages under the adapter's mutex, then answers a print layout request
 * with a page count, a cancellation or a failure. The job check and the session check run before any
 * result is sent, even when the count is too large.
 */
package app.board

import android.os.CancellationSignal
import android.print.PrintDocumentAdapter
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job
import kotlinx.coroutines.sync.withLock

class PrintExportTask(
    private val adapter: PdfPrintAdapter,
    private val signal: CancellationSignal?,
    private val callback: PrintDocumentAdapter.LayoutResultCallback,
    private val cancelled: AtomicBoolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val job = scope.coroutineContext.job
        try {
            val count = adapter.lock.withLock { PdfPrintAdapter.readPageCount(adapter) }
            adapter.throwIfCancelled(job)
            adapter.checkSessionActive()
            // A count of 201 or more throws here and reaches the generic catch, so it is reported
            // as a failed layout.
            if (count > 200) throw AppException("EXPORT_TOO_LARGE")
            // Each result is only delivered while the layout request is still valid.
            PdfPrintAdapter.postLayoutResultOnce(cancelled, adapter, PrintAdapterAction(adapter, signal, callback, count))
        } catch (e: CancellationException) {
            // This catch comes before the Exception catch because CancellationException is itself
            // an Exception, so a cancellation is never reported as a failure.
            PdfPrintAdapter.postLayoutResultOnce(cancelled, adapter) { callback.onLayoutCancelled() }
        } catch (e: Exception) {
            PdfPrintAdapter.postLayoutResultOnce(cancelled, adapter) { callback.onLayoutFailed(e.message) }
        }
    }

    /** LayoutTask, as PdfPrintAdapter.onLayout builds it, with the continuation of the suspend-lambda shape (unused). */
    constructor(
        adapter: PdfPrintAdapter,
        signal: CancellationSignal?,
        callback: PrintDocumentAdapter.LayoutResultCallback,
        cancelled: AtomicBoolean,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(adapter, signal, callback, cancelled)
}
