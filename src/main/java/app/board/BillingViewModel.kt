/*
 * Holds the board screen's UI state in a state flow seeded once from stored preferences and the
 * signed-in account, next to job, mutex and timestamp fields used for background work. The
 * companion's checks let an asynchronous result decide whether it still applies. Each check
 * compares the caller's generation and request time with the model's current values, then the
 * shown board, note or invitation, then the account. A result is used only while every check still
 * holds.
 */
package app.board

import androidx.lifecycle.q_2
import app.api.ApiClient
import m8.ImageRepository
import app.settings.SettingsStore
import app.sync.NoteBoardStore
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex

class BillingViewModel(
    private val api: ApiClient,
    private val boardRepository: NoteBoardStore,
    private val clientSession: CloudApi,
    private val billing: BillingSession,
    private val system: BackupHost,
    private val scope: q_2,
    private val connectivity: SettingsStore,
    private val remoteSource: BillingRepository,
    imageRepository: ImageRepository,
    private val analytics: ByteEncoder,
) {
    private var loadJob: Job? = null
    /**
     * The store is built here from a fresh ImageRepository over the api and the injected
     * imageRepository.
     */
    private val backgroundSyncScheduler = ImageRepository(api)
    private val store = NoteBoardStore(backgroundSyncScheduler, imageRepository)
    private val handleState = MutableStateFlow<Long?>(null)
    private val languageReadFlow = handleState.asStateFlow()
    private var boardId: String? = null
    private var lastSyncTime: Long = 0L
    private val backgroundLock = Mutex()
    private var savedDraft: RecoveryDraft? = null
    private val pendingRequests = LinkedHashMap<String, Any>()
    private var draftRecovery: RecoveryDraft? = null
    private var protectedRecovery: AppState? = null
    /**
     * Read from prefs only at construction, so later preference writes do not reach this state
     * unless the state is replaced.
     */
    private val stateFlow = MutableStateFlow(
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
                helpFavoriteIds = p.getStringSet("favorites", emptySet())?.toSet().orEmpty(),
                pinnedBoardIds = p.getStringSet("pinned", emptySet())?.toSet().orEmpty(),
                deviceMode = p.getString("deviceMode", "auto")
                    ?.takeIf { it in setOf("auto", "mobile", "tablet") } ?: "auto",
                chosen = p.getBoolean("deviceChosen", false) ||
                    p.getString("deviceMode", null)?.let { it == "mobile" || it == "tablet" } == true,
                noteIntroOff = p.getStringSet("boardHelpOff", emptySet())?.toSet().orEmpty(),
                signedIn = api.authClient.currentAccount() != null,
                language = if (lang in LanguageCodes.codes) lang else "es",
            )
        },
    )
    private var busy = false
    private var lastSyncTime2: Long = 0L
    private var revision = 0L
    private val changeFlow = stateFlow.asStateFlow()
    private var retryCount = 0
    private var saveJob: Job? = null
    private var generation = 0
    private var visibleAt = 0L
    private val effectQueue = Mutex()
    private var lastSyncTime3 = 0L
    private var lastCheckTime = 0L
    private val saveMutex = Mutex()
    private var expiresAt = 0L
    private val clearJob = Mutex()
    private var dirty = true
    private var isSaving = false
    private var cachedTimestamp: Long? = null
    private var formatCount = 0L
    private var cachedMeta: NoteUploadRequest? = null
    private var cachedDraft: DraftRecord? = null
    private val errorFlow = MutableStateFlow(0)
    private var autoSaveJob: Job? = null
    private var draftVersion = 0L
    private var hasError = false
    private val pinnedIds = LinkedHashSet<String>()
    /**
     * Null when no account is signed in at construction, because of the safe call.
     */
    private var cleanId: String? = api.authClient.currentAccount()?.extractId()
    private val closeJob = Mutex()

    companion object {
        // True while the request still matches the current generation, board and selected note
        // and the given account is still the signed-in one.
        suspend fun loadIfCurrent(
            generation: Int,
            model: BillingViewModel,
            requestTime: Long,
            boardId: String,
            recovered: Note,
            clientSession: Account
        ): Boolean {
            // A null board or selected note gives a null id, which never equals the non-null
            // boardId or recovered.id, so the check fails.
            if (generation != model.generation ||
                requestTime != model.lastSyncTime2 ||
                model.stateFlow.value.board?.id != boardId ||
                model.stateFlow.value.selected?.id != recovered.id
            ) return false
            return model.checkSession(clientSession)
        }

        // Uses revision rather than lastSyncTime2 as the request token. The account is checked
        // before the board id and the received url.
        suspend fun isRecoveredBoardCurrent(
            generation: Int,
            model: BillingViewModel,
            requestTime: Long,
            clientSession: Account,
            remote: Board,
            payload: BoardData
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
        // invitationToken.
        fun isCurrentRequest(requestTime: Long, model: BillingViewModel, boardId: String?, clientSession: Account): Boolean {
            if (requestTime != model.visibleAt ||
                model.stateFlow.value.invitationToken != boardId
            ) return false
            return isSelectionCurrent(model, clientSession)
        }

        // Compares by extracted id when either account has one, else by raw id.
        fun isSelectionCurrent(model: BillingViewModel, clientSession: Account): Boolean {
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

    }
}
