/*
 * The names ShareCoroutine gives the app's own classes: the activity-side host NoteExporter is its
 * NativeBridge (print's end check is DispatchTask kind 4 over the host and the account), the
 * signed-in account a share or print was asked under is its BridgeCall, and the coded error is
 * its BridgeException.
 */
package app.board

typealias NativeBridge = NoteExporter
typealias BridgeCall = Account
typealias BridgeException = AppException

/** Before a print: the account asked under must still be the signed-in one (SESSION_CHANGED otherwise). */
fun NoteExporter.Companion.preparePrint(call: Account, bridge: NoteExporter) = checkSessionWrapped(call, bridge)

/** Before a share: the account asked under must still be the signed-in one (SESSION_CHANGED otherwise). */
fun NoteExporter.Companion.prepareShare(call: Account, bridge: NoteExporter) = checkSessionWrapped(call, bridge)

/** ShellEffects' step over the host as a coroutine scope's block (kind 2 runs step 0 on the IO dispatcher). */
class BridgeTask(
    private val host: NoteExporter,
    private val completion: kotlin.coroutines.Continuation<Any?>?,
    private val step: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? =
        (ShellEffects(host, completion, step) as suspend (kotlinx.coroutines.CoroutineScope) -> Any?)(scope)
}

/** What a print is asked for: its title names the print job and the document. */
class PrintRequest(@JvmField val title: String)
