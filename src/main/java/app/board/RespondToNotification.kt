/*
 * Posts an accept or reject for one board's notification and asks the controller to reload. It
 * then fetches the full notification list and writes it into the controller's state, together with
 * an approval flag read from the first response.
 */
package app.board

import app.network.RequestMethod
import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive

/** Accepts or rejects a notification, then reloads the notification list into the state. */
class RespondToNotification(
    private val controller: BoardEditorViewModel,
    private val boardId: String,
    private val accepted: Boolean,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        val started = controller.api
        // For accepted = false and boardId "b1", the POST goes to notifications/b1/reject.
        val action = if (accepted) "accept" else "reject"
        val response = started.requestWithDefaults(
            "notifications/$boardId/$action",
            RequestMethod.POST,
            body = JsonCodec.requestBody(),
        )
        controller.reloadAfterResponse()
        val notices = started.requestWithDefaults("notifications")["notifications"]!!.jsonArray
        controller.stateFlow.update {
            it.copy(
                notices = notices,
                pendingHostApproval = if (response["pendingHostApproval"]?.jsonPrimitive?.booleanOrNull == true) {
                    "INVITATION_PENDING"
                } else {
                    ""
                },
            )
        }
    }
}
