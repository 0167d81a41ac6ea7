// Stand-in for the shrunk name of Compose animation's Animatable: e its value, a runtime state; c (animateTo) sets the target at once (no frames run here), d() reads the value; animationState is the state an animateTo (d_2.g) moves.
package s

class c_2(initial: Any?) {
    @JvmField val e: y0.w0_2 = y0.b_2.t(initial)

    fun d(): Any? = e.value

    /** Its AnimationState, over the same value state. */
    @JvmField val c: k_2 = k_2(e)

    companion object {
        @JvmStatic suspend fun c(animatable: c_2, target: Any?, spec: j_2?, onFrame: Any?, mask: Int): Any? {
            animatable.e.value = target
            return null
        }

        /** clampToBounds: no bounds here, the value as given. */
        @JvmStatic fun a(animatable: c_2, value: Any?): Any? = value
    }

    val animationState: c_2 get() = this
}
