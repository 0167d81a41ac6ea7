/*
 * Looks up an unknown nickname through `SuspendTask` kind 5 over an `ImageRepository` on a guest
 * session's client. The receiver it writes to is built by hand, and the test backend counts the
 * requests it serves.
 */
package app.board

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.mutableStateOf
import backend.Backend
import com.almedor.android.client
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import m8.ImageRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PublicProfileTaskTest {
    private val backend = Backend().start()

    @After
    fun tearDown() = backend.close()

    @Test
    fun unknownNicknameClearsTheShownBoardAndRaisesTheError() = runBlocking {
        val repository = ImageRepository(backend.client("guest_session"))
        val failed = y0.b_2.t(false)
        // Takes its value from a `MutableState` that starts at an earlier board and its coroutine
        // context from `runBlocking`, so whatever the task writes shows in `shown.value`.
        val shown = object : ProduceStateScope<Any?>, MutableState<Any?> by mutableStateOf("a previous board"),
            CoroutineScope by this {
            // Throws if the task calls it, so such a call fails the test.
            override suspend fun awaitDispose(onDispose: () -> Unit): Nothing = throw UnsupportedOperationException()
        }
        // As BoardScreens builds it (nickname, client, error flag, the compiled lambda's null continuation).
        SuspendTask("nobody", repository, failed, null, 5).invoke(shown)
        // Checks both effects at once: the earlier board is cleared to null and the failure flag
        // is raised.
        assertEquals(null to true, shown.value to failed.getValue())
        // NOT_FOUND is not retried (failed connections and 5xx are).
        assertEquals(1, backend.served["public-profiles/nobody"])
    }
}
