// Stand-in for the shrunk name of Compose foundation's scrolling state: B while a scroll runs, y its fling flag, t (its scrolling logic, w.l1_2, whose MutatorMutex f runs one block at a time, in a scroll scope w.j1_2), u whether scrolls keep their sign and w_3 the scroll's animation (E ends it, k is told its cancellation).
package w

import java.util.concurrent.CancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class h_2 {
    @JvmField var B = false
    @JvmField var y = false
    @JvmField val t = Mutator()
    @JvmField val w_3 = Animation()

    class Mutator : l1_2() {
        private val mutex = Mutex()

        @Suppress("UNCHECKED_CAST")
        suspend fun f(priority: u.y0_2, block: Any?): Any? = mutex.withLock { (block as suspend (Any?) -> Any?)(j1_2()) }
    }

    class Animation {
        fun E() {}
        fun k(cancellation: CancellationException?) {}
    }

    companion object {
        /** The scroll still needed to bring the requested content into view: none here, as the views scroll themselves. */
        @JvmStatic
        fun L0(state: h_2, node: d_2): Float = 0f
    }

    /** Whether scrolls keep their sign (false reverses them). */
    @JvmField var u = true
}
