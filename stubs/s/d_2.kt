// Stand-in for the shrunk name of Compose animation's top-level helpers: g is AnimationState.animateTo (no frames run here, so the value is set to the target at once), m an animation spec (a plain value), j Float's VectorConverter (a plain value).
package s

object d_2 {
    @JvmField val j = k1_2()

    @JvmStatic suspend fun g(state: c_2, target: Float, spec: j_2?, sequentialAnimation: Boolean, block: Function1<*, *>?) {
        state.e.value = target
    }

    @JvmStatic fun m(kind: Int, value: Float): j_2 = object : j_2 {}
}
