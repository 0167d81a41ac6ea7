// The shrunk names of kotlinx.coroutines.sync's Mutex (a_2) and its implementation (c_2), for Kotlin callers; f unlock, d lock.
package qa

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

typealias a_2 = kotlinx.coroutines.sync.Mutex
typealias c_2 = kotlinx.coroutines.sync.Mutex

/** unlock(owner) */
fun kotlinx.coroutines.sync.Mutex.f(owner: Any?) = unlock(owner)

/** lock(), called as compiled code calls it, with its continuation: COROUTINE_SUSPENDED while it waits. */
fun kotlinx.coroutines.sync.Mutex.d(continuation: kotlin.coroutines.Continuation<Unit>): Any? =
    (suspend { lock(null) }).startCoroutineUninterceptedOrReturn(continuation)
