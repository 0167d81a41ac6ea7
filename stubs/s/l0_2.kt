// Stand-in for the shrunk names of Compose animation-core's own MutatorMutex (l0_2: a the running mutator, b its lock), its Mutator (k0_2: a its job), MutatePriority (i0_2) and the interruption's cause (j0_2), as SuspendTaskLambda variant 5 runs a block under it; foundation's MutatorMutex is app.export.ExportRegistry.
package s

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex

class l0_2 {
    @JvmField val a = AtomicReference<k0_2?>(null)
    @JvmField val b = Mutex()
}

class k0_2(@JvmField val a: Job)

enum class i0_2 { Default, UserInput, PreventUserInput }

class j0_2(message: String) : java.util.concurrent.CancellationException(message)
