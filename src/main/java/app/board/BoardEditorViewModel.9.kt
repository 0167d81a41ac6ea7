/*
 * Loads the signed-in account's boards into a shared state flow, and falls back to a locally
 * stored draft when the load fails. loadBoards runs under loadMutex: it reads the draft first,
 * then fetches the board list and one selected board. It drops the result if the generation
 * counter moved or the account changed in the meantime. On success it writes the state, may start
 * an account sync, reapplies the draft and refreshes the UI; on a recoverable failure it shows
 * only the draft's board.
 */
package app.board

import app.api.ApiClient
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.sync.NoteBoardStore

class BoardEditorViewModel(
    val api: ApiClient,
    val boardStore: NoteBoardStore,
    val featureGate: FeatureGate,
    val lifecycleHandle: androidx.lifecycle.q_2,
    val draftStore: DraftStore,
    val noteStore: NoteBoardStore,
) {
    val boardCache = linkedMapOf<String, Board2>()
    val state = MutableStateFlow(AppState())
    val saveMutex = Mutex()
    val sessionMutex = Mutex()

    /** Serializes board loads. */
    val loadMutex = Mutex()

    /** Bumped elsewhere to invalidate loads that are still running. */
    var generation: Int = 0

    /** Key of the account whose boards are currently shown. */
    var activeAccountKey: String? = null

    suspend fun loadBoards() {
        loadMutex.withLock {
            // Snapshot compared after the awaits, so a load outdated by a bump to generation
            // writes nothing.
            val startGeneration = generation
            // Captured so later isCurrentAccount checks reject results if the session switched
            // mid-load.
            val account = api.session().currentAccount()
            val key = api.session().currentAccount()?.let { accountKey(it) }
            var recoveryFailed = false
            // A locally saved draft is used as a fallback if the boards cannot be loaded.
            val draft = if (key != null) {
                try {
                    draftStore.load(key)?.let { normalizeDraft(it) }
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
                val boards = boardStore.loadBoards()
                val options = boards.map { it.id to it.name }
                // Prefer the draft's board, then the current board, then the first one.
                val selectedId = draft?.boardId?.takeIf { id -> options.any { it.first == id } }
                    ?: state.value.currentBoard?.id?.takeIf { id -> options.any { it.first == id } }
                    ?: options.firstOrNull()?.first
                // Example: the draft names b2, which is not in [b1, b3], and the current board is
                // b3, so b3 is loaded. With no boards, nothing is fetched and board stays null.
                val board = if (selectedId != null) boardStore.loadBoard(selectedId) else null
                if (startGeneration != generation) return
                if (!isCurrentAccount(account)) return
                // Discards a board whose id differs from the one requested.
                if (board != null && board.id != selectedId) return
                activeAccountKey = account?.let { accountKey(it) }
                state.update {
                    it.copy(
                        featureEnabled = featureGate.isEnabled(),
                        boardLoaded = board != null,
                        isLoggedIn = api.session().currentAccount() != null,
                        syncStatus = boardStore.syncStatus,
                        boardOptions = options,
                        boards = boards,
                        currentBoard = board,
                        errorCode = if (recoveryFailed) "DRAFT_RECOVERY_FAILED" else "",
                    )
                }
                // Syncs only when an account exists now but none existed when the draft lookup
                // began.
                if (api.session().currentAccount() != null && key == null) {
                    api.syncAccount()
                }
                // Runs after the state write, so the draft overlays the freshly loaded board.
                if (draft != null && board != null) {
                    restoreDraft(draft, board, false)
                    afterDraftRestored()
                }
                refreshUi()
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                if (startGeneration != generation) return
                if (!isCurrentAccount(account)) return
                // These statuses clear boardLoaded before deciding whether to rethrow or recover.
                if (e is ApiException && e.statusCode in listOf(401, 403, 404)) {
                    state.update { it.copy(boardLoaded = false) }
                }
                // Client errors are not recovered from the local draft.
                if (e is ApiException && (e.statusCode != 0 && e.statusCode < 500) ||
                    (draft == null || startGeneration != generation)
                ) {
                    throw e
                }
                val currentKey = api.session().currentAccount()?.let { accountKey(it) }
                // The draft is restored only for the account signed in now; otherwise the original
                // error propagates.
                if (currentKey != draft.accountKey) throw e
                activeAccountKey = draft.accountKey
                // The state is reduced to the draft's single board, and boardLoaded stays false.
                state.update {
                    it.copy(
                        boardLoaded = false,
                        isLoggedIn = true,
                        boardOptions = listOf(draft.boardId to draft.board.name),
                        boards = listOf(BoardItem(draft.boardId, draft.board.name, false)),
                        currentBoard = draft.board,
                    )
                }
                restoreDraft(draft, draft.board, true)
                refreshUi()
            }
        }
    }
}
