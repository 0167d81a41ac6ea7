/*
 * Serves as a launchable coroutine body for two unrelated jobs, chosen by the private kind code: a
 * timer that fails a pending pointer wait, and a one-shot animation toward a packed position. The
 * secondary constructors fix the kind, so callers never pass it, and the single delayMs field
 * holds either the delay or the packed position.
 */
package app.input

import app.animation.AnimatedValue
import app.geometry.Position
import app.motion.defaultMotionSpec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Coroutine body with two uses:
 * - kind 0: waits [delayMs] and then fails the pending pointer await of a [CoroutineDensity].
 * - kind 1: animates an [AnimatedValue] to the packed position held in [delayMs].
 */
class DelayedAction private constructor(
    private val kind: Int,
    private val delayMs: Long,
    private val target: Any
) : suspend (CoroutineScope) -> Unit {

    constructor(delayMs: Long, coroutine: CoroutineDensity<*>) : this(0, delayMs, coroutine)

    /**
     * Here delayMs carries the packed position, which is rebuilt with Position before the
     * animation.
     */
    constructor(animatable: AnimatedValue, position: Long) : this(1, position, animatable)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val task = (target as CoroutineDensity<*>)
                // The wait is split into delayMs minus 8 and then 8, totalling delayMs. Below 8
                // the first part is not positive, and kotlinx delay returns at once for that.
                delay(delayMs - 8)
                delay(8)
                // With no pending wait, resumption is null and nothing happens; otherwise the
                // waiter resumes with an EventTimeoutException carrying the full delay.
                task.resumption?.resumeWith(Result.failure(EventTimeoutException(delayMs)))
            }
            else -> {
                (target as AnimatedValue).animateTo(Position(delayMs), defaultMotionSpec)
            }
        }
    }
}
