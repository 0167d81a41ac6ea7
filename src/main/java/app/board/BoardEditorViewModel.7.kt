/*
 * Reloads the open board, first applying any pending draft recovery, then reconciling the editor
 * state with the fetched board. runRecovery holds loadMutex and then boardMutex for the whole
 * reload, and takes draftMutex inside them only while the draft is restored. The generation value
 * read at the start is compared after the network call and inside each state update, so results
 * that arrive after a newer load are dropped. Draft recovery, save cancellation and read-only
 * marking all go through fields shared with the rest of the class.
 */
package app.board

import app.api.ApiClient
import app.session.SessionManager
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.jsonPrimitive

// This file is an excerpt of the BoardEditorViewModel class. It covers
// reloading the open board: a pending draft recovery is applied first, then
// the board is fetched again and the editor state is brought in line with it.
// Members used here and declared elsewhere in the class:
//   suspend fun recoverDraft(generation: Int, session: Account?, boardId: String, reason: String)
//   fun maybeAutoSave()
//   suspend fun checkSession(session: Account?): Boolean
class BoardEditorViewModel private constructor(
    state: AppState,
    private val sessions: SessionManager,
    private val api: ApiClient,
    private val syncApi: ApiClient,
    private val remoteSource: BillingRepository
) {
    /**
     * Cancelled here when access is lost or editing is locked; this reload never starts a save
     * itself.
     */
    private var saveJob: Job? = null
    /**
     * The draft last accepted by remoteSource.restoreDraft; a copy of it is passed as the previous
     * value on the next restore.
     */
    private var savedDraft: RecoveryDraft? = null
    /**
     * Read once at the start of a reload; any later mismatch marks the fetched result as stale.
     */
    private var generation = 0
    /**
     * Raised by one each time a reload finds that the selected page has left the board while the
     * state is not local-only.
     */
    private var revision = 0L
    /**
     * Only read here: when non-null, it decides the error shown after access is lost, ahead of a
     * failed draft.
     */
    private var protectedRecovery: AppState? = null
    /**
     * Pending draft to restore before reloading; it is cleared only after a successful restore, so
     * a failed run keeps it for the next one.
     */
    private var draftRecovery: RecoveryDraft? = null
    private val uiState = MutableStateFlow(state)
    private val pageCache = LinkedHashMap<String, Any?>()
    /**
     * Lock order is loadMutex, then boardMutex, then draftMutex innermost.
     */
    private val loadMutex = Mutex()
    private val boardMutex = Mutex()
    private val draftMutex = Mutex()
    private val saveMutex = Mutex()

    /**
     * Does nothing when signed out. The return statements inside the locks leave the whole method,
     * so they also skip maybeAutoSave at the end, as does any exception thrown.
     */
    suspend fun runRecovery() {
        if (sessions.state.account == null) return
        loadMutex.withLock {
            boardMutex.withLock {
                val currentGeneration = generation
                val account = sessions.state.account
                val pending = draftRecovery
                if (pending != null) {
                    // The pending draft belongs to the account that was signed in when it was stored.
                    if (account?.let { accountKey(it) } != pending.accountId) {
                        throw SyncException("SESSION_CHANGED")
                    }
                    // Apart from cancellation, any Exception from this block, including the
                    // conflict thrown below, is rethrown as DRAFT_RECOVERY_FAILED. Cancellation is
                    // passed on unchanged so the coroutine still stops.
                    try {
                        val restored = copyDraft(pending)
                        draftMutex.withLock {
                            // False means the remote side rejected the restore; savedDraft then
                            // keeps its old value.
                            if (!remoteSource.restoreDraft(restored, savedDraft?.let { copyDraft(it) })) {
                                throw SyncException("DRAFT_RECOVERY_CONFLICT")
                            }
                            savedDraft = restored
                        }
                        draftRecovery = null
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        throw SyncException("DRAFT_RECOVERY_FAILED")
                    }
                }

                val current = uiState.value
                // No open board, offline or signed out ends the reload here, after the draft step
                // has already run.
                val boardId = current.board?.id ?: return
                if (!current.connected || sessions.state.account == null) return

                val loaded = try {
                    api.loadBoard(boardId)
                } catch (e: SyncException) {
                    // Only 401, 403 or 404 with a still-valid session locks the board. Every load
                    // failure, locked or not, is rethrown below.
                    if (listOf(401, 403, 404).contains(e.status) && checkSession(account)) {
                        recoverDraft(currentGeneration, account, boardId, "BOARD_ACCESS_LOST")
                        saveJob?.cancel()
                        api.clearBoard(boardId)
                        // Mark the board read-only and record why access was lost.
                        uiState.update { state ->
                            if (currentGeneration == generation && state.board?.id == boardId) {
                                state.copy(
                                    boardReady = false,
                                    board = state.board!!.copy(
                                        permissions = JsonObject(
                                            state.board!!.permissions + ("canEditNotes" to JsonPrimitive(false))
                                        )
                                    ),
                                    accessError = if (protectedRecovery != null) "PROTECTED_RECOVERY_PENDING"
                                    else if (draftRecovery != null) "DRAFT_RECOVERY_FAILED"
                                    else "BOARD_ACCESS_LOST",
                                    pendingEdits = emptyList()
                                )
                            } else {
                                state
                            }
                        }
                    }
                    throw e
                }

                // A newer load has started meanwhile; drop this result.
                if (currentGeneration != generation) return
                // The session is checked again because it may have changed during the fetch; a
                // board with a different id is ignored.
                if (!checkSession(account) || loaded.id != boardId) return

                val selected = uiState.value.selectedPage
                // singleOrNull treats zero or duplicate page ids as no match.
                val match = if (selected == null) null else loaded.pages.singleOrNull { it.id == selected.id }
                val selectedNow = uiState.value.selectedPage
                val editFlag = loaded.permissions["canEditNotes"]
                // Only a boolean false locks editing; a missing flag or a non-boolean value leaves
                // the board editable.
                val editLocked = if (editFlag != null) editFlag.jsonPrimitive.booleanOrNull == false else false
                // The draft is recovered when editing is locked, when no page is matched
                // (including when none is selected), or when the matched page's password hash
                // differs from the open one. A matched page with a hash gives PASSWORD_REQUIRED,
                // and every other case gives BOARD_ACCESS_LOST.
                if (!(!editLocked && match != null &&
                            (match.passwordHash == null || match.passwordHash == selectedNow?.passwordHash))
                ) {
                    val reason = if (match?.passwordHash != null) "PASSWORD_REQUIRED" else "BOARD_ACCESS_LOST"
                    recoverDraft(currentGeneration, account, boardId, reason)
                }

                val editFlagAgain = loaded.permissions["canEditNotes"]
                // Same edit-lock test as above; a locked board stops any pending save.
                if (if (editFlagAgain != null) editFlagAgain.jsonPrimitive.booleanOrNull == false else false) {
                    saveJob?.cancel()
                }

                val selectedPage = uiState.value.selectedPage
                if (selectedPage != null && !uiState.value.localOnly) {
                    if (loaded.pages.none { it.id == selectedPage.id }) {
                        revision += 1L
                    }
                }

                // The update is skipped if another board was opened meanwhile.
                uiState.update { state ->
                    if (state.board?.id == boardId) {
                        val open = state.selectedPage
                        val reloaded = if (open != null) loaded.pages.singleOrNull { it.id == open.id } else null
                        // A local-only state never takes this branch or the next, so its page
                        // content is kept and only the board is replaced.
                        if (open != null && reloaded == null && !state.localOnly) {
                            // The open page is gone from the board.
                            state.copy(
                                boardReady = true,
                                board = loaded,
                                selectedPage = null,
                                pageText = "",
                                pageItems = JsonArray(emptyList()),
                                pendingEdits = emptyList(),
                                pageMeta = null
                            )
                        } else if (open != null && reloaded != null && !state.localOnly) {
                            // For a protected page, text, items and meta survive only if the hash
                            // is unchanged. Otherwise they are emptied, so old content is not
                            // shown under a new password.
                            if (reloaded.passwordHash != null) {
                                // Keep the unlocked content only while the password is unchanged.
                                val meta = if (reloaded.passwordHash == open.passwordHash) state.pageMeta else null
                                state.copy(
                                    boardReady = true,
                                    board = loaded,
                                    selectedPage = reloaded,
                                    pageText = if (reloaded.passwordHash == open.passwordHash) state.pageText else "",
                                    pageItems = if (reloaded.passwordHash == open.passwordHash) state.pageItems
                                    else JsonArray(emptyList()),
                                    pendingEdits = emptyList(),
                                    pageMeta = meta
                                )
                            } else {
                                // An unprotected page takes its text and items from the server but
                                // keeps pendingEdits, unlike the other page branches.
                                state.copy(
                                    boardReady = true,
                                    board = loaded,
                                    selectedPage = reloaded,
                                    pageText = reloaded.text,
                                    pageItems = reloaded.items,
                                    pageMeta = null
                                )
                            }
                        } else {
                            state.copy(boardReady = true, board = loaded)
                        }
                    } else {
                        state
                    }
                }
            }
        }
        // Runs only after both locks are released and the reload has finished without an early
        // return.
        maybeAutoSave()
    }
}
