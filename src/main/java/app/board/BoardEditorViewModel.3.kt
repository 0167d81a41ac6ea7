package app.board

import app.auth.AccountRepository
import app.core.AppGraph
import app.editor.EditorLines
import app.notes.entriesOf
import app.settings.PreferencesStore
import app.sync.NoteBoardStore
import app.telemetry.EventTracker
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Holds the board editor's state in stateFlow and coordinates saving, sync, image upload and draft
 * recovery, using separate mutexes and job handles that the recovery path cancels or checks.
 */
class BoardEditorViewModel(
    private val graph: AppGraph,
    private val boardStore: NoteBoardStore,
    private val boardRepository: BoardRepository,
    private val syncEngine: SyncEngine,
    private val imageStore: ImageStore,
    private val lifecycleSource: androidx.lifecycle.q_2,
    private val preferences: PreferencesStore,
    private val recoveryStore: RecoveryStore,
    private val encoder: ByteEncoder,
    private val tracker: EventTracker,
    private val backupStore: NoteBoardStore,
    private val events: la.c0_2,
    private val messages: la.c0_2,
    private val stateFlow: MutableStateFlow<AppState> = MutableStateFlow(AppState()),
) {
    private val saveMutex = Mutex()
    /**
     * Keyed by id and kept in insertion order, because LinkedHashMap iterates in the order its
     * keys were first added.
     */
    private val pendingById: LinkedHashMap<String, Any> = LinkedHashMap()
    private val loadMutex = Mutex()
    /**
     * Serializes writes to recoveryStore, so the session check and the compare-and-save in
     * recoverDraft run as one step.
     */
    private val recoveryMutex = Mutex()
    /**
     * The account id of the active session; recoverDraft proceeds only when the caller's account
     * id equals this value.
     */
    private var sessionId: String = ""
    private val imageMutex = Mutex()

    /**
     * Sync, autosave and upload jobs are cancelled at the start of a recovery so that none of them
     * writes the editor contents being discarded.
     */
    private var syncJob: Job? = null
    private var autosaveJob: Job? = null
    private var uploadJob: Job? = null
    /**
     * Incremented each time recoverDraft discards editor contents.
     */
    private var editVersion: Long = 0
    /**
     * Used to reseal a protected note only if its account, board, note id and revision all match
     * the note being recovered; cleared after a recovery that did not fail.
     */
    private var recoverySnapshot: RecoverySnapshot? = null
    private var sealedRecovery: SealedProtectedRecoveryV2? = null
    private var pendingOpenId: String? = null
    private var lastLoadAt: Long = 0
    /**
     * The last draft committed through compareAndSave; it is passed back as the expected previous
     * value on the next save for the same account, board and note.
     */
    private var committedRecovery: RecoveryDraft? = null
    /**
     * Set before the store write and cleared only once the commit succeeds, so a failed write
     * leaves it set.
     */
    private var pendingRecovery: RecoveryDraft? = null
    private var protectedRecoveryState: AppState? = null
    private var restoring = false
    /**
     * recoverDraft aborts, or skips field and state updates, when this differs from the generation
     * it was called with.
     */
    private var generation: Int = 0
    private var loadGeneration: Long = 0
    /**
     * Incremented before each state update made by recoverDraft.
     */
    private var stateVersion: Long = 0

    companion object {
        /**
         * Discards the selected note's editor contents in one of two ways. A note with an envelope
         * goes through protected resealing. Otherwise, for an account matching the session, a
         * protected note's draft is written to recoveryStore. The call returns early if no note is
         * selected, the session changed or the generation moved on.
         */
        @JvmStatic
        suspend fun recoverDraft(
            generation: Int,
            viewModel: BoardEditorViewModel,
            account: Account?,
            boardId: String,
            status: String,
        ) {
            val state = viewModel.stateFlow.value
            val note = state.selected ?: return
            if (!viewModel.checkSession(account) || viewModel.generation != generation) return
            val noteId = note.id
            val envelope = note.envelope
            if (envelope != null) {
                viewModel.autosaveJob?.cancel()
                viewModel.syncJob?.cancel()
                viewModel.uploadJob?.cancel()
                viewModel.pendingOpenId = null
                viewModel.editVersion += 1L
                val accountId = if (account != null) accountIdOf(account) else null
                val currentBoardId = state.board?.id
                val snapshot = viewModel.recoverySnapshot
                var failed = false
                try {
                    // Unprotected notes never fail. Protected notes fail when no matching snapshot
                    // exists, or when restoreProtectedDraft returns false or throws.
                    failed = if (state.isProtected) {
                        // Reseal only when the kept snapshot still matches this account, board, note and revision.
                        if (accountId != null && accountId == viewModel.sessionId && currentBoardId != null &&
                            state.userKey != null && snapshot != null &&
                            snapshot.accountId == accountId && snapshot.boardId == currentBoardId &&
                            snapshot.noteId == noteId && snapshot.revision == note.revision.toLong()
                        ) {
                            val recovered = try {
                                // NonCancellable lets restoreProtectedDraft run to completion even
                                // if the calling coroutine is cancelled while it runs.
                                withContext(NonCancellable) {
                                    viewModel.restoreProtectedDraft(
                                        generation, accountId, currentBoardId, note, envelope, snapshot,
                                    )
                                }
                            } catch (e: Exception) {
                                false
                            }
                            !recovered
                        } else {
                            true
                        }
                    } else {
                        false
                    }
                } finally {
                    // The finally block runs even on cancellation. The generation guard keeps a
                    // stale call from overwriting recovery fields that belong to a newer
                    // generation.
                    if (viewModel.generation == generation) {
                        if (state.isProtected) {
                            viewModel.protectedRecoveryState = state
                        }
                        // On failure the snapshot and sealed data are kept, so a later attempt can
                        // still match them.
                        if (!failed) {
                            viewModel.recoverySnapshot = null
                            viewModel.sealedRecovery = null
                        }
                    }
                    // An unprotected note gets the caller's status. A protected note gets
                    // DRAFT_RECOVERY_FAILED when failed, or PROTECTED_RECOVERY_PENDING otherwise.
                    val nextStatus = if (!state.isProtected) {
                        status
                    } else if (failed) {
                        "DRAFT_RECOVERY_FAILED"
                    } else {
                        "PROTECTED_RECOVERY_PENDING"
                    }
                    viewModel.stateVersion += 1L
                    // The state changes only if the generation, the board id and the selected note
                    // id all still match. Otherwise a newer selection stays untouched.
                    viewModel.stateFlow.update { current ->
                        if (viewModel.generation == generation &&
                            current.board?.id == boardId &&
                            current.selected?.id == note.id
                        ) {
                            current.copy(
                                editorText = "",
                                editorLines = EditorLines(emptyList()),
                                dirty = false,
                                saving = false,
                                status = nextStatus,
                                imageIds = emptyList(),
                                pendingImage = null,
                                recoveryPending = state.isProtected,
                                error = null,
                            )
                        } else {
                            current
                        }
                    }
                }
                // Returning here keeps the envelope path from also running the draft-store path
                // below.
                return
            }
            if (account != null) {
                val accountId = accountIdOf(account)
                // A null id or a different session returns before any job is cancelled.
                if (accountId == null || accountId != viewModel.sessionId) return
                val board = state.board ?: return
                // Only a committed draft for the same account, note and board serves as the
                // expected value; any other case compares against null.
                val previous = viewModel.committedRecovery
                    ?.takeIf { it.accountId == accountId && it.note.id == noteId && it.boardId == boardId }
                    ?.let { normalized(it) }
                viewModel.autosaveJob?.cancel()
                viewModel.syncJob?.cancel()
                viewModel.editVersion += 1L
                // Only protected notes produce a draft. For an unprotected note the editor is
                // cleared and the method returns at the null check below.
                val recovery = if (state.isProtected) {
                    normalized(
                        RecoveryDraft(
                            accountId = accountId,
                            boardId = boardId,
                            note = note,
                            draft = state.draft,
                            draftMarks = state.draftMarks,
                            board = board.copy(entries = entriesOf(note)),
                            savedAt = recoveryStamp(),
                            isProtected = true,
                        )
                    )
                } else {
                    null
                }
                viewModel.pendingRecovery = recovery
                viewModel.stateVersion += 1L
                // This path checks only the board and note ids, not the generation, before
                // clearing the editor.
                viewModel.stateFlow.update { current ->
                    if (current.board?.id == boardId && current.selected?.id == noteId) {
                        current.copy(
                            editorText = "",
                            editorLines = EditorLines(emptyList()),
                            dirty = false,
                            saving = false,
                            status = status,
                            imageIds = emptyList(),
                            pendingImage = null,
                            error = null,
                        )
                    } else {
                        current
                    }
                }
                if (recovery == null) return
                try {
                    viewModel.recoveryMutex.withLock {
                        // The session is checked again after acquiring the lock, because the
                        // account may have changed while the coroutine waited.
                        if (!viewModel.checkSession(account)) {
                            throw DraftRecoveryException("SESSION_CHANGED")
                        }
                        // A false result means the stored draft no longer equals previous, so the
                        // write is reported as a conflict.
                        if (!viewModel.recoveryStore.compareAndSave(recovery, previous)) {
                            throw DraftRecoveryException("DRAFT_RECOVERY_CONFLICT")
                        }
                        viewModel.committedRecovery = recovery
                    }
                    viewModel.pendingRecovery = null
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    viewModel.stateFlow.update { it.copy(status = "DRAFT_RECOVERY_FAILED") }
                }
            }
        }

        /**
         * Returns true only when loadGeneration equals the view model's field. For an account with
         * an id, the repository's current account must also have the same id. For example, passing
         * 3 while the field holds 4 returns false, and an account without an id skips the account
         * check.
         */
        @JvmStatic
        fun isCurrentLoad(loadGeneration: Long, viewModel: BoardEditorViewModel, account: Account?): Boolean {
            if (loadGeneration == viewModel.loadGeneration) {
                if (account != null && accountIdOf(account) != null) {
                    val current = (viewModel.graph.accounts as AccountRepository).currentAccount()
                    if ((if (current != null) accountIdOf(current) else null) != accountIdOf(account)) {
                        return false
                    }
                }
                return true
            }
            return false
        }
    }
}
