/*
 * Runs one background step for BoardEditorViewModel, chosen by kind. Kinds 0 to 2 call the owner's
 * store, kind 3 saves the draft after a short delay and records any failure, and any other kind
 * flushes pending work after five seconds.
 */
package app.board

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

class RetryDelayJob(
    private val owner: BoardEditorViewModel,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    /** As its Java callers launch it (DispatchTask kind 13, ModifierLambda), with the continuation of the suspend-lambda shape (unused). */
    constructor(kind: Int, owner: BoardEditorViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(owner, kind)

    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        when (kind) {
            0 -> owner.store.autosaveRecovery()
            1 -> owner.store.refreshDraft()
            2 -> owner.store.loadPublicBoard()
            3 -> {
                delay(300)
                try {
                    owner.saveDraft()
                } catch (error: CancellationException) {
                    // Cancellation is rethrown so the coroutine still stops and the cancel is not
                    // stored as a recovery error.
                    throw error
                } catch (error: Exception) {
                    // Saving failed: keep the error text in the state for recovery.
                    owner.stateFlow.update {
                        it.copy(
                            status = if (error is AppException) error.text else "DRAFT_RECOVERY_FAILED"
                        )
                    }
                }
            }

            else -> {
                delay(5_000)
                owner.flushPending()
            }
        }
    }
}
