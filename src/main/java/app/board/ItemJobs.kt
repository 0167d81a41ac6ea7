/*
 * The notice buttons' jobs of ItemActionHandler that no other file holds, as it launches them (the
 * compiled lambda's form, a completion beside the captures). Nothing says more of either than its
 * button and its values: BoardIdJob (kind 2, a notice's "collaborators") reads the members of the
 * notice's board again while that board is open (refreshMembers); ItemJob (kinds 3 and the default,
 * which nothing builds) answers the notice by its board, 1 accepting and 0 rejecting
 * (RespondToNotification: notices are answered by their board).
 */
package app.board

import kotlin.coroutines.Continuation
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive

class BoardIdJob(
    private val model: BoardEditorViewModel,
    private val boardId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        if (model.stateFlow.value.board?.id == boardId) model.refreshMembers()
    }
}

class ItemJob(
    private val model: BoardEditorViewModel,
    private val item: JsonObject,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend () -> Unit {
    override suspend fun invoke() = RespondToNotification(model, item.getValue("board_id").jsonPrimitive.content, kind == 1)()
}
