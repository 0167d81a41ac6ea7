/* Stand-in for the shrunk name of the Compose runtime's produceState effect (kind 1): the LaunchedEffect block that runs the producer with a ProduceStateScope over the remembered state. */
package y0

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation

class k2_2(val producer: w9.e_2, val state: w0_2, completion: Any?, val kind: Int) : w9.e_2 {
    /** invoke(scope, continuation): the producer's suspend call, in the effect's coroutine */
    override fun f(p1: Any?, p2: Any?): Any? =
        producer.f(Scope(state.real, (p1 as CoroutineScope).coroutineContext), p2)

    private class Scope(state: MutableState<Any?>, override val coroutineContext: CoroutineContext) :
        ProduceStateScope<Any?>, MutableState<Any?> by state {
        override suspend fun awaitDispose(onDispose: () -> Unit): Nothing =
            try {
                awaitCancellation()
            } finally {
                onDispose()
            }
    }
}
