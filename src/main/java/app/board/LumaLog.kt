/* The app's log, by topic: TAG_VOICE for the voice notes and their uploads. */
package app.board

import android.util.Log

object LumaLog {
    const val TAG_VOICE = "AlmeDorVoice"

    fun d(tag: String, message: String) {
        Log.d(tag, message)
    }
}
