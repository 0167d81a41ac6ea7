/*
 * Writes the requested pages of a print job into the destination descriptor, as an extension on
 * PdfPrintAdapter that holds its gate lock for the whole count, validate and write sequence. Page
 * ranges are clamped to the document, deduplicated and sorted. A full selection copies the cached
 * pdfBytes in chunks, while a partial one goes through renderPages. ensureRequestActive and
 * checkSessionActive are called between steps, and every outcome reaches the callback through
 * notifyFinish with the shared finished flag.
 */
package app.board

import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintDocumentAdapter
import java.io.FileOutputStream
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.job

internal suspend fun PdfPrintAdapter.writePages(
    pages: Array<PageRange>?,
    destination: ParcelFileDescriptor,
    cancellationSignal: CancellationSignal?,
    callback: PrintDocumentAdapter.WriteResultCallback,
    finished: AtomicBoolean
) {
    var allPages = true
    var writingPages: List<Int> = emptyList()
    // The calling coroutine's Job, passed to every ensureRequestActive check and to renderPages so
    // both stop when the request is cancelled.
    val requestSession = coroutineContext.job
    try {
        throwIfCancelled(requestSession)
        checkSessionActive()
        lock.lock()
        try {
            val total = PdfPrintAdapter.readPageCount(this)
            throwIfCancelled(requestSession)
            checkSessionActive()
            if (total > 200) throw ApiException("EXPORT_TOO_LARGE")
            // A null or empty array, or any ALL_PAGES entry, selects every page; for example,
            // total 5 gives 0..4.
            val selectedAll = pages.isNullOrEmpty() || pages.any { it == PageRange.ALL_PAGES }
            val selected = if (selectedAll) {
                (0 until total).toList()
            } else {
                pages.orEmpty()
                    .flatMap { range ->
                        val start = range.start.coerceAtLeast(0)
                        // Ranges are clamped to the document: with total 5, range 3..9 becomes
                        // 3..4, and 7..9 yields nothing because its start exceeds its end.
                        val end = range.end.coerceAtMost(total - 1)
                        if (start <= end) (start..end).toList() else emptyList()
                    }
                    .distinct()
                    .sorted()
            }
            writingPages = selected
            if (selected.isEmpty()) throw ApiException("INVALID_PAGE_RANGE")
            selected.forEach { index ->
                if (index !in 0 until total) throw ApiException("INVALID_PAGE_RANGE")
            }
            if (selected.size > 200) throw ApiException("EXPORT_TOO_LARGE")
            // An explicit selection covering every page, such as 0..4 of 5, counts as all pages,
            // so the cached bytes are copied instead of rendered.
            allPages = selectedAll || selected == (0 until total).toList()

            // The duplicate descriptor is closed by use, which leaves destination itself open.
            ParcelFileDescriptor.dup(destination.fileDescriptor).use { dup ->
                FileOutputStream(dup.fileDescriptor).use { output ->
                    checkSessionActive()
                    if (allPages) {
                        val bytes = pdfBytes ?: throw ApiException("EXPORT_CANCELLED")
                        // Copy the cached document in 64 KiB chunks, checking for cancellation between chunks.
                        var offset = 0
                        while (offset < bytes.size) {
                            throwIfCancelled(requestSession)
                            checkSessionActive()
                            val len = minOf(65536, bytes.size - offset)
                            output.write(bytes, offset, len)
                            offset += len
                        }
                    } else {
                        PdfPrintAdapter.writePages(this,
                            ensurePdfFile(),
                            writingPages,
                            output,
                            cancellationSignal,
                            requestSession
                        )
                    }
                    output.flush()
                    checkSessionActive()
                }
            }
        } finally {
            lock.unlock()
        }
        // Checked after unlocking, so a job cancelled during the write reports cancelled instead
        // of finished.
        throwIfCancelled(requestSession)
        PdfPrintAdapter.postWriteResultOnce(finished, this) {
            callback.onWriteFinished(
                if (allPages) arrayOf(PageRange.ALL_PAGES) else writingPages.map { index ->
                    PageRange(index, index)
                }.toTypedArray()
            )
        }
    } catch (e: CancellationException) {
        // runCatching keeps a failure while discarding output from replacing the cancel report.
        runCatching { PdfPrintAdapter.truncateDescriptor(destination) }
        PdfPrintAdapter.postWriteResultOnce(finished, this) { callback.onWriteCancelled() }
    } catch (e: Exception) {
        runCatching { PdfPrintAdapter.truncateDescriptor(destination) }
        // Any other exception, including the ApiException limits above, reports its message as the
        // failure reason.
        PdfPrintAdapter.postWriteResultOnce(finished, this) { callback.onWriteFailed(e.message) }
    }
}
