/* Stand-in for androidx.datastore's DataStoreImpl (its shrunk name), holding its value in memory. */
package app.notes.backup

import androidx.datastore.core.Data
import androidx.datastore.core.DataStoreInMemoryCache
import androidx.datastore.core.ReadException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class UploadCoroutine(initial: Any? = null) {
    /** A value as read, with its hashCode then, to tell whether it was changed in place. */
    class Current(@JvmField val value: Any?, @JvmField val hash: Int)

    /** The store's state: the version of the data last written. */
    class State(private val version: AtomicInteger) {
        fun currentVersion(): Int = version.get()

        /** The shared version counter, made on first use. */
        val counterRef: Lazy<Any> = lazyOf(version)
    }

    private var data: Any? = initial
    private val version = AtomicInteger()
    val inMemoryCache = DataStoreInMemoryCache<Any?>()
    private val lock = Mutex()

    /** Takes each state written, into the cache. */
    val events = FlowCollector<Any?> { inMemoryCache.currentState = it as androidx.datastore.core.State<Any?> }

    fun handleState(): State = State(version)

    suspend fun readData(): Any? = data

    suspend fun readCurrent(requireLock: Boolean): Current = Current(data, data?.hashCode() ?: 0)

    /** Stores value and answers its version. */
    suspend fun writeData(value: Any?, updateCache: Boolean): Int {
        val written = Ref.IntRef()
        IncrementCounterCoroutine(written, this, value, updateCache)(UploadRecordingContinuation { data = it })
        return written.element
    }

    /** Reads the data, under the lock when requireLock, and puts the outcome in the cache. */
    suspend fun readDataAndUpdateCache(requireLock: Boolean): androidx.datastore.core.State<Any?> {
        val state = if (requireLock) lock.withLock { readState() } else readState()
        inMemoryCache.currentState = state
        return state
    }

    private suspend fun readState(): androidx.datastore.core.State<Any?> = try {
        Data(readData())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        ReadException(e)
    }
}

/** DataStore's write scope: run writes the value to the store. */
fun interface UploadRecordingContinuation {
    suspend fun run(value: Any?)
}

/** DataStore's Data state as a write emits it: hash, version, value. */
typealias AvatarImage<T> = Data<T>

/** DataStore's failure to read its stored data. */
class StoreReadException(message: String?) : Exception(message)
