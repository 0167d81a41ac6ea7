// The shrunk names of kotlinx.coroutines.flow's operators handing on to the real ones: g0_2 (a the no-value marker, g distinctUntilChanged, e buffer, i first), l0_2 a SharingStarted's commands for a subscription count, n_2 dropWhile; b, g, j are collect, subscriptionCount and a state flow's update for Kotlin callers.
@file:Suppress("UNCHECKED_CAST")

package la

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.first

object g0_2 {
    @JvmField val a: Any = Any()

    @JvmStatic fun g(flow: Flow<Any?>): Flow<Any?> = flow.distinctUntilChanged()

    @JvmStatic fun e(flow: Flow<Any?>, capacity: Int): Flow<Any?> = flow.buffer(capacity)

    @JvmStatic suspend fun i(flow: Flow<Any?>, predicate: suspend (Any?) -> Boolean): Any? = flow.first { predicate(it) }
}

/** Emits the commands started gives for the subscription count it is handed. */
class l0_2(private val started: SharingStarted, completion: Any?) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, count: Any?) {
        started.command(MutableStateFlow(count as Int)).collect { collector.emit(it) }
    }
}

class n_2(upstream: Flow<Any?>, predicate: suspend (Any?) -> Boolean) : Flow<Any?> by upstream.dropWhile({ predicate(it) })

suspend fun Flow<Any?>.b(collector: FlowCollector<Any?>) = collect(collector)

fun MutableSharedFlow<Any?>.g(): StateFlow<Int> = subscriptionCount

/** Sets the value when expect is null, else compares and sets. */
fun MutableStateFlow<Any?>.j(expect: Any?, update: Any?): Boolean =
    if (expect == null) { value = update; true } else compareAndSet(expect, update)
