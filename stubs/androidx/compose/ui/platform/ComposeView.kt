/* Stand-in for Compose ui's ComposeView: a FrameLayout showing a composition, run by a Recomposer on the main looper, with the composition's popups (dialogs, menus) in a layer over it; it provides LocalUriHandler. */
package androidx.compose.ui.platform

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import androidx.compose.runtime.Composition
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.snapshots.Snapshot
import j2.ViewApplier
import j2.ViewNode
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class ComposeView(context: Context) : FrameLayout(context) {
    private var composition: Composition? = null
    private val composed = FrameLayout(context).also { addView(it) }

    /** The popup layer, over the composition's views. */
    val popups = ViewNode.PopupLayer(context).also { addView(it) }
    private val recomposer = Recomposer(Dispatchers.Main + frameClock).also { recomposer ->
        writeObserver
        CoroutineScope(Dispatchers.Main + frameClock).launch(start = CoroutineStart.UNDISPATCHED) {
            recomposer.runRecomposeAndApplyChanges()
        }
    }

    /** Shows content, a composable taking (y0.r_2 composer, changed), as this view's children. */
    fun setContent(content: Function2<Any?, Any?, Any?>) {
        composition?.dispose()
        composition = Composition(ViewApplier(composed), recomposer).also {
            ViewApplier.setContent(it) { composer, changed ->
                y0.b_2.b(arrayOf(k2.k1_2.r.a(uriHandler)), w9.e_2 { c, flags -> content.invoke(c, flags) }, composer as y0.r_2, changed as Int)
            }
        }
    }

    /** LocalUriHandler's value: opens a URI in a viewing activity, as Compose ui's AndroidUriHandler (none: IllegalArgumentException). */
    private val uriHandler = k2.w0_2 { uri ->
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
        } catch (error: android.content.ActivityNotFoundException) {
            throw IllegalArgumentException("Can't open $uri.", error)
        }
    }

    private companion object {
        private val handler = Handler(Looper.getMainLooper())

        /** Runs each frame as a message on the main looper. */
        private val frameClock = object : MonotonicFrameClock {
            override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R =
                suspendCancellableCoroutine { continuation ->
                    handler.post { continuation.resume(onFrame(System.nanoTime())) }
                }
        }

        /** Sends the snapshot's apply notifications after each write, as a message on the main looper. */
        private val writeObserver by lazy {
            Snapshot.registerGlobalWriteObserver { handler.post { Snapshot.sendApplyNotifications() } }
        }
    }
}
