// Stand-in for the shrunk name of Compose foundation's awaitEachGesture: no pointer event reaches the stand-in's views' gesture scopes (views take their touches themselves), so it waits until cancelled.
package w

import kotlinx.coroutines.awaitCancellation

object a2_2 {
    /** awaitEachGesture(scope, block) */
    @JvmStatic
    suspend fun c(scope: d2.y_2?, block: Any?): Any? = awaitCancellation()
}
