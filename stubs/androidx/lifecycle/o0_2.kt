// Stand-in for the shrunk name of a Compose readers' lambda (kind 26: the motion-duration scale of a scope's context, 1 when none is set, as here; kind 1: a restored pager's page count, the saved list's third value; kind 3: an upload source's stream, SuspendTaskLambda variant 2's). Kind 4 is the project's public board save (PublicBoardContent), onSave(publish, terms accepted, confirmed) with all three false.
package androidx.lifecycle

class o0_2(private val kind: Int, private val capture: Any?) : w9.a_2 {
    override fun a(): Any? = when (kind) {
        1 -> (capture as List<*>)[2]
        3 -> (capture as app.board.UploadSource).open()
        4 -> (capture as w9.f_2).c(false, false, false).let { Unit }
        else -> 1f
    }
}
