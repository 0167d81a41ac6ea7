// Stand-in for the shrunk name of Compose ui's InfiniteAnimationPolicy: e its context key (no element of it is in a context here).
package k2

import kotlin.coroutines.CoroutineContext

object u1_2 {
    @JvmField val e: CoroutineContext.Key<CoroutineContext.Element> = object : CoroutineContext.Key<CoroutineContext.Element> {}
}
