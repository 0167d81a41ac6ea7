// Stand-in for androidx.datastore.core's DataStoreImpl and its states: reads through read, keeping the last state in inMemoryCache.
package androidx.datastore.core

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

sealed class State<out T>

object UnInitialized : State<Nothing>()

class Data<T>(val value: T) : State<T>()

class ReadException<T>(val readException: Throwable) : State<T>()

class Final<T>(val finalException: Throwable) : State<T>()

class DataStoreInMemoryCache<T> {
    var currentState: State<T> = UnInitialized
}

class DataStoreImpl<T>(private val read: suspend () -> T) {
    val inMemoryCache = DataStoreInMemoryCache<T>()
    private val lock = Mutex()

    /** Reads the data, under the lock when requireLock, and puts the outcome in the cache. */
    suspend fun readDataAndUpdateCache(requireLock: Boolean): State<T> {
        val state = if (requireLock) lock.withLock { readState() } else readState()
        inMemoryCache.currentState = state
        return state
    }

    private suspend fun readState(): State<T> = try {
        Data(read())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        ReadException(e)
    }
}
