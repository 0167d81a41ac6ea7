/*
 * Drives MainActivity under Robolectric to check how it handles permission results and when it
 * secures its window. The audio test starts two permission tasks on an unconfined scope, so each
 * runs at once up to its first suspension. The second task fails straight away with
 * PERMISSION_BUSY while the first waits. Feeding a denial back through onRequestPermissionsResult
 * then completes the first task with false and leaves secondaryJob null. The notification test
 * hands a grant straight to the activity and expects the message channel to exist afterwards. The
 * last test pushes states into the model's stateFlow and idles the main looper before it reads
 * FLAG_SECURE.
 */
package com.almedor.android

import android.Manifest
import android.content.pm.PackageManager
import android.app.NotificationManager
import android.view.WindowManager
import app.board.Envelope
import app.board.Note
import app.ui2.MediaPickerPermissionTask
import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class MainActivityResultsTest {
    /**
     * setup takes the activity through create, start and resume. JUnit builds a new test instance
     * for each test, so each test gets a fresh activity.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    /**
     * Unconfined runs each async block on the calling thread until it first suspends, so the
     * permission request is already made when async returns. SupervisorJob keeps the second task's
     * failure from cancelling the first.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)

    @Test
    fun audioPermissionAsksOnceAndReturnsTheAnswer() {
        val first = scope.async { MediaPickerPermissionTask(1, activity).execute() }
        val second = scope.async { MediaPickerPermissionTask(1, activity).execute() }
        // getCompletionExceptionOrNull throws while a deferred is still active, so this line also
        // proves the second task had already ended with this message.
        assertEquals("PERMISSION_BUSY", second.getCompletionExceptionOrNull()?.message)
        val request = shadowOf(activity).lastRequestedPermission
        // The shadow holds only the first task's request, and with argument 1 that request asks
        // for RECORD_AUDIO alone.
        assertEquals(Manifest.permission.RECORD_AUDIO, request.requestedPermissions.single())
        // Answering with the shadow's own request code routes the denial to the task that is
        // waiting.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_DENIED))
        // getCompleted throws unless the deferred is done, so the result must have resumed the
        // first task synchronously.
        assertEquals(false, first.getCompleted())
        assertEquals(null, activity.secondaryJob)
    }

    @Test
    fun grantedNotificationsMakeTheMessageChannel() {
        val notifications = activity.getSystemService(NotificationManager::class.java)!!
        assertEquals(null, notifications.getNotificationChannel("almedor_messages"))
        // The request code is given directly, with no request made first. The grant alone is
        // expected to create the channel.
        activity.onRequestPermissionsResult(32, arrayOf(Manifest.permission.POST_NOTIFICATIONS), intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals(activity.getString(R.string.push_channel_name), notifications.getNotificationChannel("almedor_messages").name)
    }

    @Test
    fun theWindowIsSecureOnlyWhileAnUnlockedProtectedNoteIsShown() {
        // The note carries this envelope, and the window should be secure only while an unlocked
        // payload sits beside it.
        val envelope = Envelope(1, "AES-GCM", "PBKDF2", 1000, "s", "i", "k1", "c")
        val sealed = Note("n1", "", 1, 0, null, 0, 0, null, null, null, JsonArray(emptyList()), JsonArray(emptyList()), null, envelope, 0, 0, null)
        // Idling the main looper first lets work posted after a state change run. Infix and binds
        // tighter than !=, so the expression tests the FLAG_SECURE bit.
        val secure = { shadowOf(android.os.Looper.getMainLooper()).idle(); activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE != 0 }
        // A selected sealed note together with an unlocked payload is the case that must set the
        // flag.
        activity.model!!.stateFlow.update { it.copy(selected = sealed, unlockedPayload = JsonObject(emptyMap())) }
        assertEquals(true, secure())
        // Only the payload is cleared and the note stays selected, yet the flag must drop.
        activity.model!!.stateFlow.update { it.copy(unlockedPayload = null) }
        assertEquals(false, secure())
    }
}
