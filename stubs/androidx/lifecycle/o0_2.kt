// Stand-in for the shrunk name of a Compose readers' lambda (kind 26: the motion-duration scale of a scope's context, 1 when none is set, as here).
package androidx.lifecycle

class o0_2(private val kind: Int, private val capture: Any?) : Function0<Any?> {
    override fun invoke(): Any? = 1f
}
