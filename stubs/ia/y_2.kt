// The shrunk names of kotlinx.coroutines: y_2 its builders and helpers, i0_2 Dispatchers (a: Default),
// t_2 Job's key (f), x_2 CoroutineStart; w_2 and a1_2 are CoroutineScope and Job;
// m_2 the job class a block waits for (E: join; typed as Job here, JobSupport being its one implementation);
// c a job's cancel, x a context's get, I3 withContext called with its continuation.
@file:Suppress("UNCHECKED_CAST")

package ia

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

typealias w_2 = CoroutineScope
typealias a1_2 = Job

object y_2 {
    /** launch, with the defaults of the bits of mask: 1 no context, 2 no start. */
    @JvmStatic fun y(scope: CoroutineScope?, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Job =
        scope!!.launch(
            if (mask and 1 != 0) EmptyCoroutineContext else context!!,
            if (mask and 2 != 0) CoroutineStart.DEFAULT else start!!,
            block as suspend CoroutineScope.() -> Unit,
        )

    @JvmStatic suspend fun I(context: CoroutineContext, block: Any): Any? =
        withContext(context, block as suspend CoroutineScope.() -> Any?)

    /** withContext, called as compiled code calls it, with its continuation. */
    @JvmStatic @JvmName("I3") fun I(context: CoroutineContext, block: Any, continuation: kotlin.coroutines.Continuation<Any?>): Any? =
        (suspend { I(context, block) }).startCoroutineUninterceptedOrReturn(continuation)

    @JvmStatic suspend fun k(block: Any): Any? = coroutineScope(block as suspend CoroutineScope.() -> Any?)

    @JvmStatic suspend fun K(timeMillis: Long, block: Any): Any? =
        withTimeoutOrNull(timeMillis, block as suspend CoroutineScope.() -> Any?)

    @JvmStatic fun D(block: Any): Any? = runBlocking(block = block as suspend CoroutineScope.() -> Any?)

    @JvmStatic fun a(message: String?, cause: Throwable?): CancellationException =
        kotlinx.coroutines.CancellationException(message, cause)

    @JvmStatic fun e(): CompletableJob = Job()

    @JvmStatic fun c(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    @JvmStatic fun g(scope: CoroutineScope, cause: CancellationException?) = scope.cancel(cause)

    @JvmStatic fun w(scope: CoroutineScope): Boolean = scope.isActive

    @JvmStatic fun s(context: CoroutineContext): Job = context.job

    @JvmStatic fun j(job: Job) = job.cancel(null)
}

object i0_2 {
    @JvmField val a: CoroutineDispatcher = Dispatchers.Default
}

object t_2 {
    @JvmField val f: CoroutineContext.Key<Job> = Job
}

object x_2 {
    @JvmField val UNDISPATCHED = CoroutineStart.UNDISPATCHED
}

/** CoroutineScope.coroutineContext for Kotlin callers of the shrunk name. */
fun CoroutineScope.a(): CoroutineContext = coroutineContext

typealias m_2 = Job

/** join() */
suspend fun Job.E() = join()

/** cancel(cause) */
fun Job.c(cause: CancellationException?) = cancel(cause)

/** CoroutineContext.get(key) */
fun CoroutineContext.x(key: CoroutineContext.Key<*>): CoroutineContext.Element? = get(key)
