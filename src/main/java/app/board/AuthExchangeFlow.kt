/*
 * Finishes an authorization-code exchange for BoardEditorViewModel, then resumes draft recovery and
 * sync. First it forces unsaved edits to flush and aborts with an error code if they stay dirty.
 * It then exchanges code and verifier for an Account and compares its id with the session loaded
 * before the call. For the same account it only stores the new session. Otherwise it sets
 * switchingAccount, stops the save job, and rechecks pending work under saveMutex and then
 * draftMutex. Only then does it store the account, cancel the jobs and reset state to device-level
 * preferences.
 */
package app.board

import app.boardsync.SessionProvider
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock

internal class AuthExchangeFlow(
    private val owner: BoardEditorViewModel,
    private val code: String,
    private val verifier: String
) {
    suspend fun run() {
        val api = owner.api
        val stateFlow = owner.stateFlow
        val saveStep = "SAVE_BEFORE_LEAVING"

        owner.finishAudioRecording(true)
        // If edits are dirty, the in-flight save is cancelled and awaited, then flushed. If still
        // dirty, the flow aborts before any network call: PASSWORD_REQUIRED when the selected item
        // has a protectedEnvelope, otherwise SAVE_BEFORE_LEAVING.
        if (stateFlow.value.dirty) {
            owner.saveJob?.cancelAndJoin()
            owner.saveJob = null
            owner.flushPending()
            if (stateFlow.value.dirty) {
                val code = if (stateFlow.value.selected?.protectedEnvelope != null) {
                    "PASSWORD_REQUIRED"
                } else {
                    saveStep
                }
                throw AppException(code)
            }
        }

        // This is read before the exchange, so it reflects the session that was in place before
        // any saveAccount here.
        val previousAccount = (api.authClient as SessionProvider).loadAccount()
        val exchange = api.request(
            "auth/exchange",
            AuthRequestType.EXCHANGE,
            JsonCodec.jsonObjectOf(
                "code" to JsonCodec.jsonPrimitive(code),
                "verifier" to JsonCodec.jsonPrimitive(verifier)
            )
        )
        val account = JsonCodec.json.decodeFromJsonElement(Account.serializer(), exchange)
        val previousId = previousAccount?.extractId()
        val accountId = account.extractId()
        // A null previous id (no stored session) counts as a different account, so a first sign-in
        // also takes the full reset path.
        val sameAccount = previousId != null && previousId == accountId
        if (sameAccount) {
            (api.authClient as SessionProvider).saveAccount(account)
        } else {
            // The flag is set before jobs are cancelled. The finally below clears it however the
            // block exits, including on the error codes thrown inside.
            stateFlow.update { state -> state.copy(switchingAccount = true) }
            owner.saveJob?.cancel()
            owner.saveJob = null
            try {
                owner.finishAudioRecording(true)
                owner.saveJob?.cancelAndJoin()
                owner.saveJob = null
                // The dirty check is repeated under saveMutex because edits may have arrived since
                // the first check. Every abort below throws before saveAccount, so the previous
                // session stays stored.
                owner.saveMutex.withLock {
                    stateFlow.update { state -> state.copy(switchingAccount = true) }
                    if (stateFlow.value.dirty) {
                        owner.flushPendingLocked()
                        if (stateFlow.value.dirty) {
                            val code = if (stateFlow.value.selected?.protectedEnvelope != null) {
                                "PASSWORD_REQUIRED"
                            } else {
                                saveStep
                            }
                            throw AppException(code)
                        }
                    }
                    // Each kind of unfinished work aborts with its own code. For example, a
                    // non-null revisionConflict yields REVISION_CONFLICT even when nothing is
                    // dirty.
                    if (stateFlow.value.audioUploading || owner.audioUploader.hasPendingUploads()) {
                        throw AppException("AUDIO_UPLOAD_PENDING")
                    }
                    if (stateFlow.value.revisionConflict != null) {
                        throw AppException("REVISION_CONFLICT")
                    }
                    if (stateFlow.value.protectedRecoveryRunning ||
                        stateFlow.value.pendingProtectedRecoveries > 0 ||
                        owner.pendingProtectedRecovery != null
                    ) {
                        throw AppException("PROTECTED_RECOVERY_PENDING")
                    }
                    if (owner.draftRecoveryError != null) {
                        throw AppException("DRAFT_RECOVERY_FAILED")
                    }
                    // draftMutex is taken inside saveMutex, giving a lock order of saveMutex then
                    // draftMutex.
                    owner.draftMutex.withLock {
                        (api.authClient as SessionProvider).saveAccount(account)
                        owner.accountSwitchCount++
                        owner.accountEpoch += 1L
                        owner.refreshJob?.cancel()
                        owner.refreshJob = null
                        owner.saveJob?.cancel()
                        owner.saveJob = null
                        owner.recoveryJob?.cancel()
                        owner.recoveryJob = null
                        owner.pendingRevision = null
                        owner.lastSavedContent = null
                        owner.lastSavedAt = null
                        owner.pendingOpen = null
                        owner.savedDraft = null // the last account's draft is not the one the next account's saveDraft replaces
                        owner.accountId = accountId
                        // Start from a fresh state, keeping only the device-level preferences.
                        val state = stateFlow.value
                        // audioUploading is recomputed from the uploader rather than copied.
                        // Uploads still queued after the switch therefore stay visible.
                        stateFlow.value = AppState(
                            night = state.night, deviceChosen = state.deviceChosen, deviceMode = state.deviceMode, language = state.language,
                            compactView = state.compactView,
                            themeName = state.themeName,
                            expandedSections = state.expandedSections,
                            loading = false,
                            audioUploading = owner.audioUploader.hasPendingUploads(),
                            sortKey = state.sortKey,
                            sortDescending = state.sortDescending,
                            activeFilters = state.activeFilters,
                            hiddenBoards = state.hiddenBoards
                        )
                    }
                }
            } finally {
                // State is copied only when the flag is still set. Otherwise it is returned
                // unchanged.
                stateFlow.update { state ->
                    if (state.switchingAccount) state.copy(switchingAccount = false) else state
                }
            }
        }
        // These run on both paths after the new session is saved. Any exception above skips them.
        owner.recoverDrafts()
        owner.syncPending()
    }
}
