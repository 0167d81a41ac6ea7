/*
 * Holds the board screen's state in a MutableStateFlow and drives it. It creates boards from
 * templates, checks transfer status, edits note text while keeping highlight marks aligned, and
 * guards sync work behind recovery checks. Text edits flow through updateText, which diffs the old
 * and new text, shifts the marks, flags the state dirty, and then either hands off to
 * protected-note handling or launches autosave. Guarded work must pass through runGuarded, which
 * brackets it with store.tryBeginSync and endSync. updateGuarded also serializes that work on
 * backgroundLock.
 */
package app.board

import android.content.pm.PackageInfo
import android.os.Build
import app.api.ApiClient
import app.http.HttpOperation
import m8.ImageRepository
import app.sync.NoteBoardStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class BillingViewModel(
    val api: ApiClient,
    val clientSession: CloudApi,
    val appContext: NoteExporter,
    val scope: CoroutineScope,
    val remoteSource: BillingRepository,
    val clock: ImageRepository,
    val store: NoteBoardStore,
    val backgroundLock: Mutex = Mutex(),
    val pendingRequests: LinkedHashMap<NoteId?, ActiveRequest> = LinkedHashMap(),
    val stateFlow: MutableStateFlow<BoardState> = MutableStateFlow(BoardState()),
    val clearJob: Mutex = Mutex(),
    val errorFlow: MutableStateFlow<CodeInfo?> = MutableStateFlow(null),
    val closeJob: Mutex = Mutex(),
    var saveJob: Job? = null,
    var publicRecovery: RecoveryState? = null,
    var protectedRecovery: BoardState? = null,
    var generation: Int = 0,
    var lastSyncTime: Long = 0,
    var revision: Long = 0,
    var formatCount: Long = 0,
    var lastRequestTime: Long = 0,
    var lastSyncTime2: Long = 0,
    var lastSyncTime3: Long = 0,
    var isSaving: Boolean = false,
    var lastRefreshTime: Long = 0,
    var cachedTimestamp: Long? = null,
    var isOpeningImage: Boolean = false
) {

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
        if (generation != snapshotGeneration || !recoverDrafts(session)) {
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
        runAction { sendBoardUpdate(eventName, eventData) }
    }

    suspend fun <T> runGuarded(block: suspend () -> T): T {
        // The checks run in a fixed order and each throws its own code before any sync begins, so
        // only the first failing condition is reported.
        if (protectedRecovery != null) throw AppException("PROTECTED_RECOVERY_PENDING")
        if (publicRecovery != null) throw AppException("DRAFT_RECOVERY_FAILED")
        if (!store.tryBeginSync()) throw AppException("PUBLIC_RECOVERY_PENDING")
        if (!appContext.isIdle()) throw AppException("IMPORT_FINISHING")
        // The finally block is reached only after tryBeginSync succeeded, so endSync always pairs
        // with a successful begin, even when the block throws.
        try {
            return block()
        } finally {
            store.endSync()
        }
    }

    fun dismissMenu() {
        stateFlow.update { it.copy(menu = null) }
    }

    fun canEditNote(note: Note): Boolean {
        val board = stateFlow.value.board
        // Editing counts as disabled only when "canEditNotes" is present and explicitly false; a
        // missing or non-boolean value allows editing.
        val editingDisabled = board?.permissions?.get("canEditNotes")
            ?.let { it.jsonPrimitive.booleanOrNull == false } ?: false
        if (!editingDisabled) {
            // Protected notes may only be edited by the board owner.
            if (note.protection != null && stateFlow.value.board?.role != "owner") {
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
        if ((text != stateFlow.value.text || stateFlow.value.isDirty) && !stateFlow.value.readOnly &&
            text.length <= 40000
        ) {
            val note = stateFlow.value.note
            if (note == null || canEditNote(note)) {
                // A protected note is editable only once its noteKey has been loaded.
                if (stateFlow.value.note?.protection == null || stateFlow.value.noteKey != null) {
                    stateFlow.update { current ->
                        val old = current.text
                        val marks = current.marks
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
                            text = text,
                            marks = JsonArray(sorted),
                            isDirty = true,
                            saveStatus = "UNSAVED"
                        )
                    }
                    // A protected note is never autosaved from here; its status becomes
                    // PASSWORD_REQUIRED and control passes to onProtectedNoteEdited.
                    if (stateFlow.value.note?.protection != null) {
                        stateFlow.update { it.copy(saveStatus = "PASSWORD_REQUIRED") }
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
            appContext.finishRecording()
            stateFlow.update { it.copy(audioUploadPending = false) }
        } catch (e: AppException) {
            val code = e.code
            // A pending upload is kept, with its code shown as the save status, only when the
            // caller asks for it. AUDIO_TOO_SHORT is swallowed and leaves audioUploadPending
            // unchanged. Every other code is rethrown.
            if (code == "AUDIO_UPLOAD_PENDING" && keepPending) {
                stateFlow.update { it.copy(audioUploadPending = true, saveStatus = e.code) }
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

    fun getCachedRequestKey() = clientSession

    fun getSettingsStore() = clock
}
