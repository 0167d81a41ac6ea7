/*
 * Creates a board invitation, either by email or as a shareable link, and reports the result in
 * the board state. Owners post to the admin invitations endpoint with their own expiry and
 * approval flag, and the 43-character token is taken from the returned URL. Other roles post to
 * the invite endpoint with a fixed seven-day expiry and read the token directly. Board, account
 * and revision are captured up front and rechecked after each suspending step, so results for a
 * switched board or session are discarded.
 */
package app.board

import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonPrimitive

class InviteLinkSender(
  private val boardController: BoardEditorViewModel,
  private val role: String,
  private val emailInput: String,
  private val expiry: String,
  private val requireApproval: Boolean,
) : suspend () -> Unit {
  override suspend operator fun invoke() {
    val board = boardController.stateFlow.value.board ?: throw AppError("BOARD_REQUIRED")
    val account = boardController.api.authClient.currentAccount() ?: throw AppError("ACCOUNT_REQUIRED", 401)
    val revision = boardController.revision
    // Only editor or viewer can be granted; any other role fails with IllegalArgumentException
    // before a request is sent.
    require(role in listOf("editor", "viewer"))
    val email = emailInput.trim()
    val body =
      if (board.role == "owner") {
        jsonObjectOf(
          "email" to jsonString(email),
          "role" to JsonPrimitive(role),
          "expiry" to JsonPrimitive(expiry),
          "requireApproval" to JsonPrimitive(requireApproval),
        )
      } else {
        jsonObjectOf(
          "email" to jsonString(email),
          "role" to JsonPrimitive(role),
          "expiresInDays" to JsonPrimitive(7),
        )
      }
    val response =
      boardController.api.request(
        "board/${board.id}/${if (board.role == "owner") "admin/invitations" else "invite"}",
        AuthRequestType.POST,
        body,
        account,
      )
    val shareToken =
      if (board.role == "owner") {
        Regex("""https://[^/?#]+/j/([A-Za-z0-9_-]{43})""")
          .matchEntire(response["url"]?.jsonPrimitive?.content.orEmpty())
          ?.groupValues
          ?.get(1)
      } else {
        response["token"]?.jsonPrimitive?.content
      }
    // Both paths must yield a 43-character token of letters, digits, underscore or hyphen,
    // otherwise the call fails.
    require(shareToken != null && Regex("""[A-Za-z0-9_-]{43}""").matches(shareToken))
    if (!isBoardCurrent(boardController, account, revision.toLong(), board)) return
    // An empty email means link mode: the link is written to the text field and the status later
    // becomes LINK_COPIED rather than EMAIL_SENT.
    if (email.isEmpty()) boardController.writablePostableTextField.updateNoteState("https://boards.example/j/$shareToken", false)
    if (!isBoardCurrent(boardController, account, revision.toLong(), board)) return
    boardController.refreshBoard()
    if (isBoardCurrent(boardController, account, revision.toLong(), board)) {
      boardController.stateFlow.update { state: AppState -> state.copy(status = if (email.isEmpty()) "LINK_COPIED" else "EMAIL_SENT") }
    }
  }

  companion object {
    // True while the session, revision and open board are still the ones the invitation was made for.
    suspend fun isBoardCurrent(controller: BoardEditorViewModel, account: Account, revision: Long, board: Board): Boolean {
      if (!controller.checkSession(account)) return false
      if (controller.revision != revision) return false
      return controller.stateFlow.value.board?.id == board.id && controller.stateFlow.value.board?.role == board.role
    }
  }
}
