/*
 * Keeps the board editor's state in a StateFlow and pushes queued creations to the server from a
 * coroutine launched on scope. dispatchPending reads the current account, captures generation, and
 * then walks pendingRequests in insertion order. Files, notes and other entities each go through
 * their own api call. A change to generation makes a running job stop at its next check. Notes are
 * fetched back after the push and merged into state, or a local note is built and cached when the
 * fetch returns nothing.
 */
package app.board

import app.api.ApiClient
import app.boardsync.SessionProvider
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.serialization.json.JsonObject

class BoardEditorViewModel private constructor(
    val appContext: BackupHost,
    val api: ApiClient,
    private val store: NotesDataStore?,
    private val secureStorage: SecureStorage,
    val scope: androidx.lifecycle.q_2,
    boardId: String,
    accountId: String
) {

    val _state = MutableStateFlow(AppState(boardId = boardId, accountId = accountId))
    val state: StateFlow<AppState> = _state
    /**
     * A job compares its captured copy against this value after each await, so any change makes
     * that job return before its next step and leaves the rest of its work undone.
     */
    var generation: Int = 0
    /**
     * Entries are keyed by clientId and pushed in insertion order. Putting an existing clientId
     * again replaces its pair but keeps its original position.
     */
    val pendingRequests: LinkedHashMap<String, Pair<EntityType, JsonObject>> = LinkedHashMap()

    /** Starts pushing the pending requests for the signed-in account, or clears the signed-in flag when there is none. */
    fun dispatchPending() {
        // The cast throws ClassCastException when authClient is not a SessionProvider.
        val authClient = api.authClient as SessionProvider
        val session = authClient.currentAccount()
        if (session == null) {
            _state.update { it.copy(isSignedIn = false) }
            return
        }

        val userId = extractId(session)
        // A session with no extractable id returns without touching state, unlike the null-session
        // case above.
        if (userId == null) return

        // Capture current generation so stale jobs can be identified
        val jobGeneration = generation

        // Generation check after each await ensures stale work is discarded.
        scope.launch {
            // Switch to snapshot ordering before pushing.
            try { api.setOrder(LamportOrder.SNAPSHOT) } catch (e: Exception) {}
            // Ensure the schema attributes once before pushing.
            if (!schemaAttrsEnsured) {
                ensureAllSchemas()
                schemaAttrsEnsured = true
            }
            for ((clientId, pair) in pendingRequests) {
                // This check runs before each request starts, so a stale job sends nothing
                // further.
                if (generation != jobGeneration) return@launch
                val (entityType, attrs) = pair
                val request = buildCreatePush(boardId, userId, attrs, clientId, Clock.System.now())
                when (entityType) {
                    EntityType.FILE -> api.pushFile(request)
                    EntityType.NOTE -> {
                        if (generation != jobGeneration) return@launch
                        val beadId = api.push(request)
                        if (generation != jobGeneration) return@launch
                        // Fetch the created note from the server; fall back to a local note when it is missing.
                        val fullNote = api.getById(boardId, beadId)
                        if (generation != jobGeneration) return@launch
                        if (fullNote != null) {
                            handleNoteCreated(boardId, fullNote, clientId)
                        } else {
                            // The fallback note uses the attrs JSON text as its content and starts
                            // at revision 1.
                            val note = noteFromPull(
                                beadId = beadId,
                                content = attrs.toString(),
                                clientId = clientId,
                                revision = 1L
                            )
                            persistCachedNote(note, clientId)
                            // Records the new note and maps its id back to the clientId that
                            // queued it.
                            _state.update { it.copy(notes = it.notes + note, beadToClientIds = it.beadToClientIds + (note.id to clientId)) }
                        }
                    }
                    else -> api.pushAttr(request)
                }
            }
        }
    }

    /** Registers the push token; on a timeout or failure the push status is marked pending. */
    suspend fun syncPending() {
        try {
            appContext.registerPushToken()
        } catch (e: TimeoutCancellationException) {
            // TimeoutCancellationException is a CancellationException, so this clause must come
            // before the rethrow below to be reached.
            _state.update { it.copy(pushStatus = "PUSH_PENDING") }
        } catch (e: CancellationException) {
            // Rethrowing lets real coroutine cancellation propagate instead of being recorded as a
            // pending push.
            throw e
        } catch (e: Exception) {
            _state.update { it.copy(pushStatus = "PUSH_PENDING") }
        }
    }

}
