// Stand-in for ktor's internal RawSourceChannel (its shrunk name): b the source, d the buffer read into, e its job (k0 completes it), c the close token once the source ended; i is RawSource.readAtMostTo.
package e9

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.io.Buffer
import kotlinx.io.RawSource

class c_2(@JvmField val b: RawSource, parent: CoroutineContext) {
    @JvmField var c: io.ktor.utils.io.j0_2? = null
    @JvmField val d = Buffer()
    @JvmField val e: CompletableJob = Job(parent[Job])
}

/** complete() */
fun CompletableJob.k0(): Boolean = complete()

/** readAtMostTo(sink, byteCount) */
fun RawSource.i(sink: Buffer, byteCount: Long): Long = readAtMostTo(sink, byteCount)
