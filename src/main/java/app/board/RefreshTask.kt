/*
 * EditorAction ids 7 and 8 launch it, BoardActionsLambda2 kind 5 runs it under runWithProgress:
 * no caller or label says what it refreshes, so it says so when run.
 */
package app.board

import kotlin.coroutines.Continuation

class RefreshTask(
    @Suppress("UNUSED_PARAMETER") model: BoardEditorViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke(): Unit = throw UnsupportedOperationException("RefreshTask")
}
