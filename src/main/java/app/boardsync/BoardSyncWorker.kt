/*
 * Sends a board sync's requests to the server one at a time (callSuspended, SaveContinuation2's
 * function). Nothing builds it in the build.
 */
package app.boardsync

import app.api.ApiClient
import io.ktor.http.HttpMethod
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.JsonObject

class BoardSyncWorker(private val api: ApiClient) {
    private val lock = Mutex()

    /** Sends body to path with method once no other request of this worker is in flight; the answer. */
    suspend fun callSuspended(path: String, method: HttpMethod, body: JsonObject?): JsonObject =
        lock.withLock { api.request(path, method, body) }
}
