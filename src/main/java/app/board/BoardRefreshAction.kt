/*
 * Fetches a shared entry, unlocks its protected report and stores both in editor state, but only
 * if nothing changed in the meantime. The revision, version and mode captured at construction must
 * still equal the view model's counters. Otherwise the results and any ordinary failures are
 * discarded as stale.
 */
package app.board

import app.boardsync.ShareService
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.JsonObject

class BoardRefreshAction(
    private val owner: BoardEditorViewModel,
    private val entry: ReceivedNote,
    private val boardId: String,
    private val revision: Long,
    private val version: Long,
    private val mode: Int,
) {
    suspend fun run() {
        runCatching {
            val result = ShareService(owner.api).fetch(entry.url)
            // A share without a protected envelope returns from run directly, because runCatching
            // is inline.
            val reportEnvelope = result.note.protectedEnvelope ?: return
            val report = owner.cipher.unlock(reportEnvelope, boardId) as JsonObject
            if (revision != owner.formatCount || version != owner.lastSyncTime3 || mode != owner.generation) return
            if (owner.stateFlow.value.received?.url != entry.url || result.expiresAt <= System.currentTimeMillis()) return@runCatching
            owner.stateFlow.update { it.copy(received = result, receivedPayload = report) }
        }.onFailure { error ->
            // Only ordinary exceptions may be swallowed; errors and cancellation always propagate.
            if (error is CancellationException || error !is Exception) throw error
            // Failures of a refresh that is still current reach the caller, while stale ones are
            // dropped.
            if (revision == owner.formatCount && version == owner.lastSyncTime3 && mode == owner.generation) throw error
        }
    }
}
