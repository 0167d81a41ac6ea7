/*
 * Keeps the board editor's screen state in one MutableStateFlow of AppState, and every method
 * changes it through copy updates. Each kind of background work (export, share, sync, image
 * generation, refresh, save) has its own counter; the cancel methods raise that counter and clear
 * the state fields the work reports into. Network actions go through api.request with a path, an
 * optional method, a JSON body and an account. Board sort orders are kept in memory and also
 * written to shared preferences.
 */
package app.board

import app.api.ApiClient
import app.http.RequestMethod
import app.media.ImageCache
import app.prefs.AppPreferences
import app.sync.NoteBoardStore
import app.util.singleNoteList
import java.text.DateFormat
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class BoardEditorViewModel(
    val api: ApiClient,
    val boardRepository: NoteBoardStore,
    val session: CloudApi,
    val billing: BillingSession,
    val appContext: BackupHost,
    val scope: androidx.lifecycle.q_2,
    val preferences: AppPreferences,
    val mediaStore: MediaStore,
    val syncQueue: SyncQueue,
    val imageCache: ImageCache,
    val boardCache: NoteBoardStore,
    val loadLock: qa.c_2,
    val saveLock: qa.c_2,
) {
    var boardId: String? = null

    var lastRequestTime: Long = 0

    /**
     * snapshotOf reuses this draft only when its account key, board id and note id all match the
     * current ones.
     */
    var savedDraft: RecoveryDraft? = null

    var draftRecovery: RecoveryDraft? = null

    var protectedRecovery: AppState? = null

    var hasError: Boolean = false

    /**
     * Raised by both cancelRefresh and bumpVersion, so a queued loadBoards only runs if nothing
     * has raised it since it was queued.
     */
    var generation: Int = 0

    /**
     * saveNote reads this when a save is requested and hands that value to uploadNote.
     */
    var saveGeneration: Int = 0

    var exportToken: Long = 0

    var lastSyncTime: Long = 0

    var syncToken: Long = 0

    var generationToken: Long = 0

    // Set while a trash restore request is running.
    var restoring: Boolean = false

    var shareToken: Long = 0

    var saveJob: ia.b0_2? = null

    var autoSaveJob: ia.b0_2? = null

    var boardSession: BoardSession? = null

    /**
     * Keyed by board id; setBoardOrder writes here and to preferences at the same time.
     */
    val boardOrders = LinkedHashMap<String, BoardSortOrder>()

    val _state = MutableStateFlow(AppState())

    /**
     * snapshotOf compares this with the current account's session key and throws SESSION_CHANGED
     * if they differ.
     */
    var sessionId: String? = null

    suspend fun restoreFromTrash(
        boardId: String,
        noteId: String,
        account: Account?,
    ): Boolean {
        // A call made while a restore is running returns false at once, without queueing and
        // without any request.
        if (restoring) return false
        restoring = true
        try {
            val trash = api.request("board/$boardId/trash", account = account)
            // A response with no items array counts as an empty trash, so the lookup below ends in
            // NOTE_NOT_FOUND.
            val items = trash["items"]?.jsonArray ?: JsonArray(emptyList())
            // A trash entry matches either by its own id or by the id of the note it holds.
            val entry = items.firstOrNull { item ->
                val entryObject = item.jsonObject
                entryObject["id"]?.jsonPrimitive?.contentOrNull == noteId ||
                    entryObject["note"]?.jsonObject?.get("id")?.jsonPrimitive?.contentOrNull == noteId
            } ?: throw ApiException("NOTE_NOT_FOUND", 404)
            // The restore always uses the trash entry's own id, even when the match came through
            // the nested note id: an entry t1 holding note n1, found with noteId n1, posts to
            // restore/t1.
            val trashId = entry.jsonObject["id"]?.jsonPrimitive?.contentOrNull
                ?: throw ApiException("NOTE_NOT_FOUND", 404)
            api.request("restore/$trashId", method = RequestMethod.POST, body = jsonObjectOf(), account = account)
            return true
        } finally {
            // Runs on failure too, so a 404 or any other error does not block later restores.
            restoring = false
        }
    }

    suspend fun <T> runWithStateUpdate(block: suspend () -> T): T {
        // Only one block may run at a time, and a second call fails instead of waiting; the flag
        // is cleared even if the block throws.
        if (_state.value.importing) {
            throw ApiException("IMPORT_IN_PROGRESS")
        }
        _state.update { it.copy(importing = true) }
        try {
            return block()
        } finally {
            _state.update { it.copy(importing = false) }
        }
    }

    fun dismissMessage() {
        _state.update { it.copy(message = null) }
    }

    fun cancelExport() {
        // A new token makes a running export drop its result.
        exportToken += 1L
        _state.update { it.copy(exportResult = null, exporting = false) }
    }

    fun saveNote(note: Note) {
        val state = _state
        // Does nothing in view-only mode or when no board is loaded.
        if (!state.value.viewOnly) {
            val account = api.auth.currentAccount()
            val token = saveGeneration
            val currentBoardId = state.value.board?.id
            if (currentBoardId != null) {
                runAction { uploadNote(note, account, token, currentBoardId) }
            }
        }
    }

    fun cancelShare() {
        shareToken += 1L
        _state.update { it.copy(shareResult = null) }
    }

    fun setBoardOrder(boardId: String, order: BoardSortOrder) {
        this.boardOrders[boardId] = order
        // The order is stored by its enum name.
        preferences.sharedPreferences.edit().putString("boardOrder:" + boardId, order.name).apply()
    }

    fun cancelRefresh() {
        generation++
        _state.update { it.copy(refreshError = null) }
    }

    fun bumpVersion(requiresOnline: Boolean) {
        // Each call captures its own version. If calls capture 5 and then 6, the first action
        // finds generation at 6 and skips loadBoards.
        val version = ++generation
        val action: suspend () -> Unit = {
            if (version == generation) {
                loadBoards(requiresOnline)
            }
        }
        // The online path launches on scope and checks the version before it calls the action; the
        // other path goes through runAction.
        if (requiresOnline) {
            scope.launch {
                if (version == generation) action()
            }
            return
        }
        runAction(action)
    }

    fun dismissSettingsNotice() {
        _state.update { it.copy(settingsNotice = null) }
    }

    suspend fun loadProducts() {
        _state.update {
            // The billing query runs on the Main dispatcher.
            it.copy(products = withContext(Dispatchers.Main) { billing.queryProducts() })
        }
    }

    fun cancelSync() {
        syncToken += 1L
        _state.update { it.copy(syncError = null, conflictLocal = null, conflictRemote = null) }
    }

    fun snapshotOf(state: AppState): RecoveryDraft? {
        val selected = state.selectedNote
        // A draft is built only when the editor is open, has unsaved changes and the selected note
        // is unprotected; in every other case the result is null.
        if (state.editorOpen && state.hasUnsavedChanges && selected?.protection == null) {
            val account = api.auth.currentAccount() ?: return null
            val key = sessionKey(account) ?: return null
            if (key != sessionId) {
                throw ApiException("SESSION_CHANGED")
            }
            val note = state.draftNote?.takeIf { it.protection == null } ?: return null
            val noteId = note.id
            val board = state.board ?: return null
            val previous = savedDraft?.takeIf {
                it.accountKey == key && it.boardId == board.id && it.note.id == noteId
            }
            // While the same note stays selected, the note of the last snapshot is kept.
            val draftNote = (if (selected?.id == noteId) previous?.note else null) ?: note
            // The board copy holds only the draft note, and recovered stays true only if it was
            // true on a matching earlier draft.
            return RecoveryDraft(
                key,
                board.id,
                draftNote,
                state.draftText,
                state.draftMarks,
                board.copy(notes = singleNoteList(draftNote)),
                recovered = previous != null && previous.recovered,
            )
        }
        return null
    }

    fun cancelGeneration() {
        generationToken += 1L
        _state.update {
            it.copy(generatedImage = null, writingPreview = null, generationStartedAt = 0L, generating = false)
        }
    }

    fun toggleGridLayout() {
        _state.update { it.copy(gridLayout = !it.gridLayout) }
        persistPreferences()
    }

    suspend fun contributeToSharedBoard(
        token: String,
        name: String,
        text: String,
        submissionId: String,
    ) {
        val current = _state.value
        // Contributing needs both the same received token and permission to contribute.
        if (current.receivedBoardToken != token || !current.receivedBoardCanContribute) {
            throw ApiException("BOARD_SHARE_UNAVAILABLE")
        }
        val guestPreferences = appContext.context.getSharedPreferences("almedor_guest_contributions", 0)
        // One guest id is made once and then stored, so every later contribution sends the same
        // guestId.
        var guestId = guestPreferences.getString("visitor", null)
        if (guestId == null) {
            guestId = UUID.randomUUID().toString()
            guestPreferences.edit().putString("visitor", guestId).apply()
        }
        api.request(
            "shared-boards/contribute",
            method = RequestMethod.POST,
            body = jsonObjectOf(
                "token" to jsonString(token),
                "guestId" to JsonPrimitive(guestId),
                "submissionId" to jsonString(submissionId),
                "name" to jsonString(name),
                "text" to jsonString(text),
            ),
        )
        // The token is checked again because a different shared board may have been received while
        // the request ran.
        if (_state.value.receivedBoardToken == token) {
            refreshSharedBoard(token, true)
        }
    }

    /**
     * Zero or negative times give an empty string; other times use the short date and time format
     * for the state's language.
     */
    fun syncTime(value: Long): String =
        if (value <= 0) ""
        else DateFormat.getDateTimeInstance(
            DateFormat.SHORT,
            DateFormat.SHORT,
            Locale.forLanguageTag(_state.value.language),
        ).format(Date(value))
}
