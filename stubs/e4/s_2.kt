// Stand-in for the shrunk name of Compose foundation's merged bring-into-view lambda (kind 5: the responder's own
// bringChildIntoView for a node, its coordinates and bounds): nothing to do, the views bring themselves into view.
package e4

import kotlinx.coroutines.CoroutineScope

class s_2(node: Any?, coordinates: Any?, bounds: Any?, completion: Any?, kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
