/*
 * Runs one of seventeen board and account actions on a BoardEditorViewModel, chosen by index when the
 * object is invoked. Each case reads the current state from service.stateFlow and, where it fetches
 * data, writes the result back through store.update, so other readers of the store see it.
 * Local-store and billing tasks are run on the Main dispatcher and awaited before the next step.
 * Several paths end with flushPending, and any index outside 0 to 16 falls through to that same
 * call.
 */
package app.board

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import net.RequestMethod
import app.sync.keepingCountsOf

class BoardActionsLambda2(val index: Int, val service: BoardEditorViewModel) : suspend () -> Unit {

    /** The action as Java callers build it, with the continuation of the suspend-lambda shape (unused). */
    constructor(index: Int, service: BoardEditorViewModel, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(index, service)

    override suspend fun invoke() {
        when (index) {
            0 -> {
                service.syncPending()
            }

            1 -> {
                // With no board loaded the action returns quietly.
                val board = service.stateFlow.value.board ?: return
                // Only an explicit false denies editing; a missing key or a non-boolean value lets
                // the action go on.
                if (board.permissions["canEditNotes"]?.jsonPrimitive?.booleanOrNull == false) throw AppException("BOARD_PERMISSION_DENIED")
                // With no room left, a signed-out user gets BOARD_FULL with code 403, while a
                // signed-in user gets a full reload instead of a note fetch.
                if (!LayoutUtils.isAllowed(board.access, board.notes.size)) {
                    if (!service.stateFlow.value.signedIn) throw AppException("BOARD_FULL", 403)
                    service.loadBoardData()
                    return
                }
                try {
                    val updated = service.boardRepository.createNote(board)
                    service.stateFlow.update { it.copy(board = updated.keepingCountsOf(board)) }
                } catch (e: AppException) {
                    // A full board or one that needs premium falls back to a full reload.
                    if (e.status == 403 || e.text in listOf("BOARD_FULL", "PREMIUM_REQUIRED")) service.loadBoardData() else throw e
                }
            }

            2 -> {
                withContext(Dispatchers.Main, LocalStoreTask(service.localStore, service.sessionId, 1))
            }

            3 -> {
                service.sessionId?.let { service.localStore.fileFor(it).delete() }
                service.savedDraft = null // the cleared draft is no longer the one the next saveDraft replaces
                service.stateFlow.update { it.copy(composerOpen = false, composerSending = false, pendingText = "") }
            }

            4 -> {
                service.localStore.loadDrafts(service.sessionId ?: return)
            }

            5 -> {
                service.runWithStateUpdate(RefreshTask(service, null))
            }

            6 -> {
                // Log out, stop the background jobs, wipe local data and start over with a few fields of the old state.
                val api = service.api
                val store = service.stateFlow
                service.finishAudioRecording(true) // the recording ends and is sent while its account is signed in, as an account switch does
                // With no stored tokens an empty string is sent, so the logout request is still
                // made.
                val refreshToken = api.session.readTokens()?.refreshToken ?: ""
                api.request("auth/logout", RequestMethod.POST, jsonObjectOf("refresh_token" to JsonPrimitive(refreshToken)))
                // Both jobs are cancelled and the generation counter is raised before the local
                // wipe and the token reset.
                service.pollJob?.cancel()
                service.syncJob?.cancel()
                service.sessionGeneration++
                withContext(Dispatchers.Main, LocalStoreWipeTask(service.localStore, service.sessionId))
                service.savedDraft = null // the wiped draft is no longer the one the next saveDraft replaces
                // Tokens are cleared only after the local wipe has finished on the Main
                // dispatcher.
                api.session.storeTokens(null)
                val current = store.value
                // Only the fields passed here carry over from the old state, and both flags in the
                // fourth and fifth places are reset to false.
                store.value = AppState(
                    deviceChosen = current.deviceChosen,
                    language = current.language,
                    seenHints = current.seenHints,
                    signedIn = false,
                    dirty = false,
                    deviceMode = current.deviceMode,
                    night = current.night,
                    pinned = current.pinned,
                    hiddenBoards = current.hiddenBoards,
                )
                // Runs only after the new state is in place.
                service.flushPending()
            }

            7 -> {
                withContext(Dispatchers.Main, LocalStoreTask(service.localStore, service.sessionId, 3))
            }

            8 -> {
                // Signed-out users get ACCOUNT_REQUIRED with code 401 and no load is attempted.
                if (!service.stateFlow.value.signedIn) throw AppException("ACCOUNT_REQUIRED", 401)
                service.loadBoardData()
            }

            9 -> {
                withContext(Dispatchers.Main, LocalStoreTask(service.localStore, service.sessionId, 4))
            }

            10 -> {
                // The plans' offers, kept for the account's bar to show (the root's plans under the account's button).
                val offers = withContext(Dispatchers.Main, BillingSyncTask(service.billingSession, null))
                service.stateFlow.update { it.copy(offers = offers) }
                service.flushPending()
            }

            11 -> {
                service.flushPending()
            }

            12 -> {
                service.refreshAccounts()
            }

            13 -> {
                val response = service.api.request("account/blocks")
                // A response without "blocked" throws here, unlike the trash case, which falls
                // back to an empty array.
                val blocked = response["blocked"]!!.jsonArray
                service.stateFlow.update { it.copy(blockedUsers = blocked) }
            }

            14 -> {
                if (!service.stateFlow.value.signedIn) throw AppException("ACCOUNT_REQUIRED", 401)
                service.refreshMembers()
            }

            15 -> {
                val response = service.api.request("notifications")
                // A response without "notifications" throws here, and the store keeps its old
                // notices.
                val notices = response["notifications"]!!.jsonArray
                service.stateFlow.update { it.copy(notices = notices) }
            }

            16 -> {
                val board = service.stateFlow.value.board ?: return
                // A board without an id also returns with nothing fetched.
                val id = board.id ?: return
                val response = service.api.request("board/$id/trash")
                val items = response["items"]
                // A missing "items" key stores an empty trash list.
                val trash = if (items != null) items.jsonArray else JsonArray(emptyList())
                service.stateFlow.update { it.copy(trash = trash) }
            }

            else -> {
                // Same effect as index 11.
                service.flushPending()
            }
        }
    }
}
