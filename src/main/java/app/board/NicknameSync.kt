/*
 * Refreshes the account nickname state from the account/nickname endpoint, checks the session
 * after the request and discards results that are no longer current.
 */
package app.board

import app.boardsync.SessionProvider
import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive

internal suspend fun BoardEditorViewModel.syncNickname(expectedRevision: Int, create: Boolean) {
  val snapshot = (api.authClient as SessionProvider).currentSession() ?: throw AppException("SESSION_REQUIRED", 401)
  val account = api.requestWithDefaults("account/nickname")
  api.checkSession(snapshot)
  // Drop the result if the revision changed while the request was running.
  if (expectedRevision != retryCount) return
  // When create is true and the response already has a nickname, state is left unchanged; in every
  // other case the account is stored.
  if (!create || account["nickname"]?.jsonPrimitive?.contentOrNull == null) {
    stateFlow.update { it.copy(account = account) }
  }
}
