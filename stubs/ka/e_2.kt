// The shrunk names of kotlinx.coroutines.channels for Kotlin callers: e_2 Channel, b_2 ChannelIterator (b_2(channel) is its iterator), l_2.a ChannelResult.getOrNull;
// on an iterator b hasNext and c next, on a channel s tryReceive and l send.
package ka

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ChannelResult
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

typealias e_2 = Channel<Any?>
typealias b_2 = ChannelIterator<Any?>

fun b_2(channel: Channel<Any?>?): ChannelIterator<Any?> = channel!!.iterator()

object l_2 {
    @JvmStatic fun a(result: ChannelResult<Any?>): Any? = result.getOrNull()
}

/** hasNext(), called with its continuation as compiled code does: COROUTINE_SUSPENDED while it waits. */
fun ChannelIterator<Any?>.b(continuation: kotlin.coroutines.Continuation<Boolean>): Any? =
    (suspend { hasNext() }).startCoroutineUninterceptedOrReturn(continuation)

/** next() */
fun ChannelIterator<Any?>.c(): Any? = next()

/** tryReceive() */
fun kotlinx.coroutines.channels.ReceiveChannel<Any?>.s(): ChannelResult<Any?> = tryReceive()

/** send(element), called with its continuation as compiled code does. */
fun kotlinx.coroutines.channels.SendChannel<Any?>.l(element: Any?, continuation: kotlin.coroutines.Continuation<Unit>): Any? =
    (suspend { send(element) }).startCoroutineUninterceptedOrReturn(continuation)
