// Stand-in for a Compose foundation gesture node under a made-up name (SuspendBlock case 19): channel its queue of events, which a w.k0_2 block takes (a plain value).
package app.channels

import kotlinx.coroutines.channels.Channel

class ChannelOwner {
    @JvmField val channel = Channel<Any?>()
}
