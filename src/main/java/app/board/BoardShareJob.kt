/*
 * Runs one of three board jobs and drops its outcome whenever the board moved on while it was
 * suspended. Each job captures the open board, the account, and the view model's generation and
 * revision before its first suspending call. It compares them again after every await through one
 * of two companion checks. Errors and status messages only reach the view model's state while that
 * snapshot still matches, so stale work ends silently.
 */
package app.board

import app.api.ApiException
import app.api.AuthRequestType
import app.boardsync.SessionProvider
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

// Board job selected by kind: 0 shares the open board, 1 finishes an audio save,
// anything else revokes the board's share links. Every step re-checks that the
// board, generation, revision and session it started with are still current.
class BoardShareJob(
    private val kind: Int,
    private val board: BoardEditorViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        when (kind) {
            0 -> runShare()
            1 -> runSync()
            else -> revokeShareLinks()
        }
    }

    private fun currentAccount(): Account? {
        val auth = board.api.authClient as SessionProvider
        return auth.currentAccount()
    }

    /**
     * The board key, account and both counters are captured before any suspension, so every later
     * check compares against the moment the share began.
     */
    private suspend fun runShare() {
        val current = board.stateFlow.value.board
        val boardKey = current?.id ?: throw ApiException("BOARD_REQUIRED")
        val account = currentAccount()
        val rev = board.generation
        val ts = board.revision
        if (!isStillCurrent(rev, ts, board, account, boardKey)) return
        try {
            // flushPending can suspend, so ownership is checked again straight after it before the
            // dirty flag is read.
            board.flushPending()
            if (!isStillCurrent(rev, ts, board, account, boardKey)) return
            // A board still dirty after flushing cannot be exported; the error is
            // "PASSWORD_REQUIRED" when the selected note has a protected envelope, otherwise
            // "SAVE_BEFORE_LEAVING".
            if (board.stateFlow.value.dirty) {
                throw ApiException(
                    if (board.stateFlow.value.selected?.protectedEnvelope != null) "PASSWORD_REQUIRED"
                    else "SAVE_BEFORE_LEAVING"
                )
            }
            val snapshot = board.requireExportable()
            // A snapshot of some other board ends the job quietly, without an error.
            if (snapshot.id != boardKey) return
            if (!isStillCurrent(rev, ts, board, account, boardKey)) return
            board.appContext.enqueueAll(listOf(snapshot))
            // Final ownership check; its result is not used.
            isStillCurrent(rev, ts, board, account, boardKey)
        } catch (error: CancellationException) {
            // Cancellation is rethrown before the general catch so coroutine cancellation is never
            // swallowed.
            throw error
        } catch (error: Exception) {
            // Errors are only reported while the job still owns the board.
            if (isStillCurrent(rev, ts, board, account, boardKey)) throw error
        }
    }

    private suspend fun runSync() {
        // While securing is set, no recording is saved at all.
        if (board.stateFlow.value.securing) return
        val before = board.stateFlow.value
        val priorNoteId = before.selected
        val account = currentAccount()
        val rev = board.generation
        val ts = board.revision
        val boardKey = before.board?.id
        // A false result from saveRecording ends the job with state untouched.
        if (!board.appContext.saveRecording()) return
        if (rev != board.generation || ts != board.revision) return
        if (!board.checkSession(account)) return
        // Note state is restored only when a note was selected at the start and both the board and
        // the selection are unchanged.
        if (priorNoteId != null) {
            if (board.stateFlow.value.board?.id != boardKey) return
            if (board.stateFlow.value.selected?.id != priorNoteId.id) return
            board.restoreNoteState(priorNoteId, account, rev, boardKey)
        }
        if (rev != board.generation || ts != board.revision) return
        if (!board.checkSession(account)) return
        // The lambda is tested against the newest state, so a selection change that raced the
        // checks above still leaves state as it is. For example, prior selection null but a note
        // selected since gives unchanged false, and no message is set.
        board.stateFlow.update {
            val unchanged = if (priorNoteId == null) {
                it.selected == null
            } else {
                it.board?.id == boardKey && it.selected?.id == priorNoteId.id
            }
            if (!unchanged) {
                it
            } else {
                it.copy(
                    // The status, where the microphone's tap that ends a recording puts the same codes (SaveRecordingState), in place of its RECORDING.
                    status = if (it.signedIn) "AUDIO_UPLOADED" else "AUDIO_SAVED_DEVICE",
                    recording = false
                )
            }
        }
    }

    private suspend fun revokeShareLinks() {
        val current = board.stateFlow.value.board ?: return
        val account = currentAccount()
        val rev = board.generation
        val ts = board.revision
        try {
            // The DELETE is sent with the account captured at the start, not whatever session is
            // current when the call runs.
            board.api.requestWithDefaults(
                path = "board/${current.id}/share-links",
                method = AuthRequestType.DELETE,
                session = account,
            )
            if (raceCurrent(rev, board, ts, current, account)) {
                board.stateFlow.update {
                    it.copy(message = "SHARE_REVOKED")
                }
            }
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            // Failures from a job that no longer owns the board are dropped.
            if (raceCurrent(rev, board, ts, current, account)) throw error
        }
    }

    companion object {
        // True while generation and revision are unchanged, the session still
        // belongs to the account and the open board is still the given one.
        private suspend fun isStillCurrent(
            rev: Int,
            ts: Long,
            board: BoardEditorViewModel,
            account: Account?,
            boardKey: String,
        ): Boolean {
            // The plain counter comparisons come first, so the suspending checkSession call is
            // reached only when both still match.
            if (rev != board.generation) return false
            if (ts != board.revision) return false
            if (!board.checkSession(account)) return false
            return board.stateFlow.value.board?.id == boardKey
        }

        // Same ownership check, comparing the open board before the session.
        private suspend fun raceCurrent(
            rev: Int,
            board: BoardEditorViewModel,
            ts: Long,
            current: Board,
            account: Account?,
        ): Boolean {
            if (rev != board.generation || ts != board.revision) return false
            // The board identity is compared before the session, so a switched board returns false
            // without calling checkSession.
            if (board.stateFlow.value.board?.id != current.id) return false
            return board.checkSession(account)
        }
    }
}
