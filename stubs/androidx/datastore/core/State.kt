// Stand-in for androidx.datastore.core's states and in-memory cache; its DataStoreImpl is app.notes.backup.UploadCoroutine (the shrunk name most callers use).
package androidx.datastore.core

sealed class State<out T>

object UnInitialized : State<Nothing>()

class Data<T>(val value: T) : State<T>() {
    constructor(hashCode: Int, version: Int, value: T) : this(value)
}

class ReadException<T>(val readException: Throwable) : State<T>()

class Final<T>(val finalException: Throwable) : State<T>()

class DataStoreInMemoryCache<T> {
    var currentState: State<T> = UnInitialized
}
