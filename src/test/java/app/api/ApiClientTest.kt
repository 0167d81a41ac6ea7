/*
 * Checks that a refused session renewal signs the client out: a signed-in client logs its refresh
 * token out, stores its session as expired, and its next request fails SESSION_REQUIRED 401.
 */
package app.api

import app.board.jsonObjectOf
import backend.Backend
import com.almedor.android.client
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ApiClientTest {
    private val backend = Backend().start()
    private lateinit var api: ApiClient

    @Before
    fun setUp() {
        backend.addAccount("ana@example.org", "secret-1")
        api = backend.client()
        runBlocking { api.logIn("ana@example.org", "secret-1") }
    }

    @After
    fun tearDown() = backend.close()

    @Test
    fun refusedRefreshSignsOut() = runBlocking {
        val session = api.currentSession()!!
        // The refresh token is logged out while the client keeps the session that holds it.
        api.request("auth/logout", RequestMethod.POST, jsonObjectOf("refresh_token" to JsonPrimitive(session.refreshToken)))
        // An expiry of 0 puts the stored session past its time, so the next request must renew it
        // first.
        api.authClient.saveAccount(session.copy(expiresAt = 0L))
        try {
            api.request("me")
            fail()
        } catch (e: ApiException) {
            assertEquals("SESSION_REQUIRED" to 401, e.code to e.status)
        }
        // The refusal clears the stored session as well as failing the call.
        assertNull(api.currentSession())
    }
}
