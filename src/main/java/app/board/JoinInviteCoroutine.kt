/*
 * Runs one invite-join attempt as a suspend step and checks before each stage whether its result
 * still applies. The API response is kept in approvalParams, and the sync time read after
 * markEdited is kept in lastSeenId. Later stages compare the live session against these fields, so
 * a newer request, a newer sync or a changed selection means the result is dropped. The catch
 * block uses the same fields to decide whether a failure should still surface. The finally block
 * clears cachedTimestamp when it still holds requestId.
 */
package app.board

import app.http.AuthRequestType
import kotlinx.coroutines.CancellationException
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.jsonPrimitive

/**
 * Joins the invite [inviteCode] for [inviteRequest]:
 *
 * - Loads the invite from the API while [requestId] is still the current request.
 * - If it still is, marks the board as edited and recovers the drafts.
 * - If the sync time and the selection are unchanged afterwards, stores in the board state
 *   whether the invite still waits for the host's approval.
 * - A failure is rethrown only while the request is still current, otherwise it is ignored.
 * - The cached request id is cleared in every case if it still belongs to [requestId].
 */
internal class JoinInviteCoroutine(
    private val requestId: Long,
    private val session: BoardEditorViewModel,
    private val inviteRequest: Account,
    private val inviteCode: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>? = null,
) : suspend () -> Unit {
    /** As an event for BoardEditorViewModel.onEvent (ConfirmedNoteAction kind 0). */
    override suspend fun invoke() = invokeSuspend()

    /**
     * Stays null until the edit stage runs; the catch block relies on that to pick which staleness
     * check to use.
     */
    private var lastSeenId: Long? = null

    private var approvalParams: JsonObject? = null

    suspend fun invokeSuspend() {
        try {
            if (
                BoardEditorViewModel.isCurrentRequest(
                    requestId,
                    session,
                    inviteCode,
                    inviteRequest,
                )
            ) {
                val response: JsonObject = session.api.requestWithDefaults(
                    "invite/$inviteCode",
                    AuthRequestType.INVITE,
                    JsonCodec.requestBody(),
                    inviteRequest,
                )
                // If the first check fails, this is never set, and the early return below leaves
                // the session untouched.
                approvalParams = response
            }

            val params = approvalParams ?: return

            if (
                BoardEditorViewModel.isCurrentRequest(
                    requestId,
                    session,
                    inviteCode,
                    inviteRequest,
                )
            ) {
                session.markEdited()

                val snapshotTimestamp = session.lastSyncTime2
                // Read before recoverDrafts, so a later sync makes the comparison below fail and
                // skips the state write.
                lastSeenId = snapshotTimestamp

                session.recoverDrafts()
            }

            val capturedTimestamp = lastSeenId

            if (
                capturedTimestamp != null &&
                session.lastSyncTime2 == capturedTimestamp &&
                BoardEditorViewModel.isSelectionCurrent(
                    session,
                    inviteRequest,
                )
            ) {
                // Retry until the state update wins the compare-and-set.
                while (true) {
                    val current = session.stateFlow.value
                    // A missing key, a non-boolean value and false all give false here.
                    val isPending =
                        params["pendingHostApproval"]?.jsonPrimitive?.booleanOrNull == true

                    val newState = current.copy(
                        inviteStatus = if (isPending) "INVITATION_PENDING" else "",
                    )

                    // On failure another writer changed the state first, so the loop reads the new
                    // value and rebuilds the copy from it.
                    val updated = session.stateFlow.compareAndSet(
                        expect = current,
                        update = newState,
                    )

                    if (!updated) continue

                    break
                }
            }
        } catch (e: CancellationException) {
            // Handled before the generic catch so cancellation always propagates and is never
            // judged by the staleness checks.
            throw e
        } catch (e: Exception) {
            val capturedTimestamp = lastSeenId
            // For example, if the API call throws, lastSeenId is still null and the request check
            // decides. If recoverDrafts throws, lastSeenId is set and the sync time and selection
            // decide.
            val stillCurrent = if (capturedTimestamp == null) {
                BoardEditorViewModel.isCurrentRequest(
                    requestId,
                    session,
                    inviteCode,
                    inviteRequest,
                )
            } else {
                session.lastSyncTime2 == capturedTimestamp &&
                    BoardEditorViewModel.isSelectionCurrent(
                        session,
                        inviteRequest,
                    )
            }

            if (!stillCurrent) {
                return
            }

            throw e
        } finally {
            // The id is compared first so that an id stored by a newer request is left in place.
            if (session.cachedTimestamp == requestId) {
                session.cachedTimestamp = null
            }
        }
    }
}
