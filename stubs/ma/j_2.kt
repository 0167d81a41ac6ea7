// The shrunk names of kotlinx.coroutines.flow's internals: j_2 a transformLatest flow (transform, upstream, context, capacity, overflow), r_2.e the collector that does nothing.
@file:Suppress("UNCHECKED_CAST")

package ma

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest

class j_2(
    transform: suspend (FlowCollector<Any?>, Any?) -> Unit,
    upstream: Flow<Any?>,
    context: CoroutineContext,
    capacity: Int,
    overflow: BufferOverflow,
) : Flow<Any?> by upstream.transformLatest({ transform(this, it) }).buffer(capacity, overflow).flowOn(context)

object r_2 {
    @JvmField val e: FlowCollector<Any?> = FlowCollector { }
}
