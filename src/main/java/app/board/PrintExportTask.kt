/*
 * Counts a board's printable pages under the adapter's mutex, then answers a print layout request
 * with a page count, a cancellation or a failure. The job check and the session check run before any
 * result is sent, even when the count is too large. Kind 3, under the same name, is a public board
 * item's file download (ReminderAction's audio button): its bytes go to the board's file opener.
 */
package app.board

import android.os.CancellationSignal
import android.print.PrintDocumentAdapter
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job
import kotlinx.coroutines.sync.withLock

class PrintExportTask private constructor(
    private val kind: Int,
    private val adapter: PdfPrintAdapter?,
    private val signal: CancellationSignal?,
    private val callback: PrintDocumentAdapter.LayoutResultCallback?,
    private val cancelled: AtomicBoolean?,
    private val download: PublicFileDownload?,
) : suspend (CoroutineScope) -> Unit {
    constructor(
        adapter: PdfPrintAdapter,
        signal: CancellationSignal?,
        callback: PrintDocumentAdapter.LayoutResultCallback,
        cancelled: AtomicBoolean,
    ) : this(0, adapter, signal, callback, cancelled, null)

    /** A public board item's file (kind 3): its opener (bytes, name, type), the board's files, the item and its media, the failed and loading flags. */
    class PublicFileDownload(
        val open: w9.g_2,
        val files: m8.ImageRepository,
        val board: PublicBoardView,
        val item: PublicBoardItem,
        val media: PublicBoardMedia,
        val failed: y0.w0_2,
        val loading: y0.w0_2,
    )

    override suspend operator fun invoke(scope: CoroutineScope) {
        if (kind == 3) return openFile(download!!)
        if (kind == 4) return
        val adapter = adapter!!
        val callback = callback!!
        val cancelled = cancelled!!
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

    /** Kind 3, as ReminderAction's audio button builds it, with the continuation of the suspend-lambda shape (unused). */
    constructor(
        open: w9.g_2,
        files: m8.ImageRepository,
        board: PublicBoardView,
        item: PublicBoardItem,
        media: PublicBoardMedia,
        failed: y0.w0_2,
        loading: y0.w0_2,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
        kind: Int,
    ) : this(kind, null, null, null, null, PublicFileDownload(open, files, board, item, media, failed, loading))

    /**
     * Kind 4, as PointerHandler builds it: a DragGestureNode's drag detector (its scope, node and drag callbacks), which gets
     * no pointer event here (views take their drags), so it returns at once.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        scope: d2.y_2,
        node: w.d1_2,
        onDragStart: Any?,
        onDragEnd: Any?,
        onDragCancel: Any?,
        touchSlop: Any?,
        onDrag: Any?,
        completion: Continuation<*>?,
        kind: Int,
    ) : this(kind, null, null, null, null, null)

    /**
     * Downloads the item's file and hands its bytes, the media's name and type to the opener (the
     * compiled suspend function openPublicBoardFile, ModerationFunctionRef's variant 1); a failure
     * shows the failed notice, and the button takes taps again at the end.
     */
    private suspend fun openFile(download: PublicFileDownload) {
        try {
            val bytes = download.files.downloadAttachment(download.board, download.item)
            suspendCoroutineUninterceptedOrReturn<Any?> { download.open.l(bytes, download.media.name, download.media.type, it) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            download.failed.value = true
        } finally {
            download.loading.value = false
        }
    }
}
