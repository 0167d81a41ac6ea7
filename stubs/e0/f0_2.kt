// Stand-in for the shrunk name of Compose foundation's launch block that moves a pager to a page (scrollToPage: the page becomes current at once here).
package e0

import app.scroll.DefaultMaxValueState
import kotlinx.coroutines.CoroutineScope

class f0_2(private val state: DefaultMaxValueState, private val page: Int, completion: Any?, kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.f(page, null)
    }
}
