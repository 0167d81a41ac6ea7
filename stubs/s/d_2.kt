// Stand-in for the shrunk name of Compose animation's top-level helpers: g is AnimationState.animateTo (no frames run here, so the value is set to the target at once), m an animation spec (a plain value), j Float's VectorConverter (a plain value).
package s

object d_2 {
    @JvmField val j = k1_2()

    @JvmStatic suspend fun g(state: c_2, target: Float, spec: j_2?, sequentialAnimation: Boolean, block: Function1<*, *>?) {
        state.e.value = target
    }

    @JvmStatic fun m(kind: Int, value: Float): j_2 = object : j_2 {}

    /** AnimationScope.updateState(state): the state takes the scope's value. */
    @JvmStatic fun o(scope: i, state: k_2) {
        state.f.value = scope.e.value
    }

    /** The coroutine context's animation duration scale: 1. */
    @JvmStatic fun k(context: kotlin.coroutines.CoroutineContext): Float = 1.0F
}
