// Stand-in for the shrunk name of Compose foundation's block that cancels a press when its node loses focus (kind 0): the press would be emitted to its interaction source, and none is emitted here.
package u

import kotlinx.coroutines.CoroutineScope

class d_2(node: f_2?, interaction: y.k_2?, completion: Any?, kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
