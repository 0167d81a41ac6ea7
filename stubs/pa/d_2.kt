// The shrunk name of kotlinx.coroutines' IO dispatcher (DefaultIoScheduler): a dispatcher handing its work on to Dispatchers.IO; g is the instance.
package pa

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Runnable

object d_2 : CoroutineDispatcher() {
    @JvmField val g: d_2 = this

    override fun isDispatchNeeded(context: CoroutineContext): Boolean = Dispatchers.IO.isDispatchNeeded(context)

    override fun dispatch(context: CoroutineContext, block: Runnable) = Dispatchers.IO.dispatch(context, block)

    override fun toString() = "Dispatchers.IO"
}
