// Stand-in for Firebase transport's default scheduler and its scheduling task: events are kept in order.
package app.sync

import app.session.ContextBuilder
import app.transport.BackendDirectory
import app.transport.EventLog
import app.transport.LockGuard
import app.transport.TransportCallback
import app.transport.TransportTarget
import java.util.concurrent.Executor

class DefaultEventScheduler(
    val executor: Executor, val directory: BackendDirectory, val builder: ContextBuilder, val log: EventLog, val guard: LockGuard,
) {
    val scheduled = ArrayList<Pair<TransportTarget, Any?>>()
}

class ScheduleTask(
    private val scheduler: DefaultEventScheduler, private val target: TransportTarget,
    private val callback: TransportCallback, private val record: Any?,
) : Runnable {
    override fun run() {
        // Only lists the event and never calls callback, unlike Firebase transport, which stores
        // the event and reports to callback.
        synchronized(scheduler.scheduled) { scheduler.scheduled.add(target to record) }
    }
}
