/* Stand-in for Compose foundation's MutatorMutex (ExportRegistry), its Mutator (ExportHandle) and MutatePriority (ExportRequest), as NoteSaveCoroutine.runExport calls them. */
package app.export

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex

/** The priority of a mutation: a higher one cancels the running one, a lower one is refused. */
enum class ExportRequest { Default, UserInput, PreventUserInput }

/** One running mutation: its priority and the job that runs it. */
class ExportHandle(val priority: ExportRequest, val job: Job) {
    fun canInterrupt(other: ExportHandle) = priority >= other.priority
    fun cancel() = job.cancel(CancellationException("Mutation interrupted"))
}

/** Runs one mutation at a time: the handle registered last cancels the running one (when its priority allows). */
class ExportRegistry {
    val current = AtomicReference<ExportHandle?>(null)
    val lock = Mutex()

    fun add(handle: ExportHandle) {
        while (true) {
            val old = current.get()
            if (old == null || handle.canInterrupt(old)) {
                if (current.compareAndSet(old, handle)) {
                    old?.cancel()
                    return
                }
            } else {
                throw CancellationException("Current mutation had a higher priority")
            }
        }
    }
}
