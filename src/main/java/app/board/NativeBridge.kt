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
