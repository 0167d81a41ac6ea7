// The shrunk names of kotlinx.coroutines.channels for Kotlin callers: a_2 holds BufferOverflow.SUSPEND
// (and t, trySend for Java callers, whose JVM name is mangled), i Channel, t_2 ReceiveChannel, u_2 SendChannel.
package ka

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.SendChannel

object a_2 {
    @JvmField val SUSPEND: BufferOverflow = BufferOverflow.SUSPEND

    @JvmStatic fun t(channel: SendChannel<Any?>, element: Any?) {
        channel.trySend(element)
    }
}

typealias i = kotlinx.coroutines.channels.Channel<Any?>
typealias t_2 = kotlinx.coroutines.channels.ReceiveChannel<Any?>
typealias u_2 = kotlinx.coroutines.channels.SendChannel<Any?>
