/*
 * Writes a recovery draft into its account's sealed file while holding DraftStore.MUTEX, so it
 * never overlaps a read, replace or removal of the same store; DraftStore.saveDraft runs it on the
 * IO dispatcher.
 */
package app.board

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

internal class SaveDraftTask(
    private val store: DraftStore,
    private val draft: RecoveryDraft,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        DraftStore.MUTEX.withLock {
            DraftStore.writeEncrypted(store, draft, store.fileFor(draft.accountId))
        }
    }
}
