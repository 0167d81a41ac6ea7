/*
 * The steps BoardActionsLambda2 awaits: the local store's tasks (FileCleanupJob's kinds for the
 * signed-in account's drafts, kind 0 the wipe at log-out), the billing sync (the plans' offers,
 * asked of the billing session) and the backup restore of the settings screen's copies-restore.
 */
package app.board

import android.net.Uri
import app.notes.backup.ImportNotesCoroutine
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** FileCleanupJob of kind for the account's drafts; nothing without an account. */
open class LocalStoreTask(private val store: DraftStore, private val accountId: String?, private val kind: Int) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        accountId?.let { FileCleanupJob(store, it, kind).invokeSuspend() }
}

/** Deletes the account's drafts and their sidecar files (FileCleanupJob kind 0). */
class LocalStoreWipeTask(store: DraftStore, accountId: String?) : LocalStoreTask(store, accountId, 0)

/** The plans' offers as the billing session lists them (loadProducts, under the session's lock). */
class BillingSyncTask(private val session: BillingSession, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> List<StoreOffer> {
    override suspend fun invoke(scope: CoroutineScope): List<StoreOffer> = loadProducts(session)
}

/**
 * Restores a backup into the open board: the backup file is picked through the activity, staged by
 * ImportNotesCoroutine mode 2 (which refuses anything but a content Uri), then the board's summary
 * is evicted and the boards reloaded, as AccountActions type 2 does with a file it is given.
 * Nothing is restored when no file is picked.
 */
class RefreshTask(private val viewModel: BoardEditorViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend () -> Unit {
    override suspend fun invoke() {
        val board = viewModel.stateFlow.value.board ?: throw AppException("BOARD_REQUIRED")
        val host = viewModel.backupHost
        val picked = CompletableDeferred<Uri?>()
        withContext(Dispatchers.Main) {
            host.activity.pendingPickResult = picked
            host.activity.pickLauncher.launch("application/vnd.almedor.backup")
        }
        val uri = picked.await() ?: return
        ImportNotesCoroutine(2, host, uri.toString(), board)()
        viewModel.boardRepository.invalidateSummary(null)
        viewModel.recoverDrafts()
    }
}
