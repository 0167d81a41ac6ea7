/*
 * Fetches a public profile file by key, passing the retry count and delay through, and returns
 * whatever the action makes of the JSON.
 */
package app.board

import kotlinx.serialization.json.JsonObject

private class RetryingCall(
    private val viewModel: BoardEditorViewModel,
    private val action: suspend (JsonObject) -> Any?
) {
    suspend operator fun invoke(key: String, retries: Int, delayMillis: Long): Any? {
        return action(viewModel.api.fetchPublicProfileFile(key, retries, delayMillis))
    }
}
