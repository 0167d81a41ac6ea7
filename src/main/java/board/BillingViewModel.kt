/*
 * Holds the board editing state in a MutableStateFlow and runs note replacement against the
 * server, board reloads and export checks. replaceNote posts a replace-note request, then
 * refreshes the repository, reloads the board and marks it synced, re-running validateReplaceState
 * after each suspending step so that stale work stops early. matchesRequest and isSameBoard
 * compare a caller's generation, revision and board id with the current values. The isSaving flag
 * is shared between replaceNote calls.
 */
package board

import analytics.AnalyticsClient
import androidx.lifecycle.LifecycleCoroutineScope
import app.api.ApiClient
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.jsonPrimitive
import net.AuthRequestType
import security.LocalClientSession
import app.sync.NoteBoardStore

class BillingViewModel(
    private val api: ApiClient,
    private val boardRepository: NoteBoardStore,
    private val clock: SecureClock,
    private val connectivity: ConnectivityRepository,
    private val store: PreferenceStore,
    private val appScope: LifecycleCoroutineScope,
    private val clientSession: LocalClientSession,
    private val remoteSource: PlatformRemoteSource,
    private val cache: OfflineCache,
    private val analytics: AnalyticsClient,
    private val sharedBoardStore: NoteBoardStore,
    ) {

    val state = MutableStateFlow(AppState())
    private val backgroundLock = Mutex()
    private val saveLock = Mutex()
    val languageFlow = state.map { it.language }.distinctUntilChanged()
    /**
     * state.map { Unit } emits on every state update, so the merged flow fires for any state
     * change, for each distinct language, and for each value from connectivity.online.
     */
    private val changeFlow = merge(languageFlow, state.map { Unit }, connectivity.online)

    val LocalClipboard = LinkedHashMap<String, String>()
    private val pendingKeys = LinkedHashSet<String>()
    private var boardId: String? = null
    private var draftRecovery: Member2? = null
    private var protectedRecovery: AppState? = null

    private var savedDraft: Member2? = null
    private var savedStatus: SealedProtectedRecoveryV2? = null
    /**
     * A request must carry the same generation and revision, which are compared in matchesRequest,
     * isSameBoard and validateReplaceState.
     */
    private var generation = 0

    private var busy = false

    private var saveJob: ia.b0_2? = null
    private var revision = 0L

    /**
     * While this is true, replaceNote returns at once, so an overlapping call is dropped rather
     * than queued.
     */
    private var isSaving = false

    // Generation/revision guard prevents a slow old screen from saving into a different board or editor.
    suspend fun replaceNote(targetNoteId: String, note: ReceivedNote, board: Board, session: BoardSession, requestGeneration: Int, requestRevision: Long) {
        // Returns before isSaving is set, so a rejected call leaves the flag untouched.
        if (!validateReplaceState(requestGeneration, this, requestRevision, session, board, note) || isSaving) return
        isSaving = true
        try {
            try {
                val path = "board/${board.id}/replace-note"
                val target = "targetNoteId" to jsonString(targetNoteId)
                // A note without sourceToken sends nothing, and the finally block still clears
                // isSaving.
                val token = note.sourceToken ?: return
                val body = jsonObjectOf(target, "shareToken" to JsonPrimitive(token))
                api.requestWithDefaults(path, type = AuthRequestType.POST, body = body, validSession = session)
                if (!validateReplaceState(requestGeneration, this, requestRevision, session, board, note)) return
                // The repository is refreshed before reloadBoard, so the reload sees data fetched
                // after the replace request.
                boardRepository.refresh(null)
                reloadBoard()
                if (!validateReplaceState(requestGeneration, this, requestRevision, session, board, note)) return
                markSynced()
                state.update { current ->
                    current.copy(
                        progressAction = null,
                        errorLabel = "",
                    )
                }
            } catch (error: CancellationException) {
                // Cancellation is rethrown so that it is not shown as a save error.
                throw error
            } catch (error: Exception) {
                // Re-validate after the request before reporting the failure.
                if (validateReplaceState(requestGeneration, this, requestRevision, session, board, note)) {
                    state.update { current ->
                        val label = (error as? AppException)?.text ?: "SHARED_NOTE_SAVE_FAILED"
                        current.copy(
                            progressAction = null,
                            errorLabel = label,
                        )
                    }
                }
            }
        } finally {
            isSaving = false
        }
    }

    suspend fun resumeIfSameSession(session: BoardSession, requestGeneration: Int, requestRevision: Long, requestBoardId: String, note: Note): Boolean {
        if (!matchesRequest(requestGeneration, requestRevision, requestBoardId, note, state.value)) return false
        // checkSession runs only after the cheap in-memory match succeeds.
        return checkSession(session)
    }

    suspend fun requireExportable(): Board {
        // With no board loaded, this throws before any fetch.
        val id = state.value.board?.id ?: throw AppException("BOARD_REQUIRED")
        // Permissions come from a fresh fetch, not from the board held in state.
        val board = boardRepository.fetchBoard(id)
        val element = board.permissions["canExport"]
        // A missing key or any value that does not read as true gives EXPORT_FORBIDDEN with 403;
        // an object or array makes jsonPrimitive throw instead.
        if (element?.jsonPrimitive?.booleanOrNull != true) throw AppException("EXPORT_FORBIDDEN", 403)
        return board
    }

    /**
     * Every condition must hold, e.g. request generation 2 against current 3 gives false; a
     * protectedEnvelope on the selected note or on the conflict also rejects.
     */
    fun matchesRequest(requestGeneration: Int, requestRevision: Long, requestBoardId: String, note: Note, current: AppState): Boolean = requestGeneration == generation && requestRevision == revision && current.board?.id == requestBoardId && current.selected?.id == note.id && current.selected?.protectedEnvelope == null && current.conflict?.protectedEnvelope == null
    var clock2: Long = 0L
    /**
     * Short-circuits, so checkSession is skipped when the generation differs.
     */
    suspend fun isSameBoard(requestGeneration: Int, session: BoardSession, id: String): Boolean = requestGeneration == generation && checkSession(session) && state.value.board?.id == id
    private var lastSyncTime3 = 0L
    fun startProfileSync(callback: w9.c_2? = null) {
        // Launched on appScope and not awaited, so the caller returns before the sync finishes.
        appScope.launch { ProfileSync(callback, purge = false) }
    }

}
