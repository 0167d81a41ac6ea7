// Stand-in for the shrunk name of a Compose readers' lambda (kind 26: the motion-duration scale of a scope's context, 1 when none is set, as here; kind 1: a restored pager's page count, the saved list's third value; kind 3: an upload source's stream, SuspendTaskLambda variant 2's).
package androidx.lifecycle

class o0_2(private val kind: Int, private val capture: Any?) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        1 -> (capture as List<*>)[2]
        3 -> (capture as app.board.UploadSource).open()
        else -> 1f
    }
}
