/*
 * The members list's transfer of the board to one member (ClickAction kind 4 builds it through
 * ContentLaunchAction, the confirm under transferOwnershipWarning runs it): posts
 * board/{id}/transfer with the member's account id, then loads the boards again, where the board
 * shows with its new owner. As in MemberStatusUpdater, nothing is sent or loaded once the view
 * model's generation or expiresAt moved on or another account signed in, and only an owner of the
 * shown board transfers it.
 */
package app.board

import kotlin.coroutines.Continuation
import kotlinx.serialization.json.JsonPrimitive
import s8.RequestMethod

class DatabaseQuery(
    private val viewModel: BoardEditorViewModel,
    private val generation: Int,
    private val expiresAt: Long,
    private val session: BoardSession,
    private val boardId: String,
    private val actor: String,
) : suspend () -> Unit {
    /** As ContentLaunchAction builds it for onEvent, with the continuation of the suspend-lambda shape (unused). */
    constructor(viewModel: BoardEditorViewModel, generation: Int, expiresAt: Long, session: BoardSession, boardId: String, actor: String, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(viewModel, generation, expiresAt, session, boardId, actor)

    override suspend fun invoke() {
        if (!isCurrent()) return
        val board = viewModel.stateFlow.value.board
        if (board?.id != boardId || board.role != "owner") return
        viewModel.api.request("board/$boardId/transfer", RequestMethod.POST, JsonCodec.objectOf("accountId" to JsonPrimitive(actor)), session)
        if (!isCurrent()) return
        viewModel.loadBoards()
    }

    private fun isCurrent() = generation == viewModel.generation && expiresAt == viewModel.expiresAt && viewModel.isCurrentAccount(session)
}
