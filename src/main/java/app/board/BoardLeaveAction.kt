/*
 * Saves a recovery draft remotely under the store's save mutex, and only while the captured
 * timestamp still equals the store's draft version.
 */
package app.board

import kotlinx.coroutines.sync.withLock

/** Saves the draft while its version is still current, then clears the saved draft if it is the same one. */
private class BoardLeaveAction(
    private val boardId: String?,
    private val target: RecoveryDraft?,
    private val boardStore: BoardEditorViewModel,
    private val timestamp: Long,
) {
    private val saveMutex get() = boardStore.saveMutex
    suspend operator fun invoke() {
        if (boardId == null) return
        val draft = target ?: return
        saveMutex.withLock {
            // This is checked after the lock is taken, so the comparison and the save do not
            // interleave with other holders of saveMutex.
            if (boardStore.draftVersion != timestamp) return
            boardStore.remoteSource.saveDraft(draft)
            if (boardStore.savedDraft == draft) boardStore.savedDraft = null
        }
    }
}
