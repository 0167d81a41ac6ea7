/*
 * The cleanup PdfPrintAdapter.onFinish launches once the print job ends (kind 2, the only kind any
 * caller builds): under the adapter's lock, so that a write still holding it ends first, the
 * temporary PDF is deleted and the document bytes are dropped; a later ensurePdfFile then fails
 * with EXPORT_CANCELLED.
 */
package app.notes.backup

import app.board.PdfPrintAdapter
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

class FinishCoroutine(
    private val adapter: PdfPrintAdapter,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("unused") private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        adapter.lock.withLock {
            adapter.pdfFile?.delete()
            adapter.pdfFile = null
            adapter.pdfBytes = null
        }
    }
}
