/*
 * Loads a note into the board editor's state. Under a mutex, openNote saves the current note,
 * checks that the same board is still active, then picks or creates the target note. It fetches
 * that note from the API, either locking it or only reading it, and writes the result into a state
 * flow. After every network or repository step it checks the board again, so a stale result yields
 * null instead of overwriting state. A revision counter, bumped once per open, links the follow-up
 * save to the open that produced it.
 */
package app.board

import androidx.lifecycle.q_2
import app.api.ApiClient
import m8.ImageRepository
import app.network.ConnectivityMonitor
import app.sync.NoteBoardStore
import io.ktor.http.HttpMethod
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.jsonPrimitive
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException

/**
 * Holds the editor state and coordinates the notes of one board between the API client and the
 * note repository.
 */
class BoardEditorViewModel(
    private val api: ApiClient,
    private val boardRepository: NoteBoardStore,
    private val clientSession: CloudApi,
    private val billing: BillingSession,
    private val appContext: BackupHost,
    private val scope: q_2,
    private val connectivity: ConnectivityMonitor,
    private val remoteSource: BillingRepository,
    private val analytics: ByteEncoder,
    private val clock: ImageRepository,
    private val store: NoteBoardStore,
) {
    private val languageReadFlow = appContext.preferences.search
    private val backgroundLock = Mutex()
    private val pendingRequests = LinkedHashMap<String, Any?>()

    /**
     * The single source of editor state. openNote replaces the board after creating a note, and
     * replaces the loaded-note fields after a fetch.
     */
    private val _state = MutableStateFlow(BoardEditorState())

    /**
     * A read-only view of _state.
     */
    private val changeFlow: StateFlow<BoardEditorState> = _state

    /**
     * Serializes the body of openNote, so two opens cannot interleave their save, create and fetch
     * steps.
     */
    private val effectQueue = Mutex()

    /**
     * Incremented once per successful open, and the new value is passed to saveNote. For example,
     * 4 becomes 5 and the save carries 5.
     */
    var revision = 0L

    private var lastCheckTime = 0L

    private val saveMutex = Mutex()
    private var saveJob: Job? = null

    private val closeJob = Mutex()

    private var autoSaveJob: Job? = null

    private var currentStatus: DraftRecord? = null

    private var draftText: String? = null

    private var editorBusy: Boolean = false

    /**
     * Opens [note] on the board [boardId], or an empty note of the current board (creating one
     * when there is none) when [note] is null. Returns null when the board changed meanwhile.
     */
    suspend fun openNote(
        note: Note?,
        session: BoardSession,
        generation: Int,
        boardId: String,
        pendingText: String?,
    ): Note? {
        handleAudioUpload(true)
        var loadedRevision = 0L
        val loaded = effectQueue.withLock {
            val currentBoard = _state.value.board ?: return@withLock null
            if (!isSameBoard(generation, this, session, boardId)) return@withLock null
            if (note != null && currentBoard.notes.none { it.id == note.id }) return@withLock null
            // Any scheduled save is cancelled and replaced by an immediate save of the current
            // note, so the hasUnsavedChanges check below sees that save's outcome.
            saveJob?.cancel()
            saveCurrentNote()

            // If saving left changes behind, opening is refused rather than dropping them.
            if (_state.value.hasUnsavedChanges) {
                throw ApiException(
                    if (_state.value.currentNote?.password != null) "PASSWORD_REQUIRED" else "SAVE_BEFORE_LEAVING"
                )
            }
            if (!isSameBoard(generation, this, session, boardId)) return@withLock null
            val board = _state.value.board ?: return@withLock null
            if (pendingText != null) {
                // Only the viewer role or an explicit false for canEditNotes denies editing; a
                // missing or non-boolean entry does not.
                if (board.role == "viewer" ||
                    board.permissions["canEditNotes"]?.jsonPrimitive?.booleanOrNull == false
                ) {
                    throw ApiException("BOARD_PERMISSION_DENIED", 403)
                }
            }

            // Without an explicit note, an existing note that matches isEmptyFilter is reused
            // before a new one is created.
            var target = note ?: board.notes.firstOrNull { isEmptyFilter(it) }
            if (target == null) {
                if (!hasNoteCapacity(board.maxNotes, board.notes.size)) {
                    throw ApiException("BOARD_FULL", 403)
                }
                val (createdBoard, createdId) = boardRepository.createNoteWithId(board, session)
                // If the board switched while the note was being created, the new note is not
                // opened and the state keeps its old board.
                if (!isSameBoard(generation, this, session, boardId) || createdBoard.id != boardId) {
                    return@withLock null
                }
                target = createdBoard.notes.singleOrNull { it.id == createdId }
                    ?: throw ApiException("NOTE_NOT_FOUND", 404)
                _state.update { it.copy(board = createdBoard) }
            }

            val lock = canEditNotes(target)
            // canEditNotes chooses between a POST to the lock endpoint and a plain read. The same
            // choice also labels any decode failure with its operation.
            val response: JsonObject = if (lock) {
                api.request("note/${target.id}/lock", HttpMethod.Post, emptyRequestBody(), session)
            } else {
                api.request("note/${target.id}", session = session)
            }
            val operation = if (lock) ApiOperation.NOTE_LOCK else ApiOperation.NOTE_READ
            // A missing "note" field throws from !! and is reported as a decode failure as well.
            // Cancellation is rethrown without being reported.
            val opened = try {
                apiJson.decodeFromJsonElement(Note.serializer(), response["note"]!!)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                api.reportFailure(ApiFailure(operation, FailureKind.DECODE_FAILURE, errorType = e::class.simpleName))
                throw e
            }

            if (!isSameBoard(generation, this, session, boardId) || opened.id != target.id) {
                return@withLock null
            }
            // Text can only be applied to a freshly locked note that is unprotected and still empty.
            if (pendingText != null && (!lock || opened.password != null || opened.content.isNotEmpty())) {
                throw ApiException("REVISION_CONFLICT", 409)
            }
            loadedRevision = ++revision
            _state.update {
                // Password-protected notes load with empty editor text instead of their content.
                it.copy(
                    loadedNote = opened,
                    editorText = if (opened.password == null) opened.content else "",
                    noteVersion = opened.version,
                    isEdited = false,
                    statusText = "",
                    suggestions = emptyList(),
                    lockError = null,
                )
            }
            // An empty pendingText is not applied, and it is also not followed by saveNote,
            // because the save below requires pendingText to be null.
            if (!pendingText.isNullOrEmpty()) {
                onTextChanged(pendingText)
            }
            opened
        }
        // The save runs after the lock is released, using the revision captured while the lock was
        // held.
        if (pendingText == null && loaded != null) {
            saveNote(loaded, session, generation, boardId, loadedRevision)
        }
        return loaded
    }
}
