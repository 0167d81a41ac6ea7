/*
 * Passes an account and key to one of two export calls on the view model's app context.
 */
package app.board

class RemoteCallContinuation(
    private val mode: Int,
    private val api: BoardEditorViewModel,
) : suspend (Board, String?) -> Unit {

    override suspend operator fun invoke(account: Board, key: String?) {
        // Mode 0 selects exportRecording, and every other value falls through to exportFile.
        when (mode) {
            0 -> api.appContext.exportRecording(account, true, key)
            else -> api.appContext.exportFile(account, true, key)
        }
    }

    /** As Java callers build it, with the continuation of the suspend-lambda shape (unused). */
    constructor(
        mode: Int,
        api: BoardEditorViewModel,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    ) : this(mode, api)
}
