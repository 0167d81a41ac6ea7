// Stand-in for Firebase's event transport: targets, payloads, priorities and its runtime.
package app.transport

class BackendDirectory

interface EventLog

interface LockGuard

enum class EventPriority { DEFAULT, VERY_LOW, HIGHEST }

class PayloadEncoding(val name: String)

class EncodedPayload(val encoding: PayloadEncoding, val bytes: ByteArray)

fun interface PayloadTransformer {
    fun apply(value: Any?): Any?
}

class TransportEvent(val payload: Any?)

class TransportCallback(val kind: Int)

fun interface TransportClock {
    fun time(): Long
}

class TransportRuntime(val scheduler: Any, val eventClock: TransportClock, val uptimeClock: TransportClock)

/** Where events go: a backend name, its extras and a priority. */
class TransportTarget(val backend: String?, val extras: ByteArray?, val priority: EventPriority) {
    class Builder {
        private var backend: String? = null
        var priority = EventPriority.DEFAULT
        var extras: ByteArray? = null

        fun setBackend(name: String?): Builder = apply { backend = name }

        fun build() = TransportTarget(backend, extras, priority)
    }

    companion object {
        @JvmStatic fun builder() = Builder()
    }
}
