// Stand-in for the Compose runtime's snapshotFlow block under ShareCoroutine's name: emits what its reader gives.
package app.board

import kotlinx.coroutines.flow.FlowCollector

class FlowSource(private val reader: Function0<Any?>, completion: Any?) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) = collector.emit(reader())
}
