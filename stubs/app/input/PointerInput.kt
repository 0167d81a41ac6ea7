// Stand-in for Compose ui's pointer-input internals under made-up names: PointerIcon, PointerEventPass (EventPass), the suspending pointer-input node (PointerInputNode: its density, bounds, handler list and scope) and its timeout cancellations.
package app.input

import androidx.compose.ui.unit.Density
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

interface PointerIcon

enum class EventPass { Initial, Main, Final }

class PointerInputNode(
    override val density: Float = 1f,
    override val fontScale: Float = 1f,
) : Density {
    val lock = Any()
    val handlers = mutableListOf<Any>()
    val coroutineScope: CoroutineScope = MainScope()
    /** The node's size, width in the high 32 bits and height in the low. */
    var boundsSize: Long = 0L
}

class EventTimeoutException(val time: Long) : CancellationException("Timed out waiting for $time ms")

object TimeoutCancellation : CancellationException("Pointer input timeout block ended")
