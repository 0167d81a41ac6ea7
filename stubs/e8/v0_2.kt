// Stand-in for the shrunk name of snapshotFlow's body in the Compose runtime: emits the block's value now and after each snapshot change, through the real snapshotFlow.
package e8

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class v0_2(private val block: () -> Any?, completion: Any?) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) = collector.emitAll(snapshotFlow { block() })
}
