/*
 * Collects flow values and handles each by kind, with target cast to what that branch needs. The
 * branches are independent of each other. One sets the activity's secure window flag from app
 * state, one unwraps DataStore states for a downstream collector, one reloads a DataStore cache,
 * one forwards a number as a float, one keeps the first value and ends collection, and the last
 * starts stylus handwriting.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui2

import android.view.WindowManager
import androidx.datastore.core.Data
import app.notes.backup.UploadCoroutine
import androidx.datastore.core.Final
import androidx.datastore.core.ReadException
import androidx.datastore.core.State
import androidx.datastore.core.UnInitialized
import app.board.AppState
import com.almedor.android.MainActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

// Flow collectors: secure window flag, DataStore state mapping and refresh, float updates,
// first-value capture and stylus handwriting.
class MultiStepHandler(
    private val kind: Int,
    private val target: Any,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val state = value as AppState
                val activity = target as MainActivity
                activity.resources.configuration
                activity.refreshUi()
                // Keep screenshots out while encrypted content is shown.
                val locked = state.selected?.protectedEnvelope != null && state.unlockedPayload != null ||
                    state.received?.note?.protectedEnvelope != null && state.receivedPayload != null
                // The window is made secure when the selected note is encrypted and has an
                // unlocked payload, or the received note is encrypted and has a received payload;
                // any other state clears the flag on this emission.
                if (locked) {
                    activity.window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
                } else {
                    activity.window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
                }
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val downstream = target as FlowCollector<Any?>
                // Read errors are rethrown to the collector, and only Data passes a value on;
                // Final or UnInitialized reaching here raises IllegalStateException.
                when (val state = value as State<*>) {
                    is ReadException<*> -> throw state.readException
                    is Data<*> -> downstream.emit(state.value)
                    is Final<*>, is UnInitialized -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
            }
            2 -> {
                val dataStore = target as UploadCoroutine
                // A Final cache is left as it is; any other state triggers a read that takes the
                // lock and refreshes the cache.
                if (dataStore.inMemoryCache.currentState !is Final<*>) {
                    dataStore.readDataAndUpdateCache(requireLock = true)
                }
            }
            3 -> {
                val floatValue = (value as Number).toFloat()
                (target as k2.y1_2).e.i(floatValue)
            }
            4 -> {
                @Suppress("UNCHECKED_CAST")
                (target as Ref.ObjectRef<Any?>).element = value
                // Throwing stops collection once the first value has been stored in the ref.
                throw AbortFlowException(this)
            }
            else -> {
                // Handwriting is started only on API 34 and above; older versions do nothing.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    val holder = target as StylusHolder
                    holder.inputMethodManager().startStylusHandwriting(holder.view)
                }
            }
        }
    }
}
