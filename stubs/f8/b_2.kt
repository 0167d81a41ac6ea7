// The shrunk name of kotlinx.coroutines.flow's collectLatest step: emits what the action gives for each value.
package f8

import kotlinx.coroutines.flow.FlowCollector

class b_2(private val action: suspend (Any?) -> Any?, completion: Any?, kind: Int) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) = collector.emit(action(value))
}
