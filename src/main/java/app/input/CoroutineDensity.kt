/*
 * Acts as the receiver of one pointer-input handler coroutine: it gives density conversions from
 * the node, parks the handler until an event pass, and resumes a parent continuation when the
 * handler ends. awaitState records the wanted pass and stores its continuation in resumption,
 * where a DelayedAction timer can fail it. withTimeout launches that timer in the node's scope and
 * cancels it once its block ends. resumeWith removes this object from the node's handler list
 * under the node lock before passing the result on.
 */
package app.input

import app.node.requireLayoutNode
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.max
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

class CoroutineDensity<R>(
    val node: PointerInputNode,
    val parentContinuation: CancellableContinuation<R>
) : Density by node, Continuation<R> {

    /**
     * Written by awaitState and read by DelayedAction and withTimeout to fail the current wait.
     */
    var resumption: CancellableContinuation<Any?>? = null
    var inputState: EventPass = EventPass.Main
    override val context = EmptyCoroutineContext

    override val density: Float get() = node.density
    override val fontScale: Float get() = node.fontScale

    /**
     * For example, 48.dp at density 2.5 gives 120f.
     */
    override fun Dp.toPx(): Float = node.density * value

    /**
     * For example, 120f at density 2.5 gives 48.dp.
     */
    override fun Float.toDp(): Dp = Dp(this / node.density)

    suspend fun awaitState(pass: EventPass): Any? {
        inputState = pass
        return suspendCancellableCoroutine { resumption = it }
    }

    fun getTextLayout() = requireLayoutNode(node).viewSettings

    /**
     * Half of the amount by which the minimum touch target exceeds the node bounds on each axis,
     * packed as two floats (x in the high bits, y in the low bits).
     */
    fun centeringOffset(): Long {
        val touchSize = with(node) { requireLayoutNode(node).viewSettings.minimumTouchTargetSize.toSize() }
        val bounds = node.boundsSize
        // boundsSize packs width in the high 32 bits and height in the low 32 bits. A 48x48 touch
        // target over 40x60 bounds gives horizontal 4 and vertical 0, since max clamps the
        // negative excess.
        val horizontal = max(0f, touchSize.width - (bounds shr 32).toInt()) / 2f
        val vertical = max(0f, touchSize.height - (bounds and 0xffffffffL).toInt()) / 2f
        // Masking the low word stops sign extension of vertical's raw bits from spilling into the
        // high half.
        return (horizontal.toRawBits().toLong() shl 32) or (vertical.toRawBits().toLong() and 0xffffffffL)
    }

    override fun resumeWith(result: Result<R>) {
        // The node's handler list is shared, so removal is done under node.lock, and it is done
        // before the parent resumes.
        synchronized(node.lock) {
            node.handlers.remove(this)
        }
        parentContinuation.resumeWith(result)
    }

    suspend fun <T> withTimeout(timeout: Long, block: suspend CoroutineDensity<R>.() -> T): T {
        // A non-positive timeout fails any pending wait at once; the timer below is launched all
        // the same.
        if (timeout <= 0L) {
            resumption?.resumeWith(Result.failure(EventTimeoutException(timeout)))
        }
        // The timer runs in the node's scope rather than the caller's, so it can fire while this
        // coroutine is suspended inside block.
        val job = node.coroutineScope.launch(block = DelayedAction(timeout, this))
        try {
            return block()
        } finally {
            // Cancelling in finally stops the timer whether block returns, throws or is cancelled.
            job.cancel(TimeoutCancellation)
        }
    }

    suspend fun <T> withTimeoutOrNull(timeout: Long, block: suspend CoroutineDensity<R>.() -> T): T? {
        return try {
            withTimeout(timeout, block)
        } catch (e: EventTimeoutException) {
            null
        }
    }
}
