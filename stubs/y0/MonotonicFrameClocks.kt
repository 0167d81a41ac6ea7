// The Compose runtime's MonotonicFrameClock.withFrameNanos under its shrunk name w, for Kotlin callers.
package y0

import androidx.compose.runtime.MonotonicFrameClock

@Suppress("UNCHECKED_CAST")
suspend fun MonotonicFrameClock.w(onFrame: Any): Any? = withFrameNanos(onFrame as (Long) -> Any?)
