/*
 * Runs one account or board action, chosen by the integer type, against the view model's API
 * client, backup host and state flow. Most branches send a request and then re-read the server's
 * data into the state, so the UI shows what the server now holds. Type 3 wraps type 2 in
 * runWithStateUpdate. Any type with no branch of its own falls through to the unblock branch.
 */
package app.board

import app.api.AuthRequestType
import app.notes.backup.ImportNotesCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray

class AccountActions(
  private val type: Int,
  private val viewModel: BoardEditorViewModel,
  private val argument: String?,
) : suspend () -> Unit {

  /**
   * Picks type 1, the only branch that never reads argument, so passing null here is fine.
   */
  constructor(viewModel: BoardEditorViewModel) : this(1, viewModel, null)

  /** The compiled form Java callers build (DraftMutation, BoardActionHandler): no completion is kept. */
  constructor(type: Int, viewModel: BoardEditorViewModel, argument: String?, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(type, viewModel, argument)

  override suspend fun invoke() {
        when (type) {
            0 -> {
                viewModel.api.request("account/blocks", AuthRequestType.POST, JsonCodec.jsonObjectOf("actor" to JsonPrimitive(argument)))
                // Notifications are fetched again after the block so the state shows the list as
                // the server sees it after the block.
                val notificationsResponse = viewModel.api.request("notifications")
                // The !! throws if the response has no notifications key, and then the state is
                // not updated.
                val array = notificationsResponse["notifications"]!!.jsonArray
                viewModel.stateFlow.update { it.copy(notices = array) }
            }

            1 -> {
                // Processes only the head of the uncapturedText queue, and an empty queue makes
                // this branch do nothing.
                val content = viewModel.stateFlow.value.uncapturedText.firstOrNull()
                if (content != null) {
                    viewModel.backupHost.updateNoteState(content, true)
                    // Only reset when the processed entry is still at the head of the queue
                    if (viewModel.stateFlow.value.uncapturedText.firstOrNull() == content) {
                        viewModel.resetEditorState()
                    }
                }
            }

            2 -> {
                viewModel.syncState()
                // The import is refused while unsaved edits exist, and the error code depends on
                // whether the pending board has a password.
                if (viewModel.stateFlow.value.dirty) {
                    throw AppException(if (viewModel.stateFlow.value.selected?.protectedEnvelope != null) "PASSWORD_REQUIRED" else "SAVE_BEFORE_LEAVING")
                }
                // With no board, drafts are recovered first, and the state is read again right
                // after, so BOARD_REQUIRED is thrown only if recovery still leaves no board.
                if (viewModel.stateFlow.value.board == null) {
                    viewModel.recoverDrafts()
                }
                val board = viewModel.stateFlow.value.board ?: throw AppException("BOARD_REQUIRED")
                viewModel.backupHost.runImport(
                    ImportNotesCoroutine(
                        2, viewModel.backupHost, argument!!, board
                    )::invoke
                )
                // After the import, the cached summary is evicted and drafts are recovered again,
                // so the state reflects the imported notes.
                viewModel.boardRepository.invalidateSummary(null)
                viewModel.recoverDrafts()
            }

            // Same work as type 2, run through runWithStateUpdate.
            3 -> viewModel.runWithStateUpdate(AccountActions(2, viewModel, argument))
            // UploadAction runs on the Main dispatcher, so this call suspends until it finishes
            // there.
            4 -> withContext(
                Dispatchers.Main, UploadAction(
                    argument!!, viewModel.stateFlow.value.language, viewModel.backupHost, null
                )
            )

            5 -> {
                viewModel.api.request(
                    "auth/forgot", AuthRequestType.POST, JsonCodec.jsonObjectOf(
                        "email" to JsonCodec.fromString(argument!!.trim().toString()),
                        "language" to JsonCodec.fromString(viewModel.stateFlow.value.language),
                    ), null
                )
                // EMAIL_SENT, the sign-in form's status, is set only once the request returns without throwing.
                viewModel.stateFlow.update { it.copy(status = "EMAIL_SENT") }
            }

            else -> {
                // Catches every other type, for example 6 or -1: it unblocks the actor and then
                // reloads the blocked list from the server.
                viewModel.api.request(
                    "account/blocks", AuthRequestType.DELETE, JsonCodec.jsonObjectOf(
                        "actor" to JsonCodec.fromString(argument!!)
                    )
                )
                val response = viewModel.api.request("account/blocks")
                val array = response["blocked"]!!.jsonArray
                viewModel.stateFlow.update { it.copy(blockedUsers = array) }
            }
        }
      }
}
