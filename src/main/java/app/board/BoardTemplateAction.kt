/*
 * A board template button of NoteScreenContent2's template list (kind 2): makes the signed-in
 * user's board from the template (BoardEditorViewModel.syncBoardTemplate, the server's boards POST)
 * in the screen's scope. While it runs, busy holds true (the list's buttons are disabled); a failure
 * sets failed, which shows the list's last text under the buttons. The draft state it is keyed on
 * is kept as given: nothing says what it does with it.
 */
package app.board

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BoardTemplateAction(
    private val scope: CoroutineScope,
    private val busy: y0.n2_2,
    private val failed: y0.n2_2,
    private val controller: BoardEditorViewModel,
    private val template: String,
    @Suppress("unused") private val draft: y0.w0_2,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : w9.a_2 {
    override fun a(): Any {
        (busy as y0.w0_2).value = true
        (failed as y0.w0_2).value = false
        scope.launch {
            try {
                controller.syncBoardTemplate(template)
            } catch (e: app.api.ApiException) {
                failed.value = true
            } finally {
                busy.value = false
            }
        }
        return Unit
    }
}
