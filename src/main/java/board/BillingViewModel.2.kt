/*
 * Holds UI state in a MutableStateFlow and runs suspend actions in the given scope. saveNote
 * records the credential, optionally fetches the note's remote file list and writes it into state,
 * but only while the session checks keep passing after each suspending step. The
 * guest-contribution methods read from and post to a board's contribution endpoint using a session
 * token from the API client. After a post, drafts are recovered only if the same board is still in
 * state and the session check passes.
 */
package board

import http.BillingRequestMethod
import java.util.LinkedHashMap
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.decodeFromJsonElement
import app.api.ApiClient
import app.sync.NoteBoardStore

class BillingViewModel(
    val api: ApiClient,
    val store: NoteBoardStore,
    val boardRepository: NoteBoardStore,
    val scope: androidx.lifecycle.q_2,
) {
    val pendingRequests = LinkedHashMap<Any, Any>()

    val stateFlow = MutableStateFlow(AppState())

    /**
     * Each action runs as its own coroutine, so calls are neither ordered nor deduplicated against
     * each other.
     */
    fun onEvent(action: suspend () -> Unit) {
        scope.launch { action() }
    }

    fun resetFlags() {
        stateFlow.update { it.copy(closeSavePending = false) }
    }

    fun resetSignIn() {
        stateFlow.update { it.copy(isSignedIn = false) }
    }

    /**
     * The session check is repeated after each suspension point because state may change while the
     * store save or the network call is in flight, and a false result drops the work without an
     * error.
     */
    suspend fun saveNote(note: Note, fingerprint: Account, issuedSequence: Int, credentialId: String, followerProgress: Long) {
        try {
            store.save(credentialId)
            if (!resumeIfSameSession(this, fingerprint, issuedSequence, followerProgress, credentialId, note)) return
            val state = stateFlow.value
            val board = state.board
            // Remote files are loaded only when the note has none and the board grants access.
            val noteFiles = if (note.localFiles == null &&
                (!state.limitedAccess || board?.permissions?.canRead == true || board?.permissions?.canWrite == true)
            ) {
                val response = api.requestWithDefaults("files/notes/" + note.id, sessionToken = fingerprint) as JsonObject
                if (!resumeIfSameSession(this, fingerprint, issuedSequence, followerProgress, credentialId, note)) return
                api.parse(ResponseType.NOTE_FILES) { parseNoteFiles(response) }
            } else {
                // A note whose localFiles is set ends up with an empty noteFiles list rather than
                // its local files.
                emptyList()
            }
            if (!resumeIfSameSession(this, fingerprint, issuedSequence, followerProgress, credentialId, note)) return
            stateFlow.update {
                // The currency check runs again inside update because update may re-run the lambda
                // on contention, and this tests the exact state being replaced.
                if (isRequestCurrent(issuedSequence, this, followerProgress, credentialId, note, it)) {
                    it.copy(noteFiles = noteFiles)
                } else {
                    it
                }
            }
        } catch (e: CancellationException) {
            // Rethrowing keeps coroutine cancellation propagating instead of letting the general
            // handler below treat it as a failure.
            throw e
        } catch (e: Exception) {
            // Failures are only reported while the request is still the current one.
            if (resumeIfSameSession(this, fingerprint, issuedSequence, followerProgress, credentialId, note)) throw e
        }
    }

    suspend fun loadGuestContributions(boardId: String): List<GuestContribution> {
        val sessionToken = api.requireSession()
        val path = "board/$boardId/guest-contributions"
        val response = api.requestWithDefaults(path, sessionToken = sessionToken)
        // The cast throws if the response is not an object, and getValue throws if "contributions"
        // is absent.
        val json = (response as JsonObject).getValue("contributions")
        return JsonCodec.decodeFromJsonElement<List<GuestContribution>>(json)
    }

    suspend fun submitContributionAction(boardId: String, contributionId: String, action: String) {
        val hmac = api.requireSession()
        val path = "board/$boardId/guest-contributions"
        api.requestWithDefaults(
            path = path,
            method = BillingRequestMethod.POST,
            body = obj(
                "id" to primitive(contributionId),
                "action" to primitive(action),
            ),
            sessionToken = hmac,
        )
        // After a successful POST, recovery is skipped when no board is loaded or a different
        // board is shown.
        val currentBoard = stateFlow.value.board ?: return
        if (currentBoard.id != boardId) return
        if (!verifySession(hmac)) return
        recoverDrafts()
    }

}
