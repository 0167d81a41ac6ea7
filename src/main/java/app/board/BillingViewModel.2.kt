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
package app.board

import app.api.ApiClient
import m8.ImageRepository
import app.network.ConnectivityMonitor
import app.sync.NoteBoardStore
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject

class BillingViewModel(
        val api: ApiClient,
        val boardRepository: NoteBoardStore,
        val clientSession: CloudApi,
        val billing: BillingSession,
        val appContext: BackupHost
) {

    val scope = androidx.lifecycle.q_2()
    val connectivity = ConnectivityMonitor(appContext)
    val remoteSource = BillingRepository(api, appContext)
    val analytics = ByteEncoder()
    val clock = ImageRepository()

    val store = NoteBoardStore(appContext)

    val languageReadFlow = MutableSharedFlow<Int>()

    val backgroundLock = Mutex()

    val pendingRequests = LinkedHashMap<Any, Any>()

    val spreadReadState = MutableStateFlow(BillingState())

    /**
     * Held for the whole body of recoverDraftSession, so one call's read, encode, publish and
     * bookkeeping never interleave with another call's.
     */
    val saveMutex = Mutex()

    val languageCache = MutableSharedFlow<AddEffect>()
    val pendingStart = Mutex()
    /**
     * The highest pendingVersion already written. recoverDraftSession only ever raises it, never
     * lowers it.
     */
    var lastSyncTime: Long = 0L
    var generation: Int = 0

    var cachedMeta: String? = null

    var currentStatus: Job? = null
    var loadJob: Job? = null
    var saveJob: Job? = null
    var busy: Boolean = false

    var primaryEntry: BoardEntry? = null
    var secondaryEntry: BoardEntry? = null
    var lastEventTime: Long = 0L
    var pendingVersion: Long = 0L
    /**
     * Key and draft from the last write. The key is compared by equality and the draft by
     * reference to detect that something else wrote in between.
     */
    var savedDraftKey: DraftKey? = null
    var savedDraft: SavedDraft? = null
    var sessionId: String? = null

    suspend fun recoverDraftSession(
            generation: Int,
            accountId: String,
            boardId: String,
            draftNoteId: String,
            createdAt: Long,
            boardKeyEnvelope: ProtectionInfo,
            savedAt: String,
            encKeyPrivateEnvelope: ProtectionInfo
    ): Boolean {
        val encoder = analytics
        val repository = remoteSource
        // A missing account or session id throws instead of returning false, so callers can tell a
        // changed account apart from a stale draft snapshot.
        val current = api.authClient.currentAccount() ?: throw ApiException("SESSION_CHANGED")
        val currentSessionId = sessionIdOf(current) ?: throw ApiException("SESSION_CHANGED")
        // The live session id must equal both the cached sessionId and the requested accountId.
        if (currentSessionId != sessionId || currentSessionId != accountId) throw ApiException("SESSION_CHANGED")
        // A cheap check before taking the lock. It is repeated inside because the generation can
        // change while the call waits on saveMutex.
        if (this.generation != generation) return false
        return saveMutex.withLock {
            val state = spreadReadState.value
            // Captured before encoding. If pendingVersion grows during the save, lastSyncTime ends
            // below it, so a later call still writes.
            val pending = pendingVersion
            val previousKey = savedDraftKey
            val previousDraft = savedDraft
            if (this.generation != generation) return@withLock false
            if (sessionId != accountId) return@withLock false
            if (!state.isDraftOpen) return@withLock false
            if (!checkSession(current)) return@withLock false
            if (state.board?.id != boardId) return@withLock false
            if (state.draftNote?.id != draftNoteId) return@withLock false
            if (state.draftNote?.keyEnvelope != boardKeyEnvelope) return@withLock false
            val draftNote = state.draftNote
            // Every field of the stored key must match the arguments. A null draft, null content
            // or no earlier key also gives false.
            if (draftNote == null || draftNote.createdAt != createdAt || state.content == null ||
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
                    state.content + mapOf("text" to encodeText(state.text), "marks" to state.marks)
            )
            // The new key keeps the previous key's fields and differs only by a fresh revision.
            val newKey = DraftKey.withRevision(previousKey, newRevision())
            // Encoding runs on Dispatchers.Default while saveMutex is still held, so other
            // recoveries wait for it to finish.
            val saved = withContext(Dispatchers.Default) { encoder.encode(content, newKey) }

            // The board, note or session may have changed while saving; re-validate before publishing.
            val latest = spreadReadState.value
            val latestKey = savedDraftKey
            if (this.generation != generation) return@withLock false
            if (sessionId != accountId) return@withLock false
            if (!latest.isDraftOpen) return@withLock false
            if (!checkSession(current)) return@withLock false
            if (latest.board?.id != boardId) return@withLock false
            if (latest.draftNote?.id != draftNoteId) return@withLock false
            if (latest.draftNote?.keyEnvelope != boardKeyEnvelope) return@withLock false
            val latestNote = latest.draftNote ?: return@withLock false
            if (latestNote.createdAt != createdAt) return@withLock false
            if (latest.content == null || latestKey == null) return@withLock false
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

            repository.publish(saved)

            // The key and draft are checked again after publish and replaced only if untouched, so
            // a result written by someone else is not overwritten.
            if (savedDraftKey != previousKey) return@withLock false
            if (savedDraft !== previousDraft) return@withLock false
            savedDraftKey = newKey
            savedDraft = saved

            // Same draft stored under another file: drop the superseded copy.
            if (previousDraft != null &&
                    previousDraft.boardId == saved.boardId &&
                    previousDraft.noteId == saved.noteId &&
                    previousDraft.accountId == saved.accountId &&
                    previousDraft.createdAt == saved.createdAt &&
                    previousDraft.keyEnvelope == saved.keyEnvelope &&
                    previousDraft.fileName != saved.fileName) {
                // A failed discard does not fail the recovery, which still returns true.
                try {
                    withContext(Dispatchers.IO) { repository.discard(previousDraft) }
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
            if (spreadReadState.value.status == "DRAFT_RECOVERY_FAILED") {
                // Only that exact status is changed; any other status is left as it is.
                spreadReadState.update { state -> state.copy(status = "PASSWORD_REQUIRED") }
            }
            true
        }
    }

}
