// The shrunk names of kotlin.coroutines: c_2 Continuation, h_2 CoroutineContext, i EmptyCoroutineContext (e).
package l9

typealias c_2 = kotlin.coroutines.Continuation<Any?>
typealias h_2 = kotlin.coroutines.CoroutineContext

object i {
    @JvmField val e: kotlin.coroutines.CoroutineContext = kotlin.coroutines.EmptyCoroutineContext
}
