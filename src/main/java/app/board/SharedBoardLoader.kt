/*
 * Fetches a shared board by token, checks that the reply is read-only and unexpired, and stores it
 * in state with note editing and export switched off. Results and errors count only while the
 * passed attempt (boardId) and generation (revision) still match the view model's.
 */
package app.board

import io.ktor.http.HttpMethod
import java.util.concurrent.CancellationException
import java.util.regex.Pattern
import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long

suspend fun BoardEditorViewModel.loadSharedBoard(token: String, boardId: Long, revision: Int, notifyOnError: Boolean) {
    try {
        val pattern = Pattern.compile("[A-Za-z0-9_-]{43}")
        // Tokens must be exactly 43 letters, digits, underscores or hyphens; anything else fails
        // before any request is sent.
        require(pattern.matcher(token).matches())
        val response = api.execute(
            "shared-boards/read",
            HttpMethod.Post,
            JsonCodec.jsonObjectOf("token" to JsonPrimitive(token))
        ) as JsonObject
        val readOnly = response["readOnly"]
        require(readOnly != null && readOnly.jsonPrimitive.boolean)
        // Expiry is compared with the wall clock in milliseconds; a missing field fails the load.
        val expiresAt = response["expiresAt"]!!.jsonPrimitive.long
        if (expiresAt <= System.currentTimeMillis()) {
            throw AppException("BOARD_SHARE_UNAVAILABLE")
        }
        val board = JsonCodec.json.decodeFromJsonElement(Board.serializer(), response)
        // Only apply the result if the view model still shows the same board and session.
        if (boardId == shareAttempt && revision == generation) {
            stateFlow.update {
                // These permissions replace whatever the server sent.
                val permissions = JsonCodec.jsonObjectOf(
                    "canEditNotes" to JsonPrimitive(false),
                    "canExport" to JsonPrimitive(false)
                )
                it.copy(
                    receivedBoard = board.copy(permissions = permissions),
                    receivedBoardToken = token,
                    receivedBoardExpiry = expiresAt,
                    receivedBoardCanContribute = response["canContribute"]?.jsonPrimitive?.booleanOrNull == true
                )
            }
        }
    } catch (error: CancellationException) {
        // Rethrown before the generic handler, so cancellation is never reported as a load
        // failure.
        throw error
    } catch (t: Exception) {
        // Errors from an outdated load are swallowed, and the call returns normally.
        if (boardId == shareAttempt && revision == generation) {
            if (notifyOnError) {
                notifySharedBoardFailure()
            }
            throw t
        }
    }
}
