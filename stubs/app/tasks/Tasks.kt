// Stand-in for Play services task steps and its IPC client (no Play services here: requests fail).
package app.tasks

import android.content.Context
import android.os.Bundle
import app.async.Task
import app.platform.DeviceMetadata
import java.io.IOException
import java.util.concurrent.Executor

typealias PendingResult = Task<Any?>

object PendingResults {
    @JvmStatic fun failed(error: Exception): PendingResult = Task.forError(error)
}

enum class DirectExecutor : Executor {
    INSTANCE;

    override fun execute(command: Runnable) = command.run()
}

class InlineExecutor(private val kind: Int) : Executor {
    override fun execute(command: Runnable) = command.run()
}

class IpcRequest(val id: Int, val what: Int, val data: Bundle, val oneWay: Int)

/** The IPC client to Play services, one per context; there is no service to answer. */
class IpcClient private constructor(val context: Context) {
    var nextId = 0

    fun send(request: IpcRequest): PendingResult = Task.forError(IOException("SERVICE_NOT_AVAILABLE"))

    companion object {
        private val clients = HashMap<Context, IpcClient>()

        @JvmStatic @Synchronized fun forContext(context: Context): IpcClient =
            clients.getOrPut(context.applicationContext ?: context) { IpcClient(context) }
    }
}

/** The legacy instance-id channel. */
class RpcChannel(val context: Context, val metadata: DeviceMetadata) {
    fun sendLegacy(data: Bundle): PendingResult = Task.forError(IOException("MISSING_INSTANCEID_SERVICE"))
}

/** Hands a completed task on unchanged. */
class TokenStep(private val owner: Any, private val executor: Executor, private val kind: Int) : (PendingResult) -> PendingResult {
    override fun invoke(task: PendingResult) = task
}

class RetryStep(private val kind: Int, private val channel: RpcChannel, private val data: Bundle) : (PendingResult) -> PendingResult {
    override fun invoke(task: PendingResult) = task
}

class ResultUnwrapper : (Any?) -> Any? {
    override fun invoke(value: Any?) = value

    companion object {
        val DEFAULT = ResultUnwrapper()
    }
}

/** Reads the token out of a response bundle. */
class ResponseStep(private val kind: Int, private val request: Any?) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? =
        (value as? Bundle)?.getString("registration_id") ?: throw IOException("SERVICE_NOT_AVAILABLE")
}
