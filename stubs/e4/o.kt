// The shrunk names of kotlinx.coroutines.flow's lambdas: o the sharing predicates (kind 1: a subscriber came, kind 2: not START; FlowPredicate is its other name), r_2 a flow of a collecting block.
package e4

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.flow

class o(arity: Int, completion: Any?, private val kind: Int) : suspend (Any?) -> Boolean {
    override suspend fun invoke(value: Any?): Boolean =
        if (kind == 1) (value as Int) > 0 else value != SharingCommand.START
}

class r_2(block: suspend (FlowCollector<Any?>) -> Unit) : Flow<Any?> by flow({ block(this) }) {
    /** collect */
    suspend fun b(collector: FlowCollector<Any?>) = collect(collector)
}
