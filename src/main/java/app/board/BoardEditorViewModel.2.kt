/*
 * Holds the board editor's UI state in a private mutable flow and exposes it read-only. It gathers
 * recovery records of two stored formats for one account and board, reading from the DAO off the
 * main thread. It also builds a JSON payload carrying new avatar values next to the expected
 * current ones.
 */
package app.board

import app.api.ApiClient
import app.sync.NoteBoardStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject

typealias BoardBlock = BoardEditorContract.Block

typealias BoardUiState = BoardEditorContract.UiState

internal class BoardEditorViewModel(
    private val bs: NoteBoardStore,
    private val boardDao: BoardDao,
    private val deviceRepository: CloudApi? = null,
    private val recoveryRepository: BillingSession? = null,
    private val client: ApiClient? = null,
    private val analytics: ByteEncoder? = null,
    private val clock: ImageRepository = ImageRepository.SYSTEM,
) {
    private val pendingRequests = LinkedHashMap<BoardBlock, LastRequest>()
    /**
     * Only this class writes the state; callers observe it through state.
     */
    private val _state = MutableStateFlow(BoardUiState())
    public val state: StateFlow<BoardUiState> = _state.asStateFlow()

    private fun requestResolve() {
        scheduleResolve()
    }

    // Recovery records of both formats for one account and board; if the v2 query
    // is unsupported, only the v1 records are returned.
    private suspend fun queryFilteredItems(
        accountId: String,
        boardId: String,
    ): List<Any> {
        // The DAO is queried by account only, so rows are filtered again on both account and
        // board.
        val v1Items = withContext(Dispatchers.IO) { boardDao.queryForUser(accountId) }
            .filter { it.accountId == accountId && it.boardId == boardId }
            .map { RecordItemV1(it) }
        val v2Items = try {
            // v2 rows are sorted by createdAt ascending, while v1 rows keep the order the DAO
            // returned.
            withContext(Dispatchers.IO) { boardDao.recoveryV2QueryForUser(accountId) }
                .filter { it.accountId == accountId && it.boardId == boardId }
                .sortedBy { it.createdAt }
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
    private fun buildAvatarParams(
        expectedAvatar: AccountPhoto?,
        avatar: AccountPhoto?,
    ): JsonObject = jsonObject(
        "avatar_webp" to (avatar?.full?.let(JsonCodec::parseOrNull)
            ?: JsonNull),
        "avatar_thumb" to (avatar?.thumbnail?.let(JsonCodec::parseOrNull)
            ?: JsonNull),
        "expected" to jsonObject(
            "avatar_webp" to (expectedAvatar?.full?.let(JsonCodec::parseOrNull)
                ?: JsonNull),
            "avatar_thumb" to
                (expectedAvatar?.thumbnail?.let(JsonCodec::parseOrNull) ?: JsonNull),
        ),
    )

}
