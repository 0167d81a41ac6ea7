// Stand-in for the shrunk name of Room's transaction element, whose key e marks a coroutine inside a transaction (none runs here).
package t4

import kotlin.coroutines.CoroutineContext

class p_2 : CoroutineContext.Element {
    override val key: CoroutineContext.Key<*> get() = e

    companion object {
        @JvmField
        val e = object : CoroutineContext.Key<p_2> {}
    }
}
