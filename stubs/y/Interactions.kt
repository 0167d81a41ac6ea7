// Stand-in for Compose foundation's MutableInteractionSource.interactions (y.i's a): the views take their own touches, so no interaction is ever emitted here, and a collector waits until it is cancelled, as on the real shared flow.
package y

import kotlinx.coroutines.awaitCancellation

class Interactions {
    suspend fun collect(collector: Any?): Nothing = awaitCancellation()
}
