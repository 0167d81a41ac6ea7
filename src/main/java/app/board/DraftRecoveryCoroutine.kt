/*
 * Seals the pending protected-draft recovery into a device journal record, one call at a time
 * under recoveryQueue. It checks the session, unlocks the note envelope with expectedDraft, merges
 * the draft and recovery identifiers into the unlocked payload, seals that off the main thread,
 * then writes it under localMutex. After each suspension it aborts with SESSION_CHANGED if the
 * session or the recovery object has changed.
 */
package app.board

import app.board.JsonCodec as LayoutIO
import app.boardsync.SessionProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

internal suspend fun BoardEditorViewModel.recoverDraftCoroutine(expectedDraft: String) {
    recoveryQueue.withLock {
        // With no pending recovery the call returns without touching state.
        val recovery = protectedRecovery ?: return
        val note = recovery.selected ?: throw AppException("DRAFT_RECOVERY_FAILED")
        val board = recovery.board ?: throw AppException("DRAFT_RECOVERY_FAILED")
        val account = (api.sessionSource as SessionProvider).currentSession() ?: throw AppException("SESSION_CHANGED")
        val stableAccount = extractId(account) ?: throw AppException("SESSION_CHANGED")
        // The live account must still match the sessionId this view model works under.
        if (stableAccount != sessionId) throw AppException("SESSION_CHANGED")
        val envelope = note.protectedEnvelope ?: throw AppException("DRAFT_RECOVERY_FAILED")
        keyMaterial.unlock(envelope, expectedDraft)
        // The identity check (!==) means a replaced recovery aborts, even one with equal contents.
        if (!checkSession(account) || protectedRecovery !== recovery) throw AppException("SESSION_CHANGED")
        // The payload is read only after unlock; null fails the recovery.
        val payload = recovery.unlockedPayload ?: throw AppException("DRAFT_RECOVERY_FAILED")
        // Map plus lets the added keys override payload entries of the same name.
        val unsealed = JsonObject(
            payload + mapOf(
                "text" to LayoutIO.jsonString(recovery.draft),
                "marks" to recovery.draftMarks,
                "recoveryAccount" to LayoutIO.jsonString(stableAccount),
                "recoveryBoard" to LayoutIO.jsonString(board.id),
                "recoveryNote" to LayoutIO.jsonString(note.id),
                "recoveryRevision" to JsonPrimitive(note.revision)
            )
        )
        val sealed = withContext(Dispatchers.Default) { keyMaterial.seal(expectedDraft, unsealed) }
        if (!checkSession(account) || protectedRecovery !== recovery) throw AppException("SESSION_CHANGED")
        val recoveryRecord = SealedProtectedRecovery(stableAccount, board.id, note.id, note.revision.toLong(), randomId(), sealed)
        localMutex.withLock { withContext(Dispatchers.IO) { journal.write(recoveryRecord) } }
        if (!checkSession(account) || protectedRecovery !== recovery) throw AppException("SESSION_CHANGED")
        // The recovery is cleared only after the journal write has returned.
        protectedRecovery = null
        _state.update { it.copy(protectedRecoveryPending = false, status = "SAVED_DEVICE") }
        dispatchQueuedWork()
    }
}

/** The recovery as Java callers build it (BoardActionHandler kind 1, with the password typed): a job for onEvent. */
class DraftRecoveryCoroutine(
    private val model: BoardEditorViewModel,
    private val expectedDraft: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() = model.recoverDraftCoroutine(expectedDraft)
}
