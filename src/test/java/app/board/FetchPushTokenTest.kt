/*
 * Checks how the app obtains its push token. Starting the messaging service with a new-token
 * intent must save the token in the `almedor_push` preferences, and `FetchPushToken` must then
 * return that same value. A registration task that fails must resume the waiting coroutine with an
 * `ApiException` coded `PUSH_REGISTRATION_FAILED`.
 */
package app.board

import android.content.Intent
import app.api.ApiException
import app.async.Task
import com.almedor.android.AlmeDorMessagingService
import com.google.firebase.messaging.FirebaseMessagingService
import java.io.IOException
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FetchPushTokenTest {
    @Test
    fun newTokenIsStoredAndReachesTheFetch() {
        // `startCommand` delivers the `ACTION_NEW_TOKEN` intent the same way the platform would.
        Robolectric.buildService(
            AlmeDorMessagingService::class.java,
            Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra("token", "tok-7"),
        ).create().startCommand(0, 1)
        val stored = RuntimeEnvironment.getApplication().getSharedPreferences("almedor_push", 0).getString("fcm_token", null)
        assertEquals("tok-7" to "tok-7", stored to runBlocking { FetchPushToken()() })
    }

    @Test
    fun failedTaskIsPushRegistrationFailed() {
        val error = assertThrows(ApiException::class.java) {
            runBlocking {
                // The listener resumes this continuation, so the failure is thrown out of
                // `runBlocking`.
                suspendCancellableCoroutine<String?> {
                    PushRegistrationListener(it).onComplete(Task.forError<String>(IOException("offline")))
                }
            }
        }
        assertEquals("PUSH_REGISTRATION_FAILED", error.code)
    }
}
