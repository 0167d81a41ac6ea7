// Stand-in for the shrunk name of Room's query-flow producer: runs the query on each signal of the observer's channel and hands the result on.
package e4

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

class g_2(
    db: Any?,
    observer: Any?,
    private val signals: Channel<Unit>,
    private val query: p5.l_2,
    private val results: Channel<Any?>,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (signal in signals) {
            results.send(query.call())
        }
    }
}
