/*
 * Persists the board editor's work and restarts its background jobs. saveDraft snapshots the
 * current state under saveMutex, keeps a matching remote resolve nonce, and replaces the stored
 * draft against the one last saved here. scheduleDebouncedOperation reruns the save plus
 * preferences three seconds after its latest call. scheduleResolve starts at most one resolve job
 * per generation/session/board/note/revision key, while updateToken hands loadSharedBoard a fresh
 * attempt number and the current generation.
 */
package app.board

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.time.Duration.Companion.seconds

// This file shows part of the BoardEditorViewModel class. This part saves drafts, stores preferences,
// and restarts the save and resolve jobs. Members it uses that are declared elsewhere:
//   fun createSnapshot(state: AppState): RecoveryDraft?
//   fun onEvent(block: suspend CoroutineScope.() -> Unit)
//   fun dispatchPending()
class BoardEditorViewModel(
    private val remoteSource: DraftStore,
    private val connectivity:
        PreferenceHolder,
    private val scope: CoroutineScope,
    private val stateFlow: MutableStateFlow<AppState>,
    private val handleState: MutableStateFlow<String>
) {
    /**
     * Key of the job last launched by scheduleResolve, compared with each new key to avoid
     * relaunching the same work.
     */
    private var resolveKey: String? = null
    /**
     * Last draft this instance stored, passed to replaceDraft as the expected previous value.
     */
    private var savedDraft: RecoveryDraft? = null
    private var generation: Int = 0
    private var shareAttempt: Long = 0L
    private var autoSaveJob: Job? = null
    private var draftVersion: Long = 0L
    private var sessionMeta: SessionMeta? = null
    private var loadJob: Job? = null
    private val backgroundLock: Mutex = Mutex()
    private val saveMutex: Mutex = Mutex()
    private var sessionId: String? = null

    fun setHandle(handle: String) {
        handleState.value = handle
    }

    /**
     * Returns null when createSnapshot yields nothing. A failed remote load counts as no remote
     * draft, but cancellation is rethrown so the coroutine still stops.
     */
    suspend fun saveDraft(): RecoveryDraft? {
        // Serializes saves so two callers cannot both compare against the same savedDraft.
        saveMutex.withLock {
            val snapshot = createSnapshot(stateFlow.value) ?: return null
            val remote = try {
                remoteSource.loadDraft(snapshot.accountId)
            } catch (cause: CancellationException) {
                throw cause
            } catch (cause: Exception) {
                null
            }
            // A recoverable remote draft of the same board passes on its resolve nonce
            // only while note and base revision still match.
            val preserved = if (
                remote?.recoverable == true &&
                remote.board.id == snapshot.board.id
            ) {
                snapshot.copy(
                    resolveNonce = if (
                        remote.noteId == snapshot.noteId &&
                        remote.baseRevision == snapshot.baseRevision
                    ) {
                        remote.resolveNonce
                    } else {
                        null
                    }
                )
            } else {
                snapshot
            }.clearBoardStyles().copy(revision = randomId())
            // Cleared the same way as preserved, so both sides of the replace have the same form.
            val previous = savedDraft?.clearBoardStyles()
            // On a false result savedDraft keeps its old value, pending work is dispatched and the
            // conflict is raised to the caller.
            if (!remoteSource.replaceDraft(preserved, previous)) {
                dispatchPending()
                throw AppException("DRAFT_RECOVERY_CONFLICT")
            }
            savedDraft = preserved
            return preserved
        }
    }

    /**
     * Lists are written as sets, so duplicates collapse and order is lost; apply commits
     * asynchronously.
     */
    fun savePreferences() {
        with(stateFlow.value) {
            connectivity.prefs.edit()
                .putString("language", language)
                .putBoolean("night", night)
                .putStringSet("favorites", favorites.toSet())
                .putStringSet("pinned", pinned.toSet())
                .putString("deviceMode", deviceMode)
                .putBoolean("deviceChosen", deviceChosen)
                .putStringSet("boardHelpOff", boardHelpOff.toSet())
                .apply()
        }
    }

    fun scheduleDebouncedOperation() {
        draftVersion++
        autoSaveJob?.cancel()
        // Each call cancels the pending job, so calls at 0s and 2s give one save at 5s. If
        // saveDraft throws, savePreferences is skipped.
        autoSaveJob = scope.launch {
            delay(3.seconds)
            saveDraft()
            savePreferences()
        }
    }

    fun scheduleResolve() {
        draftVersion++
        val current = stateFlow.value
        val board = current.board ?: return
        val boardId = board.id ?: return
        val selected = current.selected ?: return
        val noteId = selected.id
        val target = selected.protectedEnvelope ?: return
        val baseRevision = selected.revision
        val currentGeneration = generation
        val sessionId = sessionId ?: return
        // Without session metadata for this account, board, note and revision, no job starts.
        val cachedMeta = sessionMeta
            .takeIf {
                it != null &&
                    it.accountId == sessionId &&
                    it.boardId == boardId &&
                    it.noteId == noteId &&
                    it.baseRevision == baseRevision
            } ?: return
        // Generation 2, session "s", board "b", note "n", revision 7 give "2:s:b:n:7".
        val key = "$currentGeneration:$sessionId:$boardId:$noteId:$baseRevision"
        // A running job for the same key is left alone.
        if (loadJob?.isActive == true && resolveKey == key) return
        // A job for an older key is cancelled before the new one replaces it.
        loadJob?.cancel()
        resolveKey = key
        loadJob = scope.launch {
            resolveProtectedNote(
                currentGeneration,
                sessionId,
                boardId,
                selected,
                target,
                baseRevision,
                cachedMeta
            )
        }
    }

    fun updateToken(
        token: String,
        showExpiredWarning: Boolean
    ) {
        // Each call gets a higher attempt number, captured with the generation before the event
        // runs.
        val attempt = ++shareAttempt
        val currentGeneration = generation
        if (!showExpiredWarning) {
            // Drop the previously received shared board before loading the new one.
            stateFlow.update { state ->
                state.copy(
                    receivedBoard = null,
                    invitationToken = null,
                    receivedBoardExpiry = 0L,
                    closeSavePending = false
                )
            }
        }
        onEvent {
            loadSharedBoard(token, attempt, currentGeneration, showExpiredWarning)
        }
    }
}
