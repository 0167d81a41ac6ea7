// Stand-in for the shrunk name of Compose ui's scroll-capture callback: the views scroll themselves, so a capture covers the bounds asked.
package q2

import android.view.ScrollCaptureSession

class c_2 {
    companion object {
        @JvmStatic suspend fun a(callback: c_2, session: ScrollCaptureSession, bounds: g3.k_2): g3.k_2 = bounds
    }
}
