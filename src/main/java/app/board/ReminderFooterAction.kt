/*
 * The footer button ("Allow notifications"): asks for the notification permission through the
 * host's ShellEffects (its last step), then registers this device's push token for the account, the
 * job of the first commit's twin of this action (ClickAction kind 1, built with the same five values:
 * BoardActionsLambda2 kind 0, syncPending); launchOnce keeps the busy flag and the error line.
 */
package app.board

import kotlinx.coroutines.CoroutineScope

class ReminderFooterAction(
    private val model: BoardEditorViewModel,
    private val scope: CoroutineScope,
    private val hiddenState: y0.w0_2,
    private val headerState: y0.w0_2,
    private val reminders: List<String>?,
) : w9.a_2 {
    override fun a(): Any {
        launchOnce(scope, hiddenState, headerState, reminders) {
            ShellEffects(model.appContext, null, 5).invokeSuspend(Unit)
            BoardActionsLambda2(0, model)()
        }
        return Unit
    }
}
