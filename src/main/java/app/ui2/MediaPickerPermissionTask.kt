/*
 * Returns a picked document, for any type under kind 0 and for images under other kinds; kind 1
 * returns whether audio recording is allowed, asking the user when it is not yet granted.
 */
package app.ui2

import android.Manifest
import android.content.pm.PackageManager
import com.almedor.android.MainActivity
import kotlinx.coroutines.CompletableDeferred

// Suspend path for document picking and audio permission.
class MediaPickerPermissionTask(
    private val kind: Int,
    private val activity: MainActivity,
) {

    suspend fun execute(): Any? {
        return when (kind) {
            0 -> MainActivity.pickDocument(activity, "*/*")
            1 -> {
                if (activity.checkSelfPermission(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) return true
                // Only one permission request may wait at a time, and a second caller fails with
                // PERMISSION_BUSY.
                check(activity.secondaryJob == null) { "PERMISSION_BUSY" }
                val job = CompletableDeferred<Boolean>()
                activity.secondaryJob = job
                try {
                    activity.mediaPickerLauncher.launch(Manifest.permission.RECORD_AUDIO)
                    job.await()
                } finally {
                    activity.secondaryJob = null
                }
            }
            else -> MainActivity.pickDocument(activity, "image/*")
        }
    }
}
