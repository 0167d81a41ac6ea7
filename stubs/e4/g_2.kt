// Stand-in for the shrunk name of Room's query-flow producer: runs the query on each signal of the observer's channel and hands the result on.
package e4

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

class g_2(
    db: Any?,
    observer: Any?,
    private val signals: Channel<Unit>?,
    private val query: p5.l_2?,
    private val results: Channel<Any?>?,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    /** Kind 8 under the same shrunk name, Compose foundation's detectTapGestures loop (PointerHandler kind 5: its scope, onPress, two tap handlers, onTap): no pointer event comes here, so it returns at once. */
    constructor(scope: Any?, onPress: Any?, onLongPress: Any?, onDoubleTap: Any?, onTap: Any?, completion: Any?, kind: Int) :
        this(scope, onPress, null, null, null, completion)

    override suspend fun invoke(scope: CoroutineScope) {
        for (signal in signals ?: return) {
            results!!.send(query!!.call())
        }
    }
}
