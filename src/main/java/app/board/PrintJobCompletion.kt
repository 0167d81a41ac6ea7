/*
 * The completion handler of a print layout (kind 1) or write (kind 2) job. A job that ended with a
 * cause (cancelled before or while it ran) reports a cancellation, unless the job already posted
 * its result under the same finished flag. These are SuspendActionContinuation's states 1 and 2,
 * which PdfPrintAdapter builds through that class's (target, callback, context, state)
 * constructor; SuspendActionContinuation waits on Compose internals, so they stand here.
 */
package app.board

import android.print.PrintDocumentAdapter
import java.util.concurrent.atomic.AtomicBoolean

class PrintJobCompletion(
    private val callback: Any,
    private val finished: AtomicBoolean,
    private val adapter: PdfPrintAdapter,
    private val kind: Int,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (cause == null) return
        if (kind == 1) {
            PdfPrintAdapter.postLayoutResultOnce(finished, adapter,
                LayoutCallbackRunnable(callback as PrintDocumentAdapter.LayoutResultCallback, 0))
        } else {
            PdfPrintAdapter.postWriteResultOnce(finished, adapter,
                WriteResultAction(callback as PrintDocumentAdapter.WriteResultCallback, 0))
        }
    }
}
