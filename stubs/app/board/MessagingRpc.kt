// Stand-in for Firebase Messaging's token RPC and its transport event record, merged as the callers use them.
package app.board

import android.os.Bundle

class MessagingRpc {
    /** The app instance (token role) or the transport name (sender role). */
    var target: Any? = null
    /** The RPC channel (token role) or the encoded payload (sender role). */
    var body: Any? = null
    var metadata: HashMap<String, String>? = null
    var eventMillis = 0L
    var uptimeMillis = 0L
    var code: Int? = null

    /** Fills a token request for sender. */
    fun fillRequest(senderId: String, data: Bundle, installationIdEnabled: Boolean) {
        data.putString("scope", "*")
        data.putString("sender", senderId)
        data.putString("subtype", senderId)
    }

    fun build(): MessagingRpc = this
}
