// Stand-in for the shrunk name of a merged coroutine block of Compose foundation (three captures and a kind): kind 5 is
// the bring-into-view responder's own bringChildIntoView (a node, its coordinates and bounds), kind 15 shows a text
// context menu through its provider at a place. Both do nothing here: the views bring themselves into view and show
// their own text menus.
package e4

import kotlinx.coroutines.CoroutineScope

class s_2(first: Any?, second: Any?, third: Any?, completion: Any?, kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
