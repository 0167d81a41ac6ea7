/*
 * The app's one view model, joined from the pieces that stood as app.board.BillingViewModel (.kt, .2-.5),
 * app.board.BoardEditorViewModel (.kt, .2-.9) and board.BillingViewModel (.kt, .2). Each piece's own description
 * follows, in the order its members stand below.
 */
// app/board/BillingViewModel.kt:
/*
 * Holds the board screen's UI state in a state flow seeded once from stored preferences and the
 * signed-in account, next to job, mutex and timestamp fields used for background work. The
 * companion's checks let an asynchronous result decide whether it still applies. Each check
 * compares the caller's generation and request time with the model's current values, then the
 * shown board, note or invitation, then the account. A result is used only while every check still
 * holds.
 */
// app/board/BillingViewModel.2.kt:
/*
 * Keeps a board's view state with an open draft note and rewrites the saved draft when newer edits
 * are pending. recoverDraftSession checks the caller's account, generation and draft identity
 * against the current state and the last saved key. It then encodes the draft off the calling
 * thread, checks everything again, and publishes the result through remoteSource. savedDraftKey,
 * savedDraft, lastSyncTime and pendingVersion are shared, and this code reads and writes them
 * while holding saveMutex, so concurrent recoveries run one after another. A false result means
 * the caller's snapshot no longer matches, while an ApiException with SESSION_CHANGED means the
 * signed-in account itself is gone or different.
 */
// app/board/BillingViewModel.3.kt:
/*
 * Holds the board screen's state in a MutableStateFlow and drives it. It creates boards from
 * templates, checks transfer status, edits note text while keeping highlight marks aligned, and
 * guards sync work behind recovery checks. Text edits flow through updateText, which diffs the old
 * and new text, shifts the marks, flags the state dirty, and then either hands off to
 * protected-note handling or launches autosave. Guarded work must pass through runGuarded, which
 * brackets it with store.tryBeginSync and endSync. updateGuarded also serializes that work on
 * backgroundLock.
 */
// app/board/BillingViewModel.4.kt:
/*
 * Handles the board editor's draft by reading stateFlow and replacing it through update copies,
 * and it raises revision when a protected or recovered note changes what the editor shows.
 * syncDraft settles a pending conflict in one of two ways: it keeps the local draft and schedules
 * an autosave, or it adopts the conflicting note and leaves the view. recoverDraft restores a
 * RecoveryDraft into the editor, stores it remotely under saveMutex, or rejects it. maybeAutoSave
 * and flushPending both end in saveNote.
 */
// app/board/BillingViewModel.5.kt:
/*
 * Saves the open note to the server and writes a local recovery draft first, merging every outcome
 * into one state flow. Each save records the session, generation, revision and board id at the
 * start. It rechecks them through loadIfCurrent before and after the network call, so a result
 * that arrives after the user has moved on is dropped. On a revision conflict it fetches the
 * server copy and shows it as the conflict. If that copy is password protected, it clears the
 * plaintext editor state instead. draftMutex guards the draft store and pendingDraft.
 */
// app/board/BoardEditorViewModel.kt:
/*
 * Refreshes the member list and invitations of the board held in the state flow, calling the API
 * as the current account. Each call takes a new generation in expiresAt. After every suspending
 * request, it writes state only if that generation, the session and the selected board still
 * match. Owners also load invitations and admin member profiles, and may first re-read the board
 * when a pending key is set. An OWNER_REQUIRED or BOARD_NOT_FOUND failure reloads the board
 * instead.
 */
// app/board/BoardEditorViewModel.2.kt:
/*
 * Holds the board editor's UI state in a private mutable flow and exposes it read-only. It gathers
 * recovery records of two stored formats for one account and board, reading from the DAO off the
 * main thread. It also builds a JSON payload carrying new avatar values next to the expected
 * current ones.
 */
// app/board/BoardEditorViewModel.4.kt:
/*
 * Keeps the board editor's screen state in one MutableStateFlow of AppState, and every method
 * changes it through copy updates. Each kind of background work (export, share, sync, image
 * generation, refresh, save) has its own counter; the cancel methods raise that counter and clear
 * the state fields the work reports into. Network actions go through api.request with a path, an
 * optional method, a JSON body and an account. Board sort orders are kept in memory and also
 * written to shared preferences.
 */
// app/board/BoardEditorViewModel.5.kt:
/*
 * Loads a note into the board editor's state. Under a mutex, openNote saves the current note,
 * checks that the same board is still active, then picks or creates the target note. It fetches
 * that note from the API, either locking it or only reading it, and writes the result into a state
 * flow. After every network or repository step it checks the board again, so a stale result yields
 * null instead of overwriting state. A revision counter, bumped once per open, links the follow-up
 * save to the open that produced it.
 */
// app/board/BoardEditorViewModel.6.kt:
/*
 * Persists the board editor's work and restarts its background jobs. saveDraft snapshots the
 * current state under saveMutex, keeps a matching remote resolve nonce, and replaces the stored
 * draft against the one last saved here. scheduleDebouncedOperation reruns the save plus
 * preferences three seconds after its latest call. scheduleResolve starts at most one resolve job
 * per generation/session/board/note/revision key, while updateToken hands loadSharedBoard a fresh
 * attempt number and the current generation.
 */
// app/board/BoardEditorViewModel.7.kt:
/*
 * Reloads the open board, first applying any pending draft recovery, then reconciling the editor
 * state with the fetched board. runRecovery holds loadMutex and then boardMutex for the whole
 * reload, and takes draftMutex inside them only while the draft is restored. The generation value
 * read at the start is compared after the network call and inside each state update, so results
 * that arrive after a newer load are dropped. Draft recovery, save cancellation and read-only
 * marking all go through fields shared with the rest of the class.
 */
// app/board/BoardEditorViewModel.8.kt:
/*
 * Keeps the board editor's state in a StateFlow and pushes queued creations to the server from a
 * coroutine launched on scope. dispatchPending reads the current account, captures generation, and
 * then walks pendingRequests in insertion order. Files, notes and other entities each go through
 * their own api call. A change to generation makes a running job stop at its next check. Notes are
 * fetched back after the push and merged into state, or a local note is built and cached when the
 * fetch returns nothing.
 */
// app/board/BoardEditorViewModel.9.kt:
/*
 * Loads the signed-in account's boards into a shared state flow, and falls back to a locally
 * stored draft when the load fails. loadBoards runs under loadMutex: it reads the draft first,
 * then fetches the board list and one selected board. It drops the result if the generation
 * counter moved or the account changed in the meantime. On success it writes the state, may start
 * an account sync, reapplies the draft and refreshes the UI; on a recoverable failure it shows
 * only the draft's board.
 */
// board/BillingViewModel.kt:
/*
 * Holds the board editing state in a MutableStateFlow and runs note replacement against the
 * server, board reloads and export checks. replaceNote posts a replace-note request, then
 * refreshes the repository, reloads the board and marks it synced, re-running validateReplaceState
 * after each suspending step so that stale work stops early. matchesRequest and isSameBoard
 * compare a caller's generation, revision and board id with the current values. The isSaving flag
 * is shared between replaceNote calls.
 */
// board/BillingViewModel.2.kt:
/*
 * Holds UI state in a MutableStateFlow and runs suspend actions in the given scope. saveNote
 * records the credential, optionally fetches the note's remote file list and writes it into state,
 * but only while the session checks keep passing after each suspending step. The
 * guest-contribution methods read from and post to a board's contribution endpoint using a session
 * token from the API client. After a post, drafts are recovered only if the same board is still in
 * state and the session check passes.
 */
package app.board

import android.content.pm.PackageInfo
import android.os.Build
import app.api.ApiClient
import app.boardsync.SessionProvider
import app.editor.EditorLines
import app.http.HttpOperation
import app.http.RequestMethod
import app.settings.SettingsStore
import app.sync.NoteBoardStore
import app.sync.keepingCountsOf
import app.util.singleNoteList
import http.BillingRequestMethod
import io.ktor.http.HttpMethod
import java.text.DateFormat
import java.util.Date
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.Locale
import java.util.UUID
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.datetime.Clock
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import m8.ImageRepository
import app.http.AuthRequestType

typealias BoardUiState = AppState

class BoardEditorViewModel(
    @JvmField val api: ApiClient,
    val boardRepository: NoteBoardStore,
    private val billing: BillingSession,
    @JvmField val appContext: NoteExporter,
    private val scope: CoroutineScope,
    private val connectivity: SettingsStore,
    imageRepository: ImageRepository,
    private val analytics: ByteEncoder,
    val draftStore: DraftStore,
    val featureGate: FeatureGate,
) {

    // From app/board/BillingViewModel.kt.
    var loadJob: Job? = null
    /**
     * The store is built here from a fresh ImageRepository over the api and the injected
     * imageRepository.
     */
    private val backgroundSyncScheduler = ImageRepository(api)
    @JvmField val store = NoteBoardStore(backgroundSyncScheduler, imageRepository)
    @JvmField val handleState = MutableStateFlow<String?>(null)
    private val languageReadFlow = handleState.asStateFlow()
    internal var boardId: String? = null
    var draftRecovery: RecoveryDraft? = null
    /**
     * Read from prefs only at construction, so later preference writes do not reach this state
     * unless the state is replaced.
     */
    @JvmField val stateFlow = MutableStateFlow(
        run {
            val p = connectivity.prefs
            // Lowercased so that a system tag such as "EN" still matches the codes list.
            val sys = java.util.Locale.getDefault().language.lowercase()
            // Saved language if supported, else the system language if supported, else "es".
            val lang = p.getString("language", null)
                ?.takeIf { it in LanguageCodes.codes }
                ?: sys.takeIf { it in LanguageCodes.codes } ?: "es"
            // Each preference is checked against its allowed values. For example, a stored
            // deviceMode of "phone" becomes "auto", and the sets are copied with toSet so the
            // state holds sets of its own.
            AppState(
                night = p.getBoolean("night", false),
                favorites = p.getStringSet("favorites", emptySet())?.toSet().orEmpty(),
                pinned = p.getStringSet("pinned", emptySet())?.toSet().orEmpty(),
                deviceMode = p.getString("deviceMode", "auto")
                    ?.takeIf { it in setOf("auto", "mobile", "tablet") } ?: "auto",
                deviceChosen = p.getBoolean("deviceChosen", false) ||
                    p.getString("deviceMode", null)?.let { it == "mobile" || it == "tablet" } == true,
                boardHelpOff = p.getStringSet("boardHelpOff", emptySet())?.toSet().orEmpty(),
                signedIn = api.authClient.currentAccount() != null,
                // A recording the last run left unsent (the host took it up) waits as it did there: leaving its board waits for it.
                audioUploading = appContext.hasPendingUploads(),
                language = if (lang in LanguageCodes.codes) lang else "es",
            )
        },
    )
    private val changeFlow = stateFlow.asStateFlow()
    @JvmField var retryCount = 0
    private var visibleAt = 0L
    internal val effectQueue = Mutex()
    internal var lastCheckTime = 0L
    var expiresAt = 0L
    val clearJob = Mutex()
    internal var dirty = true
    private var isSaving = false
    internal var cachedMeta: SealedProtectedRecoveryV2? = null
    private var cachedDraft: SealedProtectedRecoveryV2? = null
    private val errorFlow = MutableStateFlow(0)
    private var autoSaveJob: Job? = null
    var draftVersion = 0L
    private var hasError = false
    private val pinnedIds = LinkedHashSet<String>()
    /**
     * Null when no account is signed in at construction, because of the safe call.
     */
    private var cleanId: String? = api.authClient.currentAccount()?.extractId()
    internal val closeJob = Mutex()

    // From app/board/BillingViewModel.2.kt.
    val clock = ImageRepository(api)

    val backgroundLock = Mutex()

    /**
     * Held for the whole body of recoverDraftSession, so one call's read, encode, publish and
     * bookkeeping never interleave with another call's.
     */
    val saveMutex = Mutex()

    val pendingStart = Mutex()
    /**
     * The highest pendingVersion already written. recoverDraftSession only ever raises it, never
     * lowers it.
     */
    var lastSyncTime: Long = 0L
    @JvmField
    var generation: Int = 0

    var currentStatus: Job? = null
    var saveJob: Job? = null
    @JvmField
    var busy: Boolean = false

    var lastEventTime: Long = 0L
    var pendingVersion: Long = 0L
    /**
     * Key and draft from the last write. The key is compared by equality and the draft by
     * reference to detect that something else wrote in between.
     */
    var savedDraftKey: DraftKey? = null
    var sessionId: String? = null

    suspend fun recoverDraftSession(
            generation: Int,
            accountId: String,
            boardId: String,
            draftNoteId: String,
            createdAt: Long,
            boardKeyEnvelope: Envelope,
            savedAt: String,
            encKeyPrivateEnvelope: Envelope
    ): Boolean {
        val encoder = analytics
        val repository = draftStore
        // A missing account or session id throws instead of returning false, so callers can tell a
        // changed account apart from a stale draft snapshot.
        val current = api.authClient.currentAccount() ?: throw ApiException("SESSION_CHANGED")
        val currentSessionId = accountIdOf(current) ?: throw ApiException("SESSION_CHANGED")
        // The live session id must equal both the cached sessionId and the requested accountId.
        if (currentSessionId != sessionId || currentSessionId != accountId) throw ApiException("SESSION_CHANGED")
        // A cheap check before taking the lock. It is repeated inside because the generation can
        // change while the call waits on saveMutex.
        if (this.generation != generation) return false
        return saveMutex.withLock {
            val state = stateFlow.value
            // Captured before encoding. If pendingVersion grows during the save, lastSyncTime ends
            // below it, so a later call still writes.
            val pending = pendingVersion
            val previousKey = savedDraftKey
            val previousDraft = savedDraft
            if (this.generation != generation) return@withLock false
            if (sessionId != accountId) return@withLock false
            if (!state.editorOpen) return@withLock false
            if (!checkSession(current)) return@withLock false
            if (state.board?.id != boardId) return@withLock false
            if (state.selected?.id != draftNoteId) return@withLock false
            if (state.selected?.protectedEnvelope != boardKeyEnvelope) return@withLock false
            val draftNote = state.selected
            // Every field of the stored key must match the arguments. A null draft, null content
            // or no earlier key also gives false.
            if (draftNote == null || draftNote.revision.toLong() != createdAt || state.unlockedPayload == null ||
                    previousKey == null || previousKey.accountId != accountId ||
                    previousKey.boardId != boardId || previousKey.draftNoteId != draftNoteId ||
                    previousKey.createdAt != createdAt || previousKey.savedAt != savedAt ||
                    previousKey.encKeyPrivateEnvelope != encKeyPrivateEnvelope) {
                return@withLock false
            }
            // Nothing newer than what was already written.
            if (lastSyncTime >= pending) return@withLock true

            // text and marks are laid over state.content. Because the map plus operator lets the
            // right side win, existing entries with those names are replaced.
            val content = JsonObject(
                    state.unlockedPayload + mapOf("text" to JsonPrimitive(state.draft), "marks" to state.draftMarks)
            )
            // The new key keeps the previous key's fields and differs only by a fresh revision.
            val newKey = DraftKey.withRevision(previousKey, randomId())
            // Encoding runs on Dispatchers.Default while saveMutex is still held, so other
            // recoveries wait for it to finish.
            val saved = withContext(Dispatchers.Default) { encoder.encode(content, newKey) }

            // The board, note or session may have changed while saving; re-validate before publishing.
            val latest = stateFlow.value
            val latestKey = savedDraftKey
            if (this.generation != generation) return@withLock false
            if (sessionId != accountId) return@withLock false
            if (!latest.editorOpen) return@withLock false
            if (!checkSession(current)) return@withLock false
            if (latest.board?.id != boardId) return@withLock false
            if (latest.selected?.id != draftNoteId) return@withLock false
            if (latest.selected?.protectedEnvelope != boardKeyEnvelope) return@withLock false
            val latestNote = latest.selected ?: return@withLock false
            if (latestNote.revision.toLong() != createdAt) return@withLock false
            if (latest.unlockedPayload == null || latestKey == null) return@withLock false
            if (latestKey != previousKey) return@withLock false
            // A reference check: an equal key paired with a different SavedDraft object still
            // counts as a change.
            if (savedDraft !== previousDraft) return@withLock false
            if (latestKey.accountId != accountId) return@withLock false
            if (latestKey.boardId != boardId) return@withLock false
            if (latestKey.draftNoteId != draftNoteId) return@withLock false
            if (latestKey.createdAt != createdAt) return@withLock false
            if (latestKey.savedAt != savedAt) return@withLock false
            if (latestKey.encKeyPrivateEnvelope != encKeyPrivateEnvelope) return@withLock false

            repository.saveDraft(saved)

            // The key and draft are checked again after publish and replaced only if untouched, so
            // a result written by someone else is not overwritten.
            if (savedDraftKey != previousKey) return@withLock false
            if (savedDraft !== previousDraft) return@withLock false
            savedDraftKey = newKey
            savedDraft = saved

            // Same draft stored under another file: drop the superseded copy.
            if (previousDraft != null &&
                    previousDraft.boardId == saved.boardId &&
                    previousDraft.note.id == saved.note.id &&
                    previousDraft.accountId == saved.accountId &&
                    previousDraft.note.created == saved.note.created &&
                    previousDraft.note.protectedEnvelope == saved.note.protectedEnvelope &&
                    previousDraft.writeId != saved.writeId) {
                // A failed discard does not fail the recovery, which still returns true.
                try {
                    withContext(Dispatchers.IO) { repository.remove(previousDraft) }
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so the coroutine stops instead of being treated as
                    // a failed discard.
                    throw e
                } catch (e: Exception) {
                }
            }

            // Example: with lastSyncTime 5 and pending 7 the draft is written and lastSyncTime
            // becomes 7. A second call with pending still 7 then returns true at the early check
            // without writing.
            if (lastSyncTime < pending) lastSyncTime = pending
            // A successful recovery clears a leftover recovery failure.
            if (stateFlow.value.status == "DRAFT_RECOVERY_FAILED") {
                // Only that exact status is changed; any other status is left as it is.
                stateFlow.update { state -> state.copy(status = "PASSWORD_REQUIRED") }
            }
            true
        }
    }

    // From app/board/BillingViewModel.3.kt.
    var publicRecovery: PublicBoardRecovery? = null
    @JvmField
    var formatCount: Long = 0
    @JvmField
    var lastSyncTime2: Long = 0
    @JvmField
    var lastSyncTime3: Long = 0
    var lastRefreshTime: Long = 0
    @JvmField
    var cachedTimestamp: Long? = null
    var isOpeningImage: Boolean = false

    suspend fun syncBoardTemplate(template: String) {
        val session = api.currentSession()
        // The generation is read before the request so a change made while the request is in
        // flight can be detected afterwards.
        val snapshotGeneration = generation
        val response = api.request(
            "boards",
            HttpOperation.POST,
            jsonObjectOf(
                "template" to jsonString(template),
                "language" to jsonString(stateFlow.value.language)
            ),
            session = session
        ) as JsonObject
        // Decoding happens before the staleness check, so a malformed response throws its own
        // error even if the session also changed.
        val board = appJson.decodeFromJsonElement(Board.serializer(), response)
        // A session switch or a newer generation makes the fetched board stale.
        if (generation != snapshotGeneration || !checkSession(session)) {
            throw AppException("SESSION_CHANGED")
        }
        stateFlow.update { it.copy(board = board) }
        clearPendingState()
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun transferBoard(boardId: String, session: AppSession): Boolean {
        return try {
            // The response is read as a map, and getValue throws if "inProgress" is absent, so a
            // reply without that key is not treated as false.
            val response = api.request("board/$boardId/transfer", session = session)
            (response as Map<String, JsonElement>).getValue("inProgress").jsonPrimitive.boolean
        } catch (e: AppException) {
            // Only 403, 404 and 405 are read as "no transfer in progress"; any other AppException
            // reaches the caller.
            if (e.status in listOf(403, 404, 405)) {
                false
            } else throw e
        }
    }

    fun postBoardUpdate(eventName: String, eventData: JsonPrimitive) {
        // The send is handed to runAction, so this function neither suspends nor returns the
        // send's result.
        onEvent { sendBoardUpdate(eventName, eventData) }
    }

    suspend fun <T> runGuarded(block: suspend () -> T): T {
        // The checks run in a fixed order and each throws its own code before any sync begins, so
        // only the first failing condition is reported.
        if (protectedRecovery != null) throw AppException("PROTECTED_RECOVERY_PENDING")
        if (publicRecovery != null) throw AppException("DRAFT_RECOVERY_FAILED")
        if (!appContext.isIdle()) throw AppException("IMPORT_FINISHING")
        if (!store.tryBeginSync()) throw AppException("PUBLIC_RECOVERY_PENDING")
        // The finally block is reached only after tryBeginSync succeeded, so endSync always pairs
        // with a successful begin, even when the block throws.
        try {
            return block()
        } finally {
            store.endSync()
        }
    }

    fun dismissMenu() {
        stateFlow.update { it.copy(menuOpen = false) }
    }

    fun canEditNotes(note: Note): Boolean {
        val board = stateFlow.value.board
        // Editing counts as disabled only when "canEditNotes" is present and explicitly false; a
        // missing or non-boolean value allows editing.
        val editingDisabled = board?.permissions?.get("canEditNotes")
            ?.let { it.jsonPrimitive.booleanOrNull == false } ?: false
        if (!editingDisabled) {
            // Protected notes may only be edited by the board owner.
            if (note.protectedEnvelope != null && stateFlow.value.board?.role != "owner") {
                return false
            }
            return true
        }
        return false
    }

    fun dismissDialog() {
        stateFlow.update { it.copy(dialog = null) }
    }

    fun dismissMessage() {
        stateFlow.update { it.copy(message = null) }
    }

    fun reverseItems() {
        stateFlow.update { it.copy(items = it.items.reversed()) }
    }

    fun updateText(text: String) {
        // An edit is applied when the text differs or unsaved changes already exist, the state is
        // not read-only, and the text is at most 40000 characters.
        if ((text != stateFlow.value.draft || stateFlow.value.dirty) && !stateFlow.value.readOnly &&
            text.length <= 40000
        ) {
            val note = stateFlow.value.selected
            if (note == null || canEditNotes(note)) {
                // A protected note is editable only once its noteKey has been loaded.
                if (stateFlow.value.selected?.protectedEnvelope == null || stateFlow.value.protectedSession != null) {
                    stateFlow.update { current ->
                        val old = current.draft
                        val marks = current.draftMarks
                        // Length of the unchanged prefix and suffix between the old and the new text.
                        var prefix = 0
                        // For example, old "abcXdef" and new "abcYYdef" give prefix 3, suffix 3,
                        // oldEnd 4 and delta 1.
                        while (prefix < old.length && prefix < text.length && old[prefix] == text[prefix]) prefix++
                        var suffix = 0
                        // The suffix is bounded by the lengths after the prefix, so the prefix and
                        // suffix never overlap in either string.
                        while (suffix < old.length - prefix && suffix < text.length - prefix &&
                            old[old.lastIndex - suffix] == text[text.lastIndex - suffix]
                        ) suffix++
                        val oldEnd = old.length - suffix
                        val delta = text.length - old.length
                        val shifted = ArrayList<JsonElement>()
                        for (mark in marks) {
                            val fields = mark.jsonObject
                            val start = fields["start"]?.jsonPrimitive?.intOrNull
                            val end = if (start != null) fields["end"]?.jsonPrimitive?.intOrNull else null
                            // Marks without integer start and end values are dropped rather than
                            // kept unshifted.
                            val pieces: List<JsonElement> = if (start == null || end == null) {
                                emptyList()
                            } else {
                                // Keep the part of the mark before the edit and move the part after it.
                                buildList {
                                    // In the example above, a mark at 1..6 splits into 1..3 before
                                    // the edit and 5..7 after it, because max(1, 4) + 1 = 5 and 6
                                    // + 1 = 7. The inserted text at 3..5 is left unmarked, and a
                                    // mark that lay wholly inside the replaced span disappears.
                                    if (start < prefix) {
                                        val from = start.coerceIn(0, text.length)
                                        val to = minOf(end, prefix).coerceIn(from, text.length)
                                        if (to > from) {
                                            add(JsonObject(fields + mapOf("start" to JsonPrimitive(from), "end" to JsonPrimitive(to))))
                                        }
                                    }
                                    if (end > oldEnd) {
                                        val from = (maxOf(start, oldEnd) + delta).coerceIn(0, text.length)
                                        val to = (end + delta).coerceIn(from, text.length)
                                        if (to > from) {
                                            add(JsonObject(fields + mapOf("start" to JsonPrimitive(from), "end" to JsonPrimitive(to))))
                                        }
                                    }
                                }
                            }
                            shifted.addAll(pieces)
                        }
                        // Splitting can put marks out of order, so they are re-sorted by start
                        // before being stored.
                        val sorted = shifted.sortedWith(compareBy { it.jsonObject["start"]?.jsonPrimitive?.intOrNull })
                        current.copy(
                            draft = text,
                            draftMarks = JsonArray(sorted),
                            dirty = true,
                            status = "UNSAVED"
                        )
                    }
                    // A protected note is never autosaved from here; its status becomes
                    // PASSWORD_REQUIRED and control passes to onProtectedNoteEdited.
                    if (stateFlow.value.selected?.protectedEnvelope != null) {
                        stateFlow.update { it.copy(status = "PASSWORD_REQUIRED") }
                        onProtectedNoteEdited()
                        return
                    }
                    onNoteEdited()
                    val job = saveJob
                    // A running autosave job is neither restarted nor duplicated; a new one starts
                    // only when none exists or the last one has finished.
                    if (job == null || !job.isActive) {
                        saveJob = scope.launch { autoSave() }
                        return
                    }
                }
            }
        }
    }

    suspend fun updateGuarded(key: String, value: String) {
        // Holding backgroundLock around runGuarded keeps guarded updates from this path running
        // one at a time.
        backgroundLock.withLock {
            runGuarded { saveGuardedChange(key, value) }
        }
    }

    suspend fun finishAudioRecording(keepPending: Boolean) {
        try {
            val open = stateFlow.value
            // A recording sent counts in its note (recordingId; open or not) as the server now holds it (as SaveRecordingState's save does).
            if (appContext.finishRecording()) open.board?.notes?.firstOrNull { it.id == appContext.recordingId }?.let { restoreNoteState(it, api.currentSession(), generation, open.board?.id) }
            stateFlow.update { it.copy(audioUploading = false) }
        } catch (e: AppException) {
            val code = e.code
            // A pending upload is kept, with its code shown as the save status, only when the
            // caller asks for it. AUDIO_TOO_SHORT is swallowed and leaves audioUploading
            // unchanged. Every other code is rethrown.
            if (code == "AUDIO_UPLOAD_PENDING" && keepPending) {
                stateFlow.update { it.copy(audioUploading = true, status = e.code) }
            } else if (code != "AUDIO_TOO_SHORT") {
                throw e
            }
        }
    }

    fun getApiClient() = api

    fun selectRecoveryVersion(): String {
        val context = appContext.context
        val packageInfo: PackageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        // API 28 and later expose the long version code, and older releases use the deprecated
        // int. The result reads like "2.1 (42)".
        val versionCode: Any = if (Build.VERSION.SDK_INT >= 28) {
            packageInfo.longVersionCode
        } else {
            @Suppress("DEPRECATION")
            packageInfo.versionCode
        }
        return "${packageInfo.versionName} ($versionCode)"
    }

    fun getSettingsStore() = clock

    // From app/board/BillingViewModel.4.kt.
    // Moves the conflicting note into the editor; a protected note forced into the editor asks for a password instead.
    fun syncDraft(force: Boolean) {
        val current = stateFlow.value
        // When there is no pending conflict, nothing happens.
        val keepConflict = current.conflict ?: return
        // Any protected conflict raises revision before either branch below runs.
        if (keepConflict.protectedEnvelope != null) revision += 1
        // Forcing over a protected note keeps the conflict and only asks for a password; nothing
        // is saved.
        if (force && keepConflict.protectedEnvelope != null) {
            stateFlow.update {
                it.copy(
                    status = "PASSWORD_REQUIRED",
                    contentItems = emptyList(),
                )
            }
            return
        }
        stateFlow.update {
            // force keeps the local text and marks; a protected conflict gives empty ones;
            // otherwise the conflict's text and marks are adopted.
            val baseText = when {
                force -> it.draft
                keepConflict.protectedEnvelope != null -> ""
                else -> keepConflict.text
            }
            val baseMarks = when {
                force -> it.draftMarks
                keepConflict.protectedEnvelope != null -> JsonArray(emptyList())
                else -> keepConflict.marks
            }
            it.copy(
                selected = keepConflict,
                draft = baseText,
                draftMarks = baseMarks,
                dirty = force,
                status = if (force) "UNSAVED" else "",
                contentItems = if (keepConflict.protectedEnvelope != null) emptyList() else it.contentItems,
                conflict = null,
                conflictDetail = null,
            )
        }
        if (force) {
            restartSaveJob()
            saveJob?.cancel()
            // Replaces any earlier save job, so maybeAutoSave runs once, 4,000 ms after the last
            // forced sync, and only if its checks still pass.
            saveJob = scope.launch {
                delay(4_000)
                maybeAutoSave()
            }
        } else {
            // The account id is kept only when sessionId equals the live session's account;
            // otherwise it is null and no saved draft can match.
            val activeAccountId = sessionId?.takeIf {
                it == (api.authClient as SessionProvider).currentSession()?.let { session -> accountIdOf(session) }
            }
            val activeBoardId = current.board?.id
            // current was read before the update, so this is the note that was selected before the
            // conflict replaced it.
            val activeNoteId = current.selected?.id
            // The draft must match account, board and note; for example, a draft for board B1 is
            // dropped while board B2 is open.
            val scopedDraft = savedDraft?.takeIf {
                it.accountId == activeAccountId && it.boardId == activeBoardId && it.note.id == activeNoteId
            }
            val version = draftVersion
            scope.launch { leaveView(accountIdOverride = activeAccountId, draftOverride = scopedDraft, draftVersion = version) }
        }
    }

    suspend fun recoverDraft(
        draft: RecoveryDraft,
        board: Board,
        sameInstallation: Boolean,
    ) {
        val accountId = (api.authClient as SessionProvider).currentSession()?.let { accountIdOf(it) }
        val protectionPending = draft.protectionPending
        val existingNote = draft.note
        // Recovery stops silently when the account, the board or unsaved local edits disagree with
        // the draft.
        if (accountId != draft.accountId) return
        val current = stateFlow.value
        if (current.dirty) return
        // The device draft read is the last one written, offered or not (its note gone, now protected …): the next save replaces it.
        savedDraft = draft.clearBoardStyles()
        if (board.id != draft.boardId) return
        // singleOrNull rejects a missing note id and also a duplicated one.
        val note = board.notes.singleOrNull { it.id == existingNote.id } ?: return
        if (draft.requiresOnlineRecovery) {
            // Access counts as lost for a same-installation draft, a viewer role, or canEditNotes
            // set to false; a missing permissions entry does not count.
            val accessLost = sameInstallation || board.role == "viewer" || board.permissions?.get("canEditNotes")?.jsonPrimitive?.booleanOrNull == false
            if (accessLost) {
                revision += 1
                stateFlow.update {
                    it.copy(
                        selected = null,
                        draft = "",
                        draftMarks = JsonArray(emptyList()),
                        status = "BOARD_ACCESS_LOST",
                    )
                }
                return
            }
        }
        // On the same installation, pending protection hides every note and asks for the password.
        if (protectionPending && sameInstallation) {
            revision += 1
            stateFlow.update {
                it.copy(
                    board = board.copy(notes = emptyList()),
                    selected = null,
                    status = "PASSWORD_REQUIRED",
                )
            }
            return
        }
        val recoverableEnvelope = note.protectedEnvelope
        if (recoverableEnvelope == null) {
            // A draft from another installation that matches the server note in both text and
            // marks is only stored remotely.
            if (!sameInstallation && draft.text == note.text && draft.marks == note.marks) {
                // Its edits are in the server's note, now its base: the note the next draft of it keeps (snapshotOf), not the older one they were made on.
                saveMutex.withLock { draftStore.saveDraft(draft.copy(note = note).also { savedDraft = it.clearBoardStyles() }) }
                return
            }
            revision += 1
            // The server note becomes a conflict only for another installation's draft whose note
            // revision differs.
            stateFlow.update {
                it.copy(
                    board = board,
                    selected = note,
                    draft = draft.text,
                    draftMarks = draft.marks,
                    dirty = true,
                    status = when {
                        protectionPending -> "PASSWORD_REQUIRED"
                        sameInstallation -> "DRAFT_RECOVERED_DEVICE"
                        else -> "UNSAVED"
                    },
                    conflict = if (sameInstallation || note.revision == existingNote.revision) null else note,
                )
            }
            return
        }
        // The envelope ids must match, for example both X; a null draft id always fails.
        val recoveryComplete =
            protectionPending && draft.protectionEnvelopeId != null && draft.protectionEnvelopeId == recoverableEnvelope.id
        if (!recoveryComplete) {
            stateFlow.update { it.copy(status = "DRAFT_RECOVERY_FAILED") }
            return
        }
        saveMutex.withLock { draftStore.saveDraft(draft) }
    }

    fun maybeAutoSave() {
        val state = stateFlow.value
        // Saves only when both dirty flags are set, the selected note is editable and has no
        // conflict, and the status is one of these.
        if (dirty && state.dirty && state.conflict == null && state.selected != null && canEditNotes(state.selected) && state.status in
            listOf("UNSAVED", "SAVE_FAILED", "SERVICE_UNAVAILABLE", "DRAFT_RECOVERED_DEVICE")
        ) {
            // Cancels the timed save so that it cannot queue a second save.
            saveJob?.cancel()
            onEvent { saveNote() }
        }
    }

    suspend fun checkSession(session: BoardSession?): Boolean {
        // With no session given, the check passes only when there is no live session either.
        if (session == null) return (api.authClient as SessionProvider).currentSession() == null
        return try {
            api.checkSession(session)
            true
        } catch (error: AppException) {
            // Any AppException other than SESSION_CHANGED propagates.
            if (error.message == "SESSION_CHANGED") false else throw error
        }
    }

    fun setDeviceType(value: String) {
        require(value in listOf("mobile", "tablet"))
        stateFlow.update {
            // This return exits setDeviceType, so after a device has been chosen nothing changes
            // and no preferences are saved.
            if (it.deviceChosen) return
            it.copy(deviceMode = value, deviceChosen = true, devicePrompt = null)
        }
        savePreferences()
    }

    suspend fun flushPending() {
        // Serialises this save with other holders of effectQueue.
        effectQueue.withLock {
            saveNote()
        }
    }

    /**
     * Resets only status; the draft and conflict are kept.
     */
    fun clearError() = stateFlow.update { it.copy(status = "") }

    /** A hint not to be shown again (the board-kind help's "Do not show again"): seenHints keeps it. */
    fun markHintSeen(hint: String) = stateFlow.update { it.copy(seenHints = it.seenHints + hint) }

    // From app/board/BillingViewModel.5.kt.
  val draftMutex = Mutex()
  private var pendingDraft: RecoveryDraft? by this::savedDraft

  /** One save of the open note at a time: a save that starts while another runs (the autosave, a close) waits for it and reads the note it saved. */
  private val saveNoteMutex = Mutex()
  suspend fun saveNote() = saveNoteMutex.withLock { saveNoteNow() }

  private suspend fun saveNoteNow() {
    val current = stateFlow.value
    val editedNote = current.selected
    // There is nothing to upload when no note is open or it has no unsaved edits.
    if (editedNote == null || !current.dirty) return
    // The snapshot is taken before any suspension, so the later checks can detect a change of
    // account, board, note or counters during the save.
    val sessionWhenStarted = api.authClient.sessionAccount()
    val generationWhenStarted = generation
    val revisionWhenStarted = revision
    val boardWhenStarted = current.board?.id
    if (current.conflict != null) {
      stateFlow.update { it.copy(status = CONFLICT) }
      return
    }
    if (!canEditNotes(editedNote)) {
      stateFlow.update { it.copy(status = "BOARD_ACCESS_LOST") }
      return
    }
    if (editedNote.protectedEnvelope != null) {
      // Protected notes must not be saved from the live plaintext state.
      stateFlow.update { it.copy(status = "PASSWORD_REQUIRED") }
      return
    }
    try {
      // The draft is written before the upload, so the edits survive a failed request. A draft
      // marked password protected stops the upload.
      val savedLocalDraft = saveDraft()
      if (savedLocalDraft != null && savedLocalDraft.protectionPending) {
        throw AppException("PASSWORD_REQUIRED")
      }
      if (!loadIfCurrent(generationWhenStarted, this, revisionWhenStarted, boardWhenStarted, editedNote, sessionWhenStarted)) {
        throw AppException("SESSION_CHANGED")
      }
      val savedNote = boardRepository.saveNote(
        editedNote.copy(marks = current.draftMarks),
        current.draft,
        sessionWhenStarted,
      )
      // Checked again because the user can switch away while the repository call suspends.
      if (!loadIfCurrent(generationWhenStarted, this, revisionWhenStarted, boardWhenStarted, editedNote, sessionWhenStarted)) {
        throw AppException("SESSION_CHANGED")
      }
      // Only apply the saved note while the same note of the same board is still open.
      stateFlow.update {
        if (it.selected?.id == savedNote.id && it.board?.id == boardWhenStarted) {
          // Compared against the start snapshot. If the draft was "ab" when the save began and is
          // "abc" now, unchanged is false, so the note stays dirty with status UNSAVED and the
          // draft write below keeps the extra text.
          val unchanged = it.draft == current.draft && it.draftMarks == current.draftMarks
          it.copy(
            board = it.board?.let { board ->
              board.copy(notes = board.notes.map { note -> if (note.id == savedNote.id) savedNote else note }).keepingCountsOf(board)
            },
            selected = savedNote,
            dirty = !unchanged,
            status = if (unchanged) {
              if (it.online) "SAVED" else "SAVED_DEVICE"
            } else {
              "UNSAVED"
            },
          )
        } else {
          it
        }
      }
      // A failure here only changes the status, because the server save has already succeeded.
      try {
        if (savedLocalDraft != null) {
          draftMutex.withLock {
            draftStore.remove(savedLocalDraft)
            // Cleared only if it still refers to the draft just removed, so a newer pending draft
            // survives.
            if (pendingDraft == savedLocalDraft) {
              pendingDraft = null
            }
          }
        }
        // The user kept typing while the note was being saved.
        if (stateFlow.value.dirty) {
          saveDraft()
        }
      } catch (e: CancellationException) {
        throw e
      } catch (_: Exception) {
        stateFlow.update { it.copy(status = "DRAFT_RECOVERY_FAILED") }
      }
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      var serverNote: Note? = null
      // Only a 409 other than NOTE_LOCKED counts as a revision conflict worth fetching the server
      // copy for, and only while the save is still current.
      if (
        e is AppException &&
        e.status == 409 &&
        e.code != "NOTE_LOCKED" &&
        loadIfCurrent(generationWhenStarted, this, revisionWhenStarted, boardWhenStarted, editedNote, sessionWhenStarted)
      ) {
        serverNote = try {
          val json = appJson
          val response = api.get("note/" + editedNote.id, account = sessionWhenStarted)
          json.decodeFromJsonElement(Note.serializer(), response["note"]!!)
        } catch (c: CancellationException) {
          throw c
        } catch (_: Exception) {
          // A failed fetch leaves serverNote null, so the error is reported without a conflict
          // copy.
          null
        }
      }
      if (!loadIfCurrent(generationWhenStarted, this, revisionWhenStarted, boardWhenStarted, editedNote, sessionWhenStarted)) {
        // A stale save ends silently and leaves the newer state untouched.
        return
      }
      if (serverNote != null && stateFlow.value.dirty) {
        autoSaveJob?.cancel()
        try {
          saveDraft()
        } catch (c: CancellationException) {
          throw c
        } catch (_: Exception) {
          // If the draft can't be written, an in-memory snapshot is kept in draftRecovery instead.
          draftRecovery = snapshotOf(stateFlow.value)
        }
      }
      // Also true when serverNote is null. A plain network error ends with status "SAVE_FAILED"
      // and conflict cleared, while an AppException reports its own code.
      if (serverNote?.protectedEnvelope == null) {
        if (serverNote != null && stateFlow.value.dirty) {
          autoSaveJob?.cancel()
          try {
            saveDraft()
          } catch (c: CancellationException) {
            throw c
          } catch (_: Exception) {
          }
        }
        stateFlow.update {
          it.copy(
            status = if (e is AppException) e.code else "SAVE_FAILED",
            conflict = serverNote,
          )
        }
        return
      }
      // The server copy is password protected: the plaintext draft is dropped.
      autoSaveJob?.cancel()
      val latest = stateFlow.value
      val boardIdNow = latest.board?.id
      val noteIdNow = latest.selected?.id
      try {
        draftMutex.withLock {
          // The staleness checks are repeated while holding the lock, so no other draft operation
          // can run between the check and the clearing.
          if (
            generationWhenStarted == generation &&
            revisionWhenStarted == revision &&
            stateFlow.value.board?.id == boardWhenStarted &&
            stateFlow.value.selected?.id == editedNote.id &&
            api.authClient.sessionAccount()?.id == sessionWhenStarted?.id
          ) {
            autoSaveJob?.cancel()
            // Bumping revision makes any other save that recorded the old value fail its revision
            // comparison.
            revision += 1
            stateFlow.update {
              // Compares against the ids read before the lock was taken.
              if (it.selected?.id == noteIdNow && it.board?.id == boardIdNow) {
                it.copy(
                  selected = null,
                  draft = "",
                  draftMarks = JsonArray(emptyList()),
                  dirty = false,
                  status = if (e is AppException) e.code else "DRAFT_RECOVERY_FAILED",
                  conflictLines = emptyList(),
                  conflict = null,
                  notePassword = null,
                )
              } else {
                it
              }
            }
          }
        }
      } catch (c: CancellationException) {
        throw c
      } catch (_: Exception) {
        // If clearing fails, the editor keeps its contents and the server copy is shown as the
        // conflict.
        stateFlow.update {
          if (it.selected?.id == noteIdNow && it.board?.id == boardIdNow) {
            it.copy(
              status = "DRAFT_RECOVERY_FAILED",
              conflictLines = emptyList(),
              conflict = serverNote,
            )
          } else {
            it
          }
        }
      }
    }
  }

    // From app/board/BoardEditorViewModel.kt.
    // (account id, board id) pairs whose board has to be re-read before its members are loaded.
    val activeKeys = LinkedHashSet<Pair<String, String>>()

    suspend fun refreshMembers() {
        val board = stateFlow.value.board
            ?: throw AppException("BOARD_REQUIRED")
        val targetBoardId = board.id
        val account = api.authClient.currentAccount()
            ?: throw AppException("ACCOUNT_REQUIRED", 401)
        // For example, if expiresAt is 4, this call takes 5; a later call raises it to 6, so this
        // call's checks against 5 fail and it stops without writing.
        val requestGeneration = expiresAt + 1
        expiresAt = requestGeneration
        val requestAccountId = account.extractId()
        val directoryToken = Pair(requestAccountId, targetBoardId)

        // When transferBoard returns true the refresh always ends here; it throws the 409 only
        // while the session, generation and selected board still match, otherwise it returns
        // quietly.
        if (board.role == "owner" && transferBoard(targetBoardId, account)) {
            if (checkSession(account) && requestGeneration == expiresAt) {
                if (stateFlow.value.board?.id == board.id) {
                    markSaved()
                    throw AppException("OWNERSHIP_TRANSFER_IN_PROGRESS", 409)
                }
            }
            return
        }
        // The key is removed only after a matching response, so a failed or superseded read leaves
        // it for the next refresh.
        if (board.role == "owner" && directoryToken in activeKeys) {
            val selfProfile = api.requestAs<JsonObject>("board/$targetBoardId", account = account)
            if (!checkSession(account)) return
            if (requestGeneration != expiresAt) return
            if (stateFlow.value.board?.id != board.id) return
            val selfCanonical = appJson.decodeFromJsonElement<Board>(selfProfile)
            if (selfCanonical.id != board.id) throw AppException("INVALID_RESPONSE")
            activeKeys.remove(directoryToken)
            // A board whose role is no longer owner replaces the stored one, with members cleared
            // to null and invitations emptied, and no member lists are loaded.
            if (selfCanonical.role != "owner") {
                stateFlow.update {
                    it.copy(board = selfCanonical, members = null, invitations = JsonArray(emptyList()))
                }
                return
            }
        }
        val data = api.requestAs<JsonObject>("board/$targetBoardId/members", account = account)
        val members = data["members"]!!.jsonArray
        // Non-owners get empty invitations and profiles, so only the members endpoint is used for
        // them.
        val (invitations, memberProfilesByAccount) = try {
            if (board.role != "owner") {
                Pair(JsonArray(emptyList()), emptyMap<String?, JsonObject>())
            } else {
                val invitationData = api.requestAs<JsonObject>("board/$targetBoardId/invitations", account = account)
                val parsedInvitations = invitationData["invitations"]!!.jsonArray
                val adminData = api.requestAs<JsonObject>("board/$targetBoardId/admin/members", account = account)
                val adminMembers = adminData["members"]!!.jsonArray
                    .map { it.jsonObject }
                    .associateBy { it["accountId"]?.jsonPrimitive?.contentOrNull }
                Pair(parsedInvitations, adminMembers)
            }
        } catch (error: AppException) {
            // These checks run before the error code is examined, so a superseded failure is
            // dropped whatever its code.
            if (requestGeneration != expiresAt) return
            if (!checkSession(account)) return
            if (stateFlow.value.board?.id != board.id) return
            if (stateFlow.value.board?.role != board.role) return
            // Only a lost ownership or a vanished board is recovered here; anything else goes up.
            if (error.code !in setOf("OWNER_REQUIRED", "BOARD_NOT_FOUND")) throw error
            markSaved()
            // Recovery re-reads the generation because markSaved and the state update come before
            // the next suspension.
            val recoveryGeneration = expiresAt
            stateFlow.update {
                it.copy(boardsChanged = false, invitations = JsonArray(emptyList()))
            }
            val refreshedBoard = appJson.decodeFromJsonElement<Board>(
                api.requestAs<JsonElement>("board/$targetBoardId", account = account)
            )
            if (recoveryGeneration != expiresAt) return
            if (!checkSession(account)) return
            if (stateFlow.value.board?.id != targetBoardId) return
            if (refreshedBoard.id != targetBoardId) throw AppException("INVALID_RESPONSE")
            stateFlow.update { state ->
                state.copy(
                    boardsChanged = true,
                    boards = state.boards.map { item ->
                        if (item.id == targetBoardId) BoardOption.withShared(item, refreshedBoard.role != "owner") else item
                    },
                    board = refreshedBoard.keepingCountsOf(board), // an answer without the notes' file and voice counts (isEmptyFilter reads them)
                )
            }
            return
        }
        if (requestGeneration != expiresAt) return
        if (!checkSession(account)) return
        if (stateFlow.value.board?.id != targetBoardId) return
        if (stateFlow.value.board?.role != board.role) return
        // Non-owners see the members array exactly as returned.
        var visibleMembers = members
        if (board.role == "owner") {
            // Owners see the owner entries plus every admin-listed member tagged with its account as actor.
            val owners = members.filter { member ->
                member.jsonObject["role"]?.jsonPrimitive?.contentOrNull == "owner"
            }
            // For example, members [A owner, B editor] and profiles {B, C} give [A, B with actor
            // B, C with actor C]; profiles lacking accountId are dropped.
            val actors = memberProfilesByAccount.values.mapNotNull { member ->
                member["accountId"]?.let { accountId -> JsonObject(member + ("actor" to accountId)) }
            }
            visibleMembers = JsonArray(owners + actors)
        }
        stateFlow.update {
            it.copy(members = visibleMembers, invitations = invitations)
        }
    }

    // From app/board/BoardEditorViewModel.2.kt.
    private fun requestResolve() {
        scheduleResolve()
    }

    // Recovery records of both formats for one account and board; if the v2 query
    // is unsupported, only the v1 records are returned.
    suspend fun queryFilteredItems(
        accountId: String,
        boardId: String,
    ): List<Keyed> {
        // The DAO is queried by account only, so rows are filtered again on both account and
        // board.
        val v1Items = withContext(Dispatchers.IO) { draftStore.queryForUser(accountId) }
            .filter { it.accountId == accountId && it.boardId == boardId }
            .map { RecordItemV1(it) }
        val v2Items = try {
            // v2 rows come oldest first from the store, like the v1 rows.
            withContext(Dispatchers.IO) { draftStore.recoveryV2QueryForUser(accountId) }
                .filter { it.accountId == accountId && it.boardId == boardId }
                .map { V2Record(it) }
        } catch (_: UnsupportedOperationException) {
            emptyList()
        }
        // v1 items always come first; two v1 and three v2 records give five items, v1 leading.
        return v1Items + v2Items
    }

    /**
     * A null photo, a null field or a null parse result becomes JsonNull, so all four keys are
     * always present.
     */
    fun buildAvatarParams(
        expectedAvatar: AccountPhoto?,
        avatar: AccountPhoto?,
    ): JsonObject = jsonObjectOf(
        "avatar_webp" to (avatar?.full?.let(JsonCodec::parseOrNull)
            ?: JsonNull),
        "avatar_thumb" to (avatar?.thumbnail?.let(JsonCodec::parseOrNull)
            ?: JsonNull),
        "expected" to jsonObjectOf(
            "avatar_webp" to (expectedAvatar?.full?.let(JsonCodec::parseOrNull)
                ?: JsonNull),
            "avatar_thumb" to
                (expectedAvatar?.thumbnail?.let(JsonCodec::parseOrNull) ?: JsonNull),
        ),
    )

    // From app/board/BoardEditorViewModel.3.kt.
    /**
     * Keyed by id and kept in insertion order, because LinkedHashMap iterates in the order its
     * keys were first added.
     */
    private val pendingById: LinkedHashMap<String, Any> = LinkedHashMap()
    /**
     * Serializes writes to recoveryStore, so the session check and the compare-and-save in
     * recoverDraft run as one step.
     */
    internal val recoveryMutex = Mutex()
    private val imageMutex = Mutex()

    /**
     * Sync, autosave and upload jobs are cancelled at the start of a recovery so that none of them
     * writes the editor contents being discarded.
     */
    var syncJob: Job? = null
    private var uploadJob: Job? = null
    /**
     * Incremented each time recoverDraft discards editor contents.
     */
    internal var editVersion: Long = 0
    /**
     * Used to reseal a protected note only if its account, board, note id and revision all match
     * the note being recovered; cleared after a recovery that did not fail.
     */
    private var recoverySnapshot: SealedProtectedRecovery? = null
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
    private var loadGeneration: Long = 0
    /**
     * Incremented before each state update made by recoverDraft.
     */
    private var stateVersion: Long = 0

    // From app/board/BoardEditorViewModel.4.kt.
    var lastRequestTime: Long = 0

    /**
     * snapshotOf reuses this draft only when its account key, board id and note id all match the
     * current ones.
     */
    var savedDraft: RecoveryDraft? = null

    var protectedRecovery: AppState? = null

    /**
     * saveNote reads this when a save is requested and hands that value to uploadNote.
     */
    var saveGeneration: Int = 0

    var exportToken: Long = 0

    var syncToken: Long = 0

    var generationToken: Long = 0

    // Set while a trash restore request is running.
    var restoring: Boolean = false

    var shareToken: Long = 0

    var boardSession: BoardSession? = null

    /**
     * Keyed by board id; setBoardOrder writes here and to preferences at the same time.
     */
    val boardOrders = LinkedHashMap<String, BoardSortOrder>()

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
        if (stateFlow.value.importing) {
            throw ApiException("IMPORT_IN_PROGRESS")
        }
        stateFlow.update { it.copy(importing = true) }
        try {
            return block()
        } finally {
            stateFlow.update { it.copy(importing = false) }
        }
    }

    fun cancelExport() {
        // A new token makes a running export drop its result.
        exportToken += 1L
        stateFlow.update { it.copy(exportResult = null, exporting = false) }
    }

    fun saveNote(note: Note) {
        val state = stateFlow
        // Does nothing in view-only mode or when no board is loaded.
        if (!state.value.readOnly) {
            val account = api.auth.currentAccount()
            val token = saveGeneration
            val currentBoardId = state.value.board?.id
            if (currentBoardId != null) {
                onEvent { uploadNote(note, account, token, currentBoardId) }
            }
        }
    }

    fun cancelShare() {
        shareToken += 1L
        stateFlow.update { it.copy(shareResult = null) }
    }

    fun setBoardOrder(boardId: String, order: BoardSortOrder) {
        this.boardOrders[boardId] = order
        // The order is stored by its enum name.
        connectivity.prefs.edit().putString("boardOrder:" + boardId, order.name).apply()
    }

    fun cancelRefresh() {
        generation++
        stateFlow.update { it.copy(refreshError = null) }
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
        onEvent(action)
    }

    fun dismissSettingsNotice() {
        stateFlow.update { it.copy(settingsNotice = null) }
    }

    suspend fun loadProducts() {
        stateFlow.update {
            // The billing query runs on the Main dispatcher.
            it.copy(products = withContext(Dispatchers.Main) { billing.queryProducts() })
        }
    }

    fun cancelSync() {
        syncToken += 1L
        stateFlow.update { it.copy(syncError = null, conflictLocal = null, conflictRemote = null) }
    }

    fun snapshotOf(state: AppState): RecoveryDraft? {
        val selected = state.selected
        // A draft is built only when the editor is open, has unsaved changes and the selected note
        // is unprotected; in every other case the result is null.
        if (state.editorOpen && state.dirty && selected?.protectedEnvelope == null) {
            val account = api.auth.currentAccount() ?: return null
            val key = accountIdOf(account) ?: return null
            if (key != sessionId) {
                throw AppException("SESSION_CHANGED")
            }
            val note = state.selected?.takeIf { it.protectedEnvelope == null } ?: return null
            val noteId = note.id
            val board = state.board ?: return null
            val previous = savedDraft?.takeIf {
                it.accountId == key && it.boardId == board.id && it.note.id == noteId
            }
            // While the same note stays selected, the note of the last snapshot is kept.
            val draftNote = (if (selected?.id == noteId) previous?.note else null) ?: note
            // The board copy holds only the draft note, and requiresOnlineRecovery stays true only
            // if it was true on a matching earlier draft.
            return RecoveryDraft(
                key,
                board.id,
                draftNote,
                state.draft,
                state.draftMarks,
                board.copy(notes = singleNoteList(draftNote)),
                false, "", previous != null && previous.requiresOnlineRecovery, null,
            )
        }
        return null
    }

    fun cancelGeneration() {
        generationToken += 1L
        stateFlow.update {
            it.copy(generatedImage = null, writingPreview = null, generationStartedAt = 0L, generating = false)
        }
    }

    fun toggleGridLayout() {
        stateFlow.update { it.copy(gridLayout = !it.gridLayout) }
        savePreferences()
    }

    suspend fun contributeToSharedBoard(
        token: String,
        name: String,
        text: String,
        submissionId: String,
    ) {
        val current = stateFlow.value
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
                "guestId" to jsonString(guestId),
                "submissionId" to jsonString(submissionId),
                "name" to jsonString(name),
                "text" to jsonString(text),
            ),
        )
        // The token is checked again because a different shared board may have been received while
        // the request ran.
        if (stateFlow.value.receivedBoardToken == token) {
            updateToken(token, true)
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
            Locale.forLanguageTag(stateFlow.value.language),
        ).format(Date(value))

    // From app/board/BoardEditorViewModel.5.kt.
    /**
     * Incremented once per successful open, and the new value is passed to saveNote. For example,
     * 4 becomes 5 and the save carries 5.
     */
    @JvmField
    var revision = 0L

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
        finishAudioRecording(true)
        var loadedRevision = 0L
        val loaded = effectQueue.withLock {
            val currentBoard = stateFlow.value.board ?: return@withLock null
            if (!isSameBoard(generation, session, boardId)) return@withLock null
            if (note != null && currentBoard.notes.none { it.id == note.id }) return@withLock null
            // Any scheduled save is cancelled and replaced by an immediate save of the current
            // note, so the hasUnsavedChanges check below sees that save's outcome.
            saveJob?.cancel()
            saveNote()

            // If saving left changes behind, opening is refused rather than dropping them.
            if (stateFlow.value.dirty) {
                throw ApiException(
                    if (stateFlow.value.selected?.protectedEnvelope != null) "PASSWORD_REQUIRED" else "SAVE_BEFORE_LEAVING"
                )
            }
            if (!isSameBoard(generation, session, boardId)) return@withLock null
            val board = stateFlow.value.board ?: return@withLock null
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
            var target = note ?: board.notes.firstOrNull { it.isEmptyFilter() }
            if (target == null) {
                if (!LayoutUtils.isAllowed(board.access, board.notes.size)) {
                    throw ApiException("BOARD_FULL", 403)
                }
                val (createdBoard, createdId) = boardRepository.captureNote(board, session)
                // If the board switched while the note was being created, the new note is not
                // opened and the state keeps its old board.
                if (!isSameBoard(generation, session, boardId) || createdBoard.id != boardId) {
                    return@withLock null
                }
                target = createdBoard.notes.singleOrNull { it.id == createdId }
                    ?: throw ApiException("NOTE_NOT_FOUND", 404)
                stateFlow.update { it.copy(board = createdBoard) }
            }

            val lock = canEditNotes(target)
            // canEditNotes chooses between a POST to the lock endpoint and a plain read. The same
            // choice also labels any decode failure with its operation.
            val response: JsonObject = if (lock) {
                api.request("note/${target.id}/lock", HttpMethod.Post, JsonCodec.requestBody(), session)
            } else {
                api.request("note/${target.id}", session = session)
            }
            val operation = if (lock) NoteRequestType.NOTE_LOCK else NoteRequestType.NOTE_READ
            // A missing "note" field throws from !! and is reported as a decode failure as well.
            // Cancellation is rethrown without being reported.
            val opened = try {
                appJson.decodeFromJsonElement(Note.serializer(), response["note"]!!)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                api.report(FailureReport(operation, FailureKind.DECODE_FAILURE, errorType = e::class.simpleName))
                throw e
            }

            if (!isSameBoard(generation, session, boardId) || opened.id != target.id) {
                return@withLock null
            }
            // Text can only be applied to a freshly locked note that is unprotected and still empty.
            if (pendingText != null && (!lock || opened.protectedEnvelope != null || opened.text.isNotEmpty())) {
                throw ApiException("REVISION_CONFLICT", 409)
            }
            loadedRevision = ++revision
            stateFlow.update {
                // Password-protected notes load with empty editor text instead of their content.
                it.copy(
                    selected = opened,
                    draft = if (opened.protectedEnvelope == null) opened.text else "",
                    noteVersion = opened.revision,
                    draftMarks = opened.marks,
                    dirty = false,
                    status = "",
                    suggestions = emptyList(),
                    lockError = null,
                    securityError = false, // the last note's refused close (its unsaved text, saved above) asks nothing of this one
                    unlockedPayload = null, protectedSession = null, // a protected note opens locked, as the last one's unlock is not its
                    editorOpen = true, // the editor shows it: SyncLoopJob kind 0 sends its edits while it stays open
                )
            }
            // An empty pendingText is not applied, and it is also not followed by saveNote,
            // because the save below requires pendingText to be null.
            if (!pendingText.isNullOrEmpty()) {
                updateText(pendingText)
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

    // From app/board/BoardEditorViewModel.6.kt.
    /**
     * Key of the job last launched by scheduleResolve, compared with each new key to avoid
     * relaunching the same work.
     */
    private var resolveKey: String? = null
    var shareAttempt: Long = 0L
    internal var sessionMeta: SealedProtectedRecoveryV2? = null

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
            val snapshot = snapshotOf(stateFlow.value) ?: return null
            val remote = try {
                draftStore.loadDraft(snapshot.accountId)
            } catch (cause: CancellationException) {
                throw cause
            } catch (cause: Exception) {
                null
            }
            // A recoverable remote draft of the same board passes on its resolve nonce
            // only while note and base revision still match.
            val preserved = if (
                remote?.requiresOnlineRecovery == true &&
                remote.board.id == snapshot.board.id
            ) {
                snapshot.copy(
                    protectionEnvelopeId = if (
                        remote.note.id == snapshot.note.id &&
                        remote.note.revision == snapshot.note.revision
                    ) {
                        remote.protectionEnvelopeId
                    } else {
                        null
                    }
                )
            } else {
                snapshot
            }.clearBoardStyles().copy(writeId = randomId())
            // Cleared the same way as preserved, so both sides of the replace have the same form.
            val previous = savedDraft?.clearBoardStyles()
            // On a false result savedDraft keeps its old value, pending work is dispatched and the
            // conflict is raised to the caller.
            if (!draftStore.replaceDraft(preserved, previous)) {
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
                    it.baseRevision == baseRevision.toLong()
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
                    receivedBoardToken = null,
                    receivedBoardExpiry = 0L,
                    closeSavePending = false
                )
            }
        }
        onEvent {
            loadSharedBoard(token, attempt, currentGeneration, showExpiredWarning)
        }
    }

    // From app/board/BoardEditorViewModel.7.kt.
    private val pageCache = LinkedHashMap<String, Any?>()
    /**
     * Lock order is loadMutex, then boardMutex, then draftMutex innermost.
     */
    private val boardMutex = Mutex()

    /**
     * Does nothing when signed out. The return statements inside the locks leave the whole method,
     * so they also skip maybeAutoSave at the end, as does any exception thrown.
     */
    suspend fun runRecovery() {
        if (api.authClient.currentAccount() == null) return
        loadMutex.withLock {
            boardMutex.withLock {
                val currentGeneration = generation
                val account = api.authClient.currentAccount()
                val pending = draftRecovery
                if (pending != null) {
                    // The pending draft belongs to the account that was signed in when it was stored.
                    if (account?.let { accountIdOf(it) } != pending.accountId) {
                        throw SyncException("SESSION_CHANGED")
                    }
                    // Apart from cancellation, any Exception from this block, including the
                    // conflict thrown below, is rethrown as DRAFT_RECOVERY_FAILED. Cancellation is
                    // passed on unchanged so the coroutine still stops.
                    try {
                        val restored = DraftSanitizer.trimForStorage(pending)
                        draftMutex.withLock {
                            // False means the remote side rejected the restore; savedDraft then
                            // keeps its old value.
                            if (!draftStore.replaceDraft(restored, savedDraft?.let { DraftSanitizer.trimForStorage(it) })) {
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

                val current = stateFlow.value
                // No open board, offline or signed out ends the reload here, after the draft step
                // has already run.
                val boardId = current.board?.id ?: return
                if (!current.online || api.authClient.currentAccount() == null) return

                val loaded = try {
                    boardRepository.loadBoard(boardId) // with the notes' file and voice counts, as every other board load
                } catch (e: SyncException) {
                    // Only 401, 403 or 404 with a still-valid session locks the board. Every load
                    // failure, locked or not, is rethrown below.
                    if (listOf(401, 403, 404).contains(e.status) && checkSession(account)) {
                        recoverDraft(currentGeneration, this, account, boardId, "BOARD_ACCESS_LOST")
                        saveJob?.cancel()
                        boardRepository.invalidateSummary(boardId)
                        // Mark the board read-only and record why access was lost.
                        stateFlow.update { state ->
                            if (currentGeneration == generation && state.board?.id == boardId) {
                                state.copy(
                                    boardLoaded = false,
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

                val selected = stateFlow.value.selected
                // singleOrNull treats zero or duplicate page ids as no match.
                val match = if (selected == null) null else loaded.notes.singleOrNull { it.id == selected.id }
                val selectedNow = stateFlow.value.selected
                val editFlag = loaded.permissions["canEditNotes"]
                // Only a boolean false locks editing; a missing flag or a non-boolean value leaves
                // the board editable.
                val editLocked = if (editFlag != null) editFlag.jsonPrimitive.booleanOrNull == false else false
                // The draft is recovered when editing is locked, when no page is matched
                // (including when none is selected), or when the matched page's password hash
                // differs from the open one. A matched page with a hash gives PASSWORD_REQUIRED,
                // and every other case gives BOARD_ACCESS_LOST.
                if (!(!editLocked && match != null &&
                            (match.protectedEnvelope == null || match.protectedEnvelope == selectedNow?.protectedEnvelope))
                ) {
                    val reason = if (match?.protectedEnvelope != null) "PASSWORD_REQUIRED" else "BOARD_ACCESS_LOST"
                    recoverDraft(currentGeneration, this, account, boardId, reason)
                }

                val editFlagAgain = loaded.permissions["canEditNotes"]
                // Same edit-lock test as above; a locked board stops any pending save.
                if (if (editFlagAgain != null) editFlagAgain.jsonPrimitive.booleanOrNull == false else false) {
                    saveJob?.cancel()
                }

                val selectedLater = stateFlow.value.selected
                if (selectedLater != null && !stateFlow.value.localOnly) {
                    if (loaded.notes.none { it.id == selectedLater.id }) {
                        revision += 1L
                    }
                }

                // The update is skipped if another board was opened meanwhile.
                stateFlow.update { state ->
                    if (state.board?.id == boardId) {
                        val open = state.selected
                        val reloaded = if (open != null) loaded.notes.singleOrNull { it.id == open.id } else null
                        // A local-only state never takes this branch or the next, so its page
                        // content is kept and only the board is replaced.
                        if (open != null && reloaded == null && !state.localOnly) {
                            // The open page is gone from the board.
                            state.copy(
                                boardLoaded = true,
                                board = loaded,
                                selected = null,
                                draft = "",
                                draftMarks = JsonArray(emptyList()),
                                pendingEdits = emptyList(),
                                unlockedPayload = null
                            )
                        } else if (open != null && reloaded != null && !state.localOnly) {
                            // For a protected page, text, items and meta survive only if the hash
                            // is unchanged. Otherwise they are emptied, so old content is not
                            // shown under a new password.
                            if (reloaded.protectedEnvelope != null) {
                                // Keep the unlocked content only while the password is unchanged.
                                val meta = if (reloaded.protectedEnvelope == open.protectedEnvelope) state.unlockedPayload else null
                                state.copy(
                                    boardLoaded = true,
                                    board = loaded,
                                    selected = reloaded,
                                    draft = if (reloaded.protectedEnvelope == open.protectedEnvelope) state.draft else "",
                                    draftMarks = if (reloaded.protectedEnvelope == open.protectedEnvelope) state.draftMarks
                                    else JsonArray(emptyList()),
                                    pendingEdits = emptyList(),
                                    unlockedPayload = meta
                                )
                            } else if (state.dirty) {
                                // Edits not sent yet stay in the editor on the revision they were made on (the periodic
                                // recovery, SyncLoopJob kind 3, may run while the user types): their save meets the server's changes.
                                state.copy(boardLoaded = true, board = loaded)
                            } else {
                                // An unprotected page takes its text and items from the server but
                                // keeps pendingEdits, unlike the other page branches.
                                state.copy(
                                    boardLoaded = true,
                                    board = loaded,
                                    selected = reloaded,
                                    draft = reloaded.text,
                                    draftMarks = reloaded.marks,
                                    unlockedPayload = null
                                )
                            }
                        } else {
                            state.copy(boardLoaded = true, board = loaded)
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

    // From app/board/BoardEditorViewModel.8.kt.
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
            stateFlow.update { it.copy(signedIn = false) }
            return
        }

        val userId = session.extractId()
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
            for ((clientId, pair) in pendingRequests.toList()) {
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
                        pendingRequests.remove(clientId)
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
                            stateFlow.update { it.copy(notes = it.notes + note, beadToClientIds = it.beadToClientIds + (note.id to clientId)) }
                        }
                    }
                    else -> api.pushAttr(request)
                }
                pendingRequests.remove(clientId)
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
            stateFlow.update { it.copy(pushStatus = "PUSH_PENDING") }
        } catch (e: CancellationException) {
            // Rethrowing lets real coroutine cancellation propagate instead of being recorded as a
            // pending push.
            throw e
        } catch (e: Exception) {
            stateFlow.update { it.copy(pushStatus = "PUSH_PENDING") }
        }
    }

    // From app/board/BoardEditorViewModel.9.kt.
    val boardCache = linkedMapOf<String, Board>()
    val sessionMutex = Mutex()

    /** Serializes board loads. */
    val loadMutex = Mutex()

    /** Key of the account whose boards are currently shown. */
    var activeAccountKey: String? by this::sessionId

    suspend fun loadBoards(requiresOnline: Boolean = false) {
        loadMutex.withLock {
            // Snapshot compared after the awaits, so a load outdated by a bump to generation
            // writes nothing.
            val startGeneration = generation
            // Captured so later isCurrentAccount checks reject results if the session switched
            // mid-load.
            val account = api.session().currentAccount()
            val key = api.session().currentAccount()?.let { accountIdOf(it) }
            var recoveryFailed = false
            // A locally saved draft is used as a fallback if the boards cannot be loaded.
            val draft = if (key != null) {
                try {
                    draftStore.loadDraft(key)?.let { DraftSanitizer.trimForStorage(it) }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // Other read errors continue without a draft; a successful load then sets
                    // errorCode to DRAFT_RECOVERY_FAILED.
                    recoveryFailed = true
                    null
                }
            } else {
                null
            }
            try {
                val boards = boardRepository.loadBoards()
                val options = boards.map { it.id to it.title }
                // Prefer the draft's board, then the current board, then the first one.
                val selectedId = draft?.boardId?.takeIf { id -> options.any { it.first == id } }
                    ?: stateFlow.value.board?.id?.takeIf { id -> options.any { it.first == id } }
                    ?: options.firstOrNull()?.first
                // Example: the draft names b2, which is not in [b1, b3], and the current board is
                // b3, so b3 is loaded. With no boards, nothing is fetched and board stays null.
                val board = if (selectedId != null) boardRepository.loadBoard(selectedId) else null
                // The protected notes' drafts that a run left sealed on the device for this board, offered back (RecoveryPanel's versions).
                val sealedDrafts = if (key != null && board != null) queryFilteredItems(key, board.id).size else 0
                if (startGeneration != generation) return
                if (!isCurrentAccount(account)) return
                // Discards a board whose id differs from the one requested.
                if (board != null && board.id != selectedId) return
                activeAccountKey = account?.let { accountIdOf(it) }
                stateFlow.update {
                    it.copy(
                        featureEnabled = featureGate.isEnabled(),
                        boardLoaded = board != null,
                        signedIn = api.session().currentAccount() != null,
                        syncStatus = boardRepository.syncStatus,
                        boardOptions = options,
                        boards = boards,
                        board = board,
                        errorCode = if (recoveryFailed) "DRAFT_RECOVERY_FAILED" else "",
                        sealedProtectedRecoveryCount = sealedDrafts,
                    )
                }
                // Syncs only when an account exists now but none existed when the draft lookup
                // began.
                if (api.session().currentAccount() != null && key == null) {
                    api.syncAccount()
                }
                // Runs after the state write, so the draft overlays the freshly loaded board.
                if (draft != null && board != null) {
                    recoverDraft(draft, board, false)
                    afterDraftRestored()
                }
                // With no board (the account's boards gone elsewhere) the device draft read is still the last one written, as recoverDraft takes it: the next save replaces it.
                if (draft != null && board == null) savedDraft = draft.clearBoardStyles()
                refreshUi()
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                if (startGeneration != generation) return
                if (!isCurrentAccount(account)) return
                // These statuses clear boardLoaded before deciding whether to rethrow or recover.
                if (e is ApiException && e.statusCode in listOf(401, 403, 404)) {
                    stateFlow.update { it.copy(boardLoaded = false) }
                }
                // Client errors are not recovered from the local draft.
                if (e is ApiException && (e.statusCode != 0 && e.statusCode < 500) ||
                    (draft == null || startGeneration != generation)
                ) {
                    throw e
                }
                val currentKey = api.session().currentAccount()?.let { accountIdOf(it) }
                // The draft is restored only for the account signed in now; otherwise the original
                // error propagates.
                if (currentKey != draft.accountId) throw e
                activeAccountKey = draft.accountId
                // The state is reduced to the draft's single board, and boardLoaded stays false.
                stateFlow.update {
                    it.copy(
                        boardLoaded = false,
                        signedIn = true,
                        boardOptions = listOf(draft.boardId to draft.board.title),
                        boards = listOf(BoardOption(draft.boardId, draft.board.title, false)),
                        board = draft.board,
                    )
                }
                recoverDraft(draft, draft.board, true)
                refreshUi()
            }
        }
    }

    // From board/BillingViewModel.kt.
    private val saveLock = Mutex()
    val languageFlow = stateFlow.map { it.language }.distinctUntilChanged()

    val LocalClipboard = LinkedHashMap<String, String>()
    private val pendingKeys = LinkedHashSet<String>()

    private var savedStatus: SealedProtectedRecoveryV2? = null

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
                api.requestWithDefaults(path, method = AuthRequestType.POST, body = body, session = session)
                if (!validateReplaceState(requestGeneration, this, requestRevision, session, board, note)) return
                // The repository is refreshed before reloadBoard, so the reload sees data fetched
                // after the replace request.
                boardRepository.invalidateSummary(null)
                runRecovery()
                if (!validateReplaceState(requestGeneration, this, requestRevision, session, board, note)) return
                markSynced()
                stateFlow.update { current ->
                    current.copy(
                        progressAction = null,
                        errorCode = "",
                    )
                }
            } catch (error: CancellationException) {
                // Cancellation is rethrown so that it is not shown as a save error.
                throw error
            } catch (error: Exception) {
                // Re-validate after the request before reporting the failure.
                if (validateReplaceState(requestGeneration, this, requestRevision, session, board, note)) {
                    stateFlow.update { current ->
                        val label = (error as? AppException)?.text ?: "SHARED_NOTE_SAVE_FAILED"
                        current.copy(
                            progressAction = null,
                            errorCode = label,
                        )
                    }
                }
            }
        } finally {
            isSaving = false
        }
    }

    suspend fun resumeIfSameSession(session: BoardSession, requestGeneration: Int, requestRevision: Long, requestBoardId: String, note: Note): Boolean {
        if (!matchesRequest(requestGeneration, requestRevision, requestBoardId, note, stateFlow.value)) return false
        // checkSession runs only after the cheap in-memory match succeeds.
        return checkSession(session)
    }

    suspend fun requireExportable(): Board {
        // With no board loaded, this throws before any fetch.
        val id = stateFlow.value.board?.id ?: throw AppException("BOARD_REQUIRED")
        // Permissions come from a fresh fetch, not from the board held in state.
        val board = boardRepository.loadBoard(id)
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
    suspend fun isSameBoard(requestGeneration: Int, session: BoardSession, id: String): Boolean = requestGeneration == generation && checkSession(session) && stateFlow.value.board?.id == id
    fun startProfileSync(callback: (suspend () -> JsonObject?)? = null) {
        // Launched on appScope and not awaited, so the caller returns before the sync finishes.
        scope.launch { ProfileSync(this@BoardEditorViewModel, callback, forceReload = false).run() }
    }

    /** Closes the nickname panel (closeNickname): a new nickname generation, so a claim or check still running (setNicknameWith, syncNickname) is dropped. */
    fun markChanged() {
        retryCount += 1
    }

    // From board/BillingViewModel.2.kt.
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
        stateFlow.update { it.copy(signedIn = false) }
    }

    /**
     * The session check is repeated after each suspension point because state may change while the
     * store save or the network call is in flight, and a false result drops the work without an
     * error.
     */
    suspend fun saveNote(note: Note, fingerprint: Account, issuedSequence: Int, credentialId: String, followerProgress: Long) {
        try {
            store.save(credentialId)
            if (!resumeIfSameSession(fingerprint, issuedSequence, followerProgress, credentialId, note)) return
            val state = stateFlow.value
            val board = state.board
            // Remote files are loaded only when the note has none and the board grants access.
            val noteFiles = if (note.attachments.isEmpty() &&
                (!state.limitedAccess || board?.permissions?.get("canRead")?.jsonPrimitive?.booleanOrNull == true ||
                    board?.permissions?.get("canWrite")?.jsonPrimitive?.booleanOrNull == true)
            ) {
                val response = api.requestWithDefaults("files/notes/" + note.id, session = fingerprint) as JsonObject
                if (!resumeIfSameSession(fingerprint, issuedSequence, followerProgress, credentialId, note)) return
                api.decode(NoteRequestType.NOTE_FILES) { parseNoteFiles(response) }
            } else {
                // A note with attachments of its own ends up with an empty noteFiles list rather than
                // its local files.
                emptyList()
            }
            if (!resumeIfSameSession(fingerprint, issuedSequence, followerProgress, credentialId, note)) return
            stateFlow.update {
                // The currency check runs again inside update because update may re-run the lambda
                // on contention, and this tests the exact state being replaced.
                if (matchesRequest(issuedSequence, followerProgress, credentialId, note, it)) {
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
            if (resumeIfSameSession(fingerprint, issuedSequence, followerProgress, credentialId, note)) throw e
        }
    }

    suspend fun loadGuestContributions(boardId: String): List<GuestContribution> {
        val sessionToken = api.requireSession()
        val path = "board/$boardId/guest-contributions"
        val response = api.requestWithDefaults(path, session = sessionToken)
        // The cast throws if the response is not an object, and getValue throws if "contributions"
        // is absent.
        val json = (response as JsonObject).getValue("contributions")
        return JsonCodec.json.decodeFromJsonElement<List<GuestContribution>>(json)
    }

    suspend fun submitContributionAction(boardId: String, contributionId: String, action: String) {
        val hmac = api.requireSession()
        val path = "board/$boardId/guest-contributions"
        api.requestWithDefaults(
            path = path,
            method = BillingRequestMethod.POST,
            body = jsonObjectOf(
                "id" to JsonPrimitive(contributionId),
                "action" to JsonPrimitive(action),
            ),
            session = hmac,
        )
        // After a successful POST, recovery is skipped when no board is loaded or a different
        // board is shown.
        val currentBoard = stateFlow.value.board ?: return
        if (currentBoard.id != boardId) return
        if (!checkSession(hmac)) return
        recoverDrafts()
    }

    /** The files listed in a files/notes/<id> answer. */
    private fun parseNoteFiles(response: JsonObject): List<JsonElement> = response["files"]!!.jsonArray

    // Members the pieces call and none of them declared, written from their callers.

    /** Reloads the boards and lays the account's local draft over them again (loadBoards does both). */
    suspend fun recoverDrafts() = loadBoards()

    /** True while account is still the signed-in account (both absent counts as current). */
    fun isCurrentAccount(account: Account?): Boolean {
        val current = api.session().currentAccount()
        if (account == null || current == null) return account == null && current == null
        return accountIdOf(current) == accountIdOf(account)
    }

    /** The autosave started by an edit (SyncLoopJob kind 0): every 5 s while the editor is open the edits are sent, until a send leaves none unsaved. */
    suspend fun autoSave() = kotlinx.coroutines.coroutineScope { SyncLoopJob(0, this@BoardEditorViewModel)(this) }

    /** An edit of a plain note: the local draft is behind the editor again. */
    fun onNoteEdited() {
        draftVersion += 1
    }

    /**
     * An edit of a protected note: it is never autosaved in plain text; the sealed draft is
     * behind the editor (pendingVersion) and a resolve job for this note is started.
     */
    fun onProtectedNoteEdited() {
        pendingVersion += 1
        scheduleResolve()
    }

    /** Stops the debounced save, so a forced save that follows is the only one to run. */
    fun restartSaveJob() {
        autoSaveJob?.cancel()
        autoSaveJob = null
    }

    /** Drops the creations and edits queued for the board that was just replaced. */
    fun clearPendingState() {
        pendingRequests.clear()
        stateFlow.update { it.copy(pendingEdits = emptyList(), pendingImage = null) }
    }

    /** The received note was used or has expired: it is no longer offered. */
    fun markSynced() {
        stateFlow.update { it.copy(received = null) }
    }

    /**
     * The board's membership changed under a member refresh (ownership moving or lost): a new
     * member generation, so results of refreshes still running are dropped, and no stale list.
     */
    fun markSaved() {
        expiresAt += 1
        stateFlow.update { it.copy(members = null) }
    }

    /**
     * After the server's version of a note was adopted over local edits: the local draft of the
     * edits left behind is removed, unless newer edits came since or another draft replaced it.
     */
    suspend fun leaveView(accountIdOverride: String?, draftOverride: RecoveryDraft?, draftVersion: Long) {
        if (accountIdOverride == null || draftOverride == null) return
        draftMutex.withLock {
            if (draftVersion != this.draftVersion || savedDraft !== draftOverride) return
            draftStore.remove(draftOverride)
            savedDraft = null
        }
    }

    /**
     * Saves a note's text through the repository for the save that was requested under token (a
     * saveGeneration); the saved note replaces the board's copy while that save, account and
     * board are still current.
     */
    suspend fun uploadNote(note: Note, account: Account?, token: Int, boardId: String) {
        if (token != saveGeneration || stateFlow.value.board?.id != boardId) return
        val saved = boardRepository.saveNote(note, note.text, account)
        if (token != saveGeneration || !isCurrentAccount(account) || stateFlow.value.board?.id != boardId) return
        stateFlow.update { state ->
            val board = state.board ?: return@update state
            state.copy(board = board.copy(notes = board.notes.map { if (it.id == saved.id) saved else it }))
        }
    }

    /** A shared board that could not be loaded: it is no longer offered and the warning shows. */
    fun notifySharedBoardFailure() {
        stateFlow.update {
            it.copy(receivedBoard = null, receivedBoardToken = null, receivedBoardExpiry = 0L, errorCode = "BOARD_SHARE_UNAVAILABLE")
        }
    }

    /** After a draft was laid over a freshly loaded board: its unsaved edits get their debounced save. */
    fun afterDraftRestored() {
        if (stateFlow.value.dirty) scheduleDebouncedOperation()
    }

    /** Applies one board setting (SizeStep's "size") to the selected note's style: StyleApplyJob. */
    suspend fun sendBoardUpdate(eventName: String, eventData: JsonPrimitive) {
        StyleApplyJob(this, eventName, eventData)()
    }

    /** A change runGuarded lets through: the setting key takes value in the app's preferences. */
    fun saveGuardedChange(key: String, value: String) {
        connectivity.prefs.edit().putString(key, value).apply()
    }

    /** The panel shown over the screen, if any; back closes it first (MainActivityLambda kind 0). */
    @JvmField val overlay = MutableStateFlow<Any?>(null)

    // The close and cancel steps of the back press, each on its own part of the state.
    fun closeDrawer() = stateFlow.update { it.copy(drawerOpen = false) }
    fun closeMenu() = dismissMenu()
    fun closeSearch() = stateFlow.update { it.copy(searchOpen = false) }
    fun closeNoteEditor() = stateFlow.update { it.copy(editingNote = null) }
    fun closeShare() = stateFlow.update { it.copy(sharingBoard = null) }
    /** Shows the public board of the nickname (a profile link's), or closes it with null. */
    fun openProfile(nickname: String?) = stateFlow.update { it.copy(publicProfile = nickname) }
    fun closeNote() = stateFlow.update { it.copy(openedNote = null) }
    fun closeColorPicker() = stateFlow.update { it.copy(colorPicker = null) }
    fun cancelDelete() = stateFlow.update { it.copy(pendingDelete = null) }
    fun cancelRename() = stateFlow.update { it.copy(pendingRename = null) }
    fun cancelMove() = stateFlow.update { it.copy(pendingMove = null) }
    fun closeReminderEditor() = stateFlow.update { it.copy(reminderEditor = null) }
    fun closeTemplatePicker() = stateFlow.update { it.copy(templatePicker = null) }

    /**
     * Runs a job (a suspend function of the scope: NoteUnlockCoroutine, BoardShareJob …) in the
     * view model's scope. A coded error it throws reaches the state as its status.
     */
    fun launch(job: suspend CoroutineScope.() -> Unit): Job = scope.launch {
        try {
            job()
        } catch (e: ApiException) {
            stateFlow.update { it.copy(status = e.code) }
        }
    }

    /**
     * Keeps the dirty draft of a protected note that stays locked (NoteUnlockCoroutine) on the device: written through
     * the journal session it was unlocked with (metadata, its public key) under a new write id (PageLoadLambda, loadPage). False when the
     * editor no longer holds it unlocked.
     */
    suspend fun recoverProtectedDraft(
        generation: Int,
        clientId: String,
        boardId: String,
        note: Note,
        metadata: SealedProtectedRecoveryV2,
    ): Boolean = PageLoadLambda(this, generation, clientId, boardId, note,
        ProtectedJournalSession(clientId, boardId, note.id, note.revision.toLong(), randomId(), metadata.publicKeyBase64, metadata.privateKeyEnvelope))() as Boolean

    /**
     * After a recording was saved to note (BoardShareJob kind 1): the note as the server now holds
     * it replaces the board's copy, and the selection while it is that note takes its counts (its
     * own revision and text stay the editor's base, so an edit meets another device's save as a
     * conflict), while the generation, account and board are still those of the request.
     */
    suspend fun restoreNoteState(note: Note, account: Account?, requestGeneration: Int, boardId: String?) {
        val saved = boardRepository.fetchBoard(boardId ?: return).notes.firstOrNull { it.id == note.id } ?: return
        if (requestGeneration != generation || !checkSession(account)) return
        stateFlow.update { state ->
            val board = state.board
            if (board?.id != boardId) return@update state
            state.copy(selected = if (state.selected?.id == note.id) state.selected.copy(fileCount = saved.fileCount, voiceCount = saved.voiceCount) else state.selected, board = board.copy(notes = board.notes.map { if (it.id == saved.id) saved else it }))
        }
        // The open note lists its files again as the server now holds them (a recording sent to it among them), as an attached file's are.
        if (stateFlow.value.selected?.id == note.id && account != null) saveNote(saved, account, requestGeneration, boardId, revision)
    }

    /** Reloads the boards and the shown board (what StyleApplyJob and the board actions call loadBoardData). */
    suspend fun loadBoardData() = loadBoards()

    /** Asks the activity to apply the state to the screen again (MainActivity.refreshUi). */
    fun refreshUi() {
        appContext.activity.refreshUi()
    }

    /**
     * The resolve job of scheduleResolve: once the generation, session, board, note, revision and
     * envelope it was started for are still the current ones, the session's sealed record becomes
     * the record the draft watcher compares against (cachedMeta), and the watcher runs.
     */
    suspend fun resolveProtectedNote(
        requestGeneration: Int,
        requestSessionId: String,
        requestBoardId: String,
        note: Note,
        envelope: Envelope,
        baseRevision: Int,
        meta: SealedProtectedRecoveryV2,
    ) {
        saveMutex.withLock {
            val current = stateFlow.value.selected
            if (requestGeneration != generation || requestSessionId != sessionId || stateFlow.value.board?.id != requestBoardId) return
            if (current?.id != note.id || current.revision != baseRevision || current.protectedEnvelope != envelope) return
            cachedMeta = meta
        }
        // Then, within the same job (loadJob), the draft watcher (DraftSyncWatcher) retries the sealed draft's save every 5 s
        // while the editor still matches this record: the journal session of the record.
        kotlinx.coroutines.coroutineScope {
            watchDraftSync(this, requestGeneration, requestSessionId, requestBoardId, note, envelope, baseRevision.toLong(),
                ProtectedJournalSession(meta.accountId, meta.boardId, meta.noteId, meta.baseRevision, meta.writeId, meta.publicKeyBase64, meta.privateKeyEnvelope))
        }
    }

    /**
     * Keeps a protected note's draft as its sealed snapshot: true while the generation is the
     * caller's and the snapshot is the one of this account, board and note, sealed under the
     * note's envelope; the snapshot stays stored, so nothing is written.
     */
    suspend fun restoreProtectedDraft(
        requestGeneration: Int,
        accountId: String,
        boardId: String,
        note: Note,
        envelope: Envelope,
        snapshot: SealedProtectedRecovery,
    ): Boolean = requestGeneration == generation && snapshot.accountId == accountId && snapshot.boardId == boardId &&
        snapshot.noteId == note.id && snapshot.envelope == envelope

    /** Set once dispatchPending has declared the entity kinds to the server. */
    private var schemaAttrsEnsured = false

    /** Declares the entity kinds the queue pushes (sync/schemas). */
    private suspend fun ensureAllSchemas() {
        api.request("sync/schemas", HttpMethod.Post, jsonObjectOf("types" to JsonArray(EntityType.entries.map { JsonPrimitive(it.name) })))
    }

    private fun buildCreatePush(boardId: String?, userId: String, attrs: JsonObject, clientId: String, now: kotlinx.datetime.Instant) =
        PushRequest(boardId, userId, attrs, clientId, now)

    /** A pushed note as the server returned it joins the state's notes under its client id. */
    private fun handleNoteCreated(boardId: String?, note: Note, clientId: String) {
        stateFlow.update {
            if (it.board?.id != boardId) it else it.copy(notes = it.notes + note, beadToClientIds = it.beadToClientIds + (note.id to clientId))
        }
    }

    /** The local stand-in of a pushed note the server did not return: its id, text and revision. */
    private fun noteFromPull(beadId: String, content: String, clientId: String, revision: Long): Note =
        Note(0x7, beadId, content, revision.toInt(), 0, null, 0L, 0L, null, null, null, null, null, null, null, null)

    /** Adds the local note to the cached copy of the board it was pushed to. */
    private fun persistCachedNote(note: Note, clientId: String) {
        val id = boardId ?: return
        boardCache[id]?.let { boardCache[id] = it.copy(notes = it.notes + note) }
    }

    companion object {
        /**
         * startProfileSync in the compiled form of its default arguments (the settings screen's photo
         * buttons, DispatchingFunction kinds 3 to 5): the mask's bit of value 2 leaves out the job (a reload alone).
         */
        @JvmStatic
        fun launchDefault(model: BoardEditorViewModel, job: (suspend () -> JsonObject?)?, mask: Int) =
            model.startProfileSync(if (mask and 2 != 0) null else job)

        /**
         * True while a note replacement still applies: the same generation and received notes' revision (receivedRevision,
         * as RevokeNoteShare takes it), the same signed-in account, the same board shown and the same received note offered.
         */
        suspend fun validateReplaceState(
            requestGeneration: Int,
            model: BoardEditorViewModel,
            requestRevision: Long,
            session: BoardSession,
            board: Board,
            note: ReceivedNote,
        ): Boolean =
            requestGeneration == model.generation && requestRevision == model.receivedRevision && model.checkSession(session) &&
                model.stateFlow.value.board?.id == board.id && model.stateFlow.value.received == note

        private const val CONFLICT = "REVISION_CONFLICT"

        // From app/board/BillingViewModel.kt.
        // True while the request still matches the current generation, board and selected note
        // and the given account is still the signed-in one.
        suspend fun loadIfCurrent(
            generation: Int,
            model: BoardEditorViewModel,
            requestTime: Long,
            boardId: String?,
            recovered: Note,
            clientSession: Account?
        ): Boolean {
            // A null board or selected note gives a null id, which never equals the non-null
            // boardId or recovered.id, so the check fails.
            if (generation != model.generation ||
                requestTime != model.revision ||
                model.stateFlow.value.board?.id != boardId ||
                model.stateFlow.value.selected?.id != recovered.id
            ) return false
            return model.checkSession(clientSession)
        }

        // Uses revision rather than lastSyncTime2 as the request token. The account is checked
        // before the board id and the received url.
        suspend fun isRecoveredBoardCurrent(
            generation: Int,
            model: BoardEditorViewModel,
            requestTime: Long,
            clientSession: Account,
            remote: Board,
            payload: ReceivedNote
        ): Boolean {
            if (generation != model.generation ||
                requestTime != model.revision
            ) return false
            if (!model.checkSession(clientSession)) return false
            if (model.stateFlow.value.board?.id != remote.id) return false
            // When received is null, its url compares as null.
            return model.stateFlow.value.received?.url == payload.url
        }

        // A note counts as empty when it has no content, or only its unchanged intro text.
        fun Note.isEmptyFilter(): Boolean {
            if (protectedEnvelope != null ||
                attachments.isNotEmpty() ||
                fileCount != 0 ||
                voiceCount != 0
            ) return false

            val bodyMatch = if (text.isNotEmpty() ||
                marks.isNotEmpty() ||
                doodle.isNotEmpty() ||
                style != null
            ) {
                // Once any body content exists, the note counts as empty only if an intro text is
                // set and the text equals it exactly.
                introExample != null && text == introExample
            } else {
                true
            }
            return bodyMatch
        }

        // visibleAt serves as the request token here. A null boardId matches only a null
        // receivedBoardToken.
        fun isCurrentRequest(requestTime: Long, model: BoardEditorViewModel, boardId: String?, clientSession: Account): Boolean {
            if (requestTime != model.visibleAt ||
                model.stateFlow.value.receivedBoardToken != boardId
            ) return false
            return isSelectionCurrent(model, clientSession)
        }

        // Compares by extracted id when either account has one, else by raw id.
        fun isSelectionCurrent(model: BoardEditorViewModel, clientSession: Account): Boolean {
            val current = model.api.authClient.currentAccount()
            // Signed out in either sense, no current account or the signedIn flag false, means not
            // current.
            if (current == null || !model.stateFlow.value.signedIn) return false
            // If only one side has an extracted id, the ids differ and the result is false with no
            // fallback to raw ids. For example, "a" against null is false.
            return if (current.extractId() != null || clientSession.extractId() != null) {
                current.extractId() == clientSession.extractId()
            } else {
                current.id == clientSession.id
            }

        }

        // From app/board/BoardEditorViewModel.3.kt.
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
            val envelope = note.protectedEnvelope
            if (envelope != null) {
                viewModel.autoSaveJob?.cancel()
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
                            state.protectedSession != null && snapshot != null &&
                            snapshot.accountId == accountId && snapshot.boardId == currentBoardId &&
                            snapshot.noteId == noteId && snapshot.baseRevision == note.revision.toLong()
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
                            viewModel.protectedRecovery = state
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
                                draft = "",
                                editorLines = EditorLines(emptyList()),
                                dirty = false,
                                saving = false,
                                status = nextStatus,
                                imageIds = emptyList(),
                                pendingImage = null,
                                protectedRecoveryPending = state.isProtected,
                                errorCode = "",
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
                    ?.let { DraftSanitizer.trimForStorage(it) }
                viewModel.autoSaveJob?.cancel()
                viewModel.syncJob?.cancel()
                viewModel.editVersion += 1L
                // Only protected notes produce a draft. For an unprotected note the editor is
                // cleared and the method returns at the null check below.
                val recovery = if (state.isProtected) {
                    DraftSanitizer.trimForStorage(
                        RecoveryDraft(
                            accountId,
                            boardId,
                            note,
                            state.draft,
                            state.draftMarks,
                            board.copy(notes = singleNoteList(note)),
                            true,
                            randomId(),
                            false,
                            null,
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
                            draft = "",
                            editorLines = EditorLines(emptyList()),
                            dirty = false,
                            saving = false,
                            status = status,
                            imageIds = emptyList(),
                            pendingImage = null,
                            errorCode = "",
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
                        if (!viewModel.draftStore.replaceDraft(recovery, previous)) {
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
                    val current = (viewModel.api.authClient as SessionProvider).currentAccount()
                    if ((if (current != null) accountIdOf(current) else null) != accountIdOf(account)) {
                        return false
                    }
                }
                return true
            }
            return false
        }

        // An invitation's preview is current while the request is and its account still is.
        fun isCurrentRequest(requestTime: Long, model: BoardEditorViewModel, clientSession: Account): Boolean =
            requestTime == model.visibleAt && isSelectionCurrent(model, clientSession)

        /** Loads the boards again (NoteSyncAction, called with its defaults' mask: nothing else it passes is read). */
        @JvmStatic
        fun reload(viewModel: BoardEditorViewModel, @Suppress("UNUSED_PARAMETER") argument: Any?, @Suppress("UNUSED_PARAMETER") mask: Int) {
            viewModel.launch { viewModel.loadBoards() }
        }
    }

    // For the note and board jobs (BoardSwapAction, ReloadNoteFlow, ApplyInkMarkRange): the pending
    // edits are saved inside the effect lock the caller already holds; operationLock is that lock.
    suspend fun flushPendingEdits() = saveNote()
    internal val operationLock: Mutex get() = effectQueue
    internal val draftSaveJob: Job? get() = autoSaveJob
    @get:JvmName("apiClientProperty") val apiClient: ApiClient get() = api
    // For the account, invitation, member and sharing jobs.
    /** The host the made share and invitation links are copied through. */
    val writablePostableTextField: NoteExporter get() = appContext

    suspend fun reloadBoards() = loadBoards()

    suspend fun refresh() = loadBoards()

    suspend fun reloadAfterResponse() = loadBoards()

    /** Closes the open board after its access was lost: the board, its members and the open note with its unsaved draft and its conflict leave the state. */
    fun closeBoard() = stateFlow.update {
        it.copy(board = null, members = null, invitations = JsonArray(emptyList()), selected = null, draft = "", draftMarks = JsonArray(emptyList()), dirty = false, conflict = null)
    }

    fun resetBoard() = closeBoard()

    /** A joined board changes the account's board list, which the next recovery reads again. */
    fun markEdited() = stateFlow.update { it.copy(boardsChanged = true) }

    suspend fun isSessionCurrent(session: BoardSession?): Boolean = checkSession(session)

    suspend fun isAccountActive(account: Account?): Boolean = checkSession(account)

    /** The shared board's revision and the session's version that a content report captures. */
    val sharedBoardRevision: Long get() = formatCount

    val sessionVersion: Int get() = generation

    /** saveNote for callers that have no file list key or revision yet; the current revision is taken. */
    suspend fun saveNote(note: Note, fingerprint: Account, issuedSequence: Int, credentialId: String?, followerProgress: Long?) =
        saveNote(note, fingerprint, issuedSequence, credentialId!!, followerProgress ?: revision)

    /** The account's local data (its drafts), which deleting the account removes. */
    val localStore: DraftStore get() = draftStore

    /** Raised when the signed-in account goes away, so work of the old one sees it changed: generation. */
    var sessionGeneration: Int by this::generation

    var pollJob: Job? = null

    /** The platform side told of account changes: the app's host. */
    val platform: NoteExporter get() = appContext

    /** The signed-in state as the session source now holds it. */
    fun refreshAccounts() = stateFlow.update { it.copy(signedIn = api.authClient.currentAccount() != null) }

    // For AuthExchangeFlow, which switches the signed-in account.
    /** flushPending for a caller that holds saveMutex: the save takes saveMutex itself (saveDraft), so the hold is let go for it and taken back. */
    suspend fun flushPendingLocked() {
        saveMutex.unlock()
        try { flushPending() } finally { withContext(NonCancellable) { saveMutex.lock() } }
    }

    /** The host whose voice uploads may still be pending. */
    val audioUploader: NoteExporter get() = appContext

    /** A protected note's recovery draft not yet written (recoverDraft's pendingRecovery). */
    var pendingProtectedRecovery: RecoveryDraft? by this::pendingRecovery
    /** The draft kept in memory because it could not be written (draftRecovery). */
    var draftRecoveryError: RecoveryDraft? by this::draftRecovery
    var accountSwitchCount: Int = 0
    var accountEpoch: Long = 0L
    var refreshJob: Job? = null
    var recoveryJob: Job? = null
    var pendingRevision: Long? = null
    var lastSavedContent: String? = null
    var lastSavedAt: Long? = null
    var pendingOpen: String? = null
    /** The signed-in account's id: sessionId. */
    var accountId: String? by this::sessionId

    // For RevokeNoteShare.
    /** The open board as the server holds it now. */
    suspend fun fetchBoard(): Board = boardRepository.loadBoard(stateFlow.value.board?.id ?: throw AppException("BOARD_REQUIRED"))

    /** Counts the received notes offered, as revision counts the opened ones. */
    var receivedRevision: Long = 0L

    suspend fun flushPendingSave() = flushPending()

    /** What opens a note on the screen. */
    val navigator: BoardEditorViewModel get() = this

    /** Shows a note as the selected one, its text in the editor (replacing the open one when asked), which back closes as any open note (lockedNote); option picks how it opens. */
    fun openNote(note: Note, replace: Boolean, option: String?) = stateFlow.update {
        if (replace || it.selected == null) it.copy(selected = note, draft = if (note.protectedEnvelope == null) note.text else "", draftMarks = note.marks) else it
    }

    /** Where recovery drafts are kept: the draft store. */
    val remoteSource: DraftStore get() = draftStore

    // For leaveSensitive, which reopens a board fresh.
    @Suppress("PropertyName")
    val _state: MutableStateFlow<AppState> get() = stateFlow

    /** Serialises the operations that switch the open board. */
    val operationMutex = Mutex()

    /** How many times a board was opened. */
    var openCount: Int = 0

    suspend fun flushPendingChanges() = flushPending()

    /** Sends the edits still queued for the server (uploadOnly: nothing is read back but their ids). */
    suspend fun saveBoolean(uploadOnly: Boolean) = syncPending()

    /** A board was opened: the screen shows it. */
    fun onBoardOpened() = refreshUi()
    /** The reminder editor's formatter of due times: the view model itself. */
    @JvmField val formatter: BoardEditorViewModel = this

    /** An ISO due time in the short date and time format of the given language. */
    fun formatDue(due: String, language: String): String =
        DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, Locale.forLanguageTag(language))
            .format(Date(java.time.Instant.parse(due).toEpochMilli()))

    // For SyncLoopJob, BoardSyncCoroutine and BoardRefreshAction.
    /** The received shared board has expired: it is no longer offered. */
    fun markRead() = stateFlow.update { it.copy(receivedBoard = null, receivedBoardToken = null, receivedBoardExpiry = 0L) }

    /**
     * A typed text was saved into the note openNote opened for it (BoardSyncCoroutine): the note's
     * files load as for any opened note, the step openNote leaves out when it is given a text.
     */
    suspend fun applySavedNote(note: Note, account: Account, requestGeneration: Int) {
        val boardId = stateFlow.value.board?.id ?: return
        saveNote(note, account, requestGeneration, boardId, revision)
    }

    /** Opens password-protected envelopes (a received note's report). */
    val cipher = NoteCipher()

    /** The host of backups, imports and the clipboard (AccountActions): the app's Android side. */
    val backupHost: NoteExporter get() = appContext

    /** The uncaptured text at the head of the queue was handled (copied): it leaves the queue. */
    fun resetEditorState() = stateFlow.update { it.copy(uncapturedText = it.uncapturedText.drop(1)) }

    /** Brings the server up to date with the open note's pending edits (before an import). */
    suspend fun syncState() = flushPending()

    /** Asks for the note to be synced (a long press on its board card, NoteAction kind 1): it is uploaded as it stands. */
    fun requestSync(note: Note) = saveNote(note)

    /** The billing session of the plans' products and of the purchase in flight (OfferPurchase). */
    val billingSession: BillingSession get() = billing

    /**
     * Signs in with an authorization code and its PKCE verifier (BoardTitleSuspendTask kind 0, the
     * sign-in handed to the app): AuthExchangeFlow, which holds saveMutex as JournalSaveContinuation keeps it.
     */
    suspend fun uploadBoardFile(code: String, verifier: String) = AuthExchangeFlow(this, code, verifier).run()

    // For ActionDispatcher (its kinds name these; EditorAction calls some of them too).
    /** The theme button (DraftScreenContent's appearance section, ActionDispatcher's last kind): day and night swap, and the choice is kept. */
    fun resetState() {
        stateFlow.update { it.copy(night = !it.night) }
        savePreferences()
    }

    /** The sync's error and status are dismissed. */
    fun clearSyncFlags() = stateFlow.update { it.copy(syncError = null, syncStatus = null) }

    /** Cached boards other than the open one are dropped. */
    fun pruneCache() {
        boardCache.keys.retainAll(setOfNotNull(stateFlow.value.board?.id))
    }

    fun clearLoading() = stateFlow.update { it.copy(loading = false) }

    /** The delete, rename and move waiting for confirmation are cancelled. */
    fun clearPendingFlags() = stateFlow.update { it.copy(pendingDelete = null, pendingRename = null, pendingMove = null) }

    /** "Keep editing" on a protected note that could not close (protectedLocked): the note stays open with its draft. */
    fun hydrate() = stateFlow.update { it.copy(protectedLocked = false) }

    fun clearErrorFlags() = stateFlow.update { it.copy(status = "", errorCode = "") }

    /** "Keep editing" on an unprotected note whose unsaved draft kept it from closing (securityError): the note stays open. */
    fun toggleZip() = stateFlow.update { it.copy(securityError = false) }

    /** The add-note slot of the board grid: an empty note of the open board opens, made when there is none (openNote). */
    suspend fun addNote() {
        val board = stateFlow.value.board ?: return
        openNote(null, api.currentSession() ?: return, generation, board.id, null)
    }

    /** "Discard changes" on an unprotected note that could not close: its draft goes back to the saved text, its device draft and its conflict with the server's copy go, and the note closes. */
    suspend fun discardDraft() {
        stateFlow.update { it.copy(draft = it.selected?.text ?: "", dirty = false, securityError = false, conflict = null) }
        leaveView(sessionId, savedDraft, draftVersion)
        noteUnlockCoroutine(false)
    }

    // For EditorAction (its ids name these).
    /** EditorAction's jobs (suspend () -> Unit, as Java builds them) run as launch runs a scope's job. */
    @JvmName("launch")
    fun launchTask(job: suspend () -> Unit): Job = launch { job() }

    /** The bold, underline and italic buttons (EditorAction 10 to 12): with no value, that style of the selected note is toggled (StyleApplyJob). */
    fun toggleFormat(styleKey: String, styleValue: JsonElement?): Job =
        launch { StyleApplyJob(this@BoardEditorViewModel, styleKey, styleValue)() }

    /** EditorAction id 19, beside 20's cancel of the pending delete: the note the trash took last (pendingRestore) comes back (ReminderSaver, restoreFromTrash). */
    fun markPendingUndelete() {
        launch { ReminderSaver(this@BoardEditorViewModel)() }
    }

    /** A note of the open board's trash, picked in the root's trash list, comes back as the one the trash took last (ReminderSaver); the trash is listed again. */
    fun restoreTrashed(noteId: String) {
        val boardId = stateFlow.value.board?.id ?: return
        val accountId = api.sessionStore.currentSession()?.extractId() ?: "guest"
        stateFlow.update { it.copy(pendingRestore = jsonObjectOf("boardId" to jsonStringOf(boardId), "noteId" to jsonStringOf(noteId), "accountId" to JsonPrimitive(accountId))) }
        launch { ReminderSaver(this@BoardEditorViewModel)(); BoardActionsLambda2(16, this@BoardEditorViewModel)() }
    }

    // For BoardActionTask2 (the settings and board screens' actions).
    /** The board search's input: the text of the input field (inputText). */
    fun updateQuery(query: String) = stateFlow.update { it.copy(inputText = query) }

    /** Opens or closes the note editor (editorOpen). */
    fun setEditMode(editing: Boolean) = stateFlow.update { it.copy(editorOpen = editing) }

    // For the protected-recovery jobs (DraftRecoveryCoroutine, NoteSyncJob).
    /** Lets one protected-draft recovery seal and write at a time (recoverDraftCoroutine). */
    val recoveryQueue = Mutex()

    /** The journal write of a sealed recovery goes under the draft store's lock, draftMutex. */
    val localMutex: Mutex get() = draftMutex

    /** Opens a protected note's envelope with its password and seals the recovered payload under it. */
    val keyMaterial = KeyVault(cipher)

    /** The keys of the protected notes unlocked in this run, by board and note (SaveAndExitNote's sealed save). */
    val keyStore = NoteKeyStore()

    /** Seals a protected note's journal drafts and opens them (NoteRecoveryJob's keyRecovery.decrypt). */
    val keyRecovery = CryptoUtils()

    /** The key material of the journal draft NoteRecoveryJob last recovered, which leaves the note with no unlocked key (unlockedKey). */
    var recoveryKey: RecoveryKey? = null
    var unlockedKey: NoteKey? = null

    /** The device journal sealed recoveries are written to: the draft store (its .protected files). */
    val journal: DraftStore get() = draftStore

    /** The creations queued while the recovery was pending are sent (dispatchPending). */
    fun dispatchQueuedWork() = dispatchPending()

    /** The protected upload in flight (SharedKeyUploadJob's request and sealed record), which NoteSyncJob stores once the note is synced. */
    var pendingRequest: ProtectedJournalSession? = null
    var pendingRecord: SealedProtectedRecoveryV2? = null

    // The view model's background duties (SyncLoopJob), from its start for its whole life: the received note's and board's
    // expiry, the periodic recovery and the selected note's lock renewal.
    init {
        for (kind in listOf(2, 3, 4)) scope.launch { SyncLoopJob(kind, this@BoardEditorViewModel)(this) }
    }

    /** One recovery at once (SyncLoopJob kind 1), as the app comes back to the screen: the open board as the server now holds it. */
    fun recoverOnce() {
        scope.launch { SyncLoopJob(1, this@BoardEditorViewModel)(this) }
    }
}
