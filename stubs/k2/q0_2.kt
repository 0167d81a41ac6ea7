// Stand-in for the shrunk name of Compose ui's pointer-input scope: e its density (a plain value); b runs a gesture session in it, which no pointer event reaches here (views take their touches themselves), so it waits until cancelled.
package k2

import kotlinx.coroutines.awaitCancellation

class q0_2 {
    @JvmField val e: Any? = null

    suspend fun b(session: Any?): Nothing = awaitCancellation()
}
