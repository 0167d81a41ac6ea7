/* Stand-in for androidx.datastore's DataStoreImpl (its shrunk name), holding its value in memory. */
package app.notes.backup

import java.util.concurrent.atomic.AtomicInteger

class UploadCoroutine(initial: Any? = null) {
    /** A value as read, with its hashCode then, to tell whether it was changed in place. */
    class Current(@JvmField val value: Any?, @JvmField val hash: Int)

    /** The store's state: the version of the data last written. */
    class State(private val version: AtomicInteger) {
        fun currentVersion(): Int = version.get()
    }

    private var data: Any? = initial
    private val version = AtomicInteger()

    fun handleState(): State = State(version)

    suspend fun readData(): Any? = data

    suspend fun readCurrent(requireLock: Boolean): Current = Current(data, data?.hashCode() ?: 0)

    /** Stores value and answers its version. */
    suspend fun writeData(value: Any?, updateCache: Boolean): Int {
        data = value
        return version.incrementAndGet()
    }
}

/** DataStore's failure to read its stored data. */
class StoreReadException(message: String?) : Exception(message)
