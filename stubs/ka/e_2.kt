// The shrunk names of kotlinx.coroutines.channels for Kotlin callers: e_2 Channel, b_2 ChannelIterator (b_2(channel) is its iterator), l_2.a ChannelResult.getOrNull.
package ka

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ChannelResult

typealias e_2 = Channel<Any?>
typealias b_2 = ChannelIterator<Any?>

fun b_2(channel: Channel<Any?>?): ChannelIterator<Any?> = channel!!.iterator()

object l_2 {
    @JvmStatic fun a(result: ChannelResult<Any?>): Any? = result.getOrNull()
}
