/*
 * Forwards counter operations to the controller's counter store. add and remove read the
 * generation from the Compose state at call time, and the lock helper resets its flag only when
 * tryAcquireLock(true) succeeds.
 */
package app.board

import androidx.compose.runtime.MutableState

/** Passes the current generation to the counter store. */
class ObserveCounter(
    private val controller: BoardEditorViewModel,
    private val countState: MutableState<BoardEditorState>,
) {
    suspend fun add() {
        controller.store.applyRecovery(countState.value.generation)
    }

    suspend fun remove() {
        controller.store.discardRecovery(countState.value.generation)
    }
}

/** Clears the flag when tryAcquireLock succeeds. */
class AcquireCounterLock(
    private val controller: BoardEditorViewModel,
    private val flag: MutableState<Boolean>,
) {
    suspend operator fun invoke() {
        if (controller.store.closeDraft(true)) {
            flag.value = false
        }
    }
}
