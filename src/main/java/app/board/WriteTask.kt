/*
 * The write job PdfPrintAdapter.onWrite launches on its layout scope: the PageWriteCoroutine
 * extension writePages, run for one request.
 */
package app.board

import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintDocumentAdapter
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Holds one write request's arguments until the job runs; the finished flag is the caller's own
 * AtomicBoolean passed through unchanged, so the caller and writePages share one completion state.
 */
class WriteTask(
    private val adapter: PdfPrintAdapter,
    private val pages: Array<PageRange>?,
    private val destination: ParcelFileDescriptor,
    private val cancellationSignal: CancellationSignal?,
    private val callback: PrintDocumentAdapter.WriteResultCallback,
    private val finished: AtomicBoolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is not passed on; pages and cancellationSignal go to writePages as given, null
     * included, and its result is the job's result.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        adapter.writePages(pages, destination, cancellationSignal, callback, finished)
}
