// Stand-in for the shrunk name of Compose animation's transition frame loop: nothing animates here, so it ends at once.
package s

import kotlinx.coroutines.CoroutineScope

class c1_2(private val transition: e1_2, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
