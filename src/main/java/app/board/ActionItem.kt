/*
 * The go-to-page dialog's confirm (ProfileSectionLambda kind 5): the pager goes to the typed page,
 * counted from 1, and the page input is cleared, which closes the dialog.
 */
package app.board

import app.scroll.DefaultMaxValueState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ActionItem(
    private val page: Int?,
    private val pageInput: y0.w0_2,
    private val scope: CoroutineScope,
    private val pagerState: DefaultMaxValueState,
) : w9.a_2 {
    override fun a(): Any {
        if (page != null) {
            scope.launch { pagerState.f(page - 1, null) }
        }
        pageInput.setValue(null)
        return h9.a0_2.a
    }
}
