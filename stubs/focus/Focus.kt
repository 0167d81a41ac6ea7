// Stand-in for Compose ui's focus internals as DispatchingFunction (kinds 9 and the default) names them: the focus owner (FocusController), its pending invalidations (FocusInvalidation), the focus target and event nodes and their status. Plain values: views take their own focus here, so no target is ever active and a request is refused.
package focus

import androidx.collection.MutableScatterSet

enum class FocusStatus { Active, ActiveParent, Captured, Inactive }

interface FocusEventNode {
    fun onFocusEvent(status: FocusStatus)
}

open class FocusTarget : k1.q_2() {
    fun invalidateFocus() {}

    fun getFocusStatus(): FocusStatus = FocusStatus.Inactive

    companion object {
        /** requestFocus(target): refused. */
        @JvmStatic fun requestFocus(target: FocusTarget?): Any = false
    }
}

class FocusController {
    @JvmField var activeNode: FocusTarget? = null
    @JvmField val rootNode = FocusTarget()

    fun releaseFocus() {
        activeNode = null
    }
}

class FocusInvalidation(@JvmField val owner: FocusController) {
    @JvmField val targetNodes = MutableScatterSet<Any?>()
    @JvmField val eventNodes = MutableScatterSet<Any?>()
    @JvmField var scheduled = false
}
