package app.board

import app.api.ApiClient
import app.boardsync.SessionProvider
import backend.Backend
import io.ktor.client.engine.java.Java
import io.ktor.http.HttpMethod
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.JsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The requests of the view model's contributeToSharedBoard and loadGuestContributions, until it is in the build. */
@RunWith(RobolectricTestRunner::class)
class GuestContributionTest {
    private val backend = Backend().start()

    private fun client(sessions: String) = ApiClient(backend.baseUrl,
        SessionProvider(RuntimeEnvironment.getApplication().getSharedPreferences(sessions, 0)), Java.create())

    @After
    fun tearDown() = backend.close()

    @Test
    @Suppress("UNCHECKED_CAST")
    fun guestContributionIsSentAndListed() = runBlocking {
        val board = backend.addBoard(backend.addAccount("ana@example.org", "secret-1"), "Home")
        val owner = client("almedor_session").apply { logIn("ana@example.org", "secret-1") }
        val token = owner.request("board-share-links", HttpMethod.Post, jsonObjectOf("boardId" to JsonPrimitive(board.id),
            "expiresInDays" to JsonPrimitive(7), "allowContributions" to JsonPrimitive(true))).getValue("token")
        client("guest_session").request("shared-boards/contribute", HttpMethod.Post, jsonObjectOf("token" to token,
            "guestId" to JsonPrimitive("guest-1"), "submissionId" to JsonPrimitive("s-1"), "name" to JsonPrimitive("Eva"),
            "text" to JsonPrimitive("Hello")))

        val listed = owner.requestWithDefaults("board/${board.id}/guest-contributions").getValue("contributions")
        val contribution = JsonCodec.json.decodeFromJsonElement(ListSerializer(GuestContribution.Companion.serializer() as KSerializer<GuestContribution>), listed).single()
        assertEquals(listOf("guest-1", "Eva", "Hello"), listOf(contribution.guestId, contribution.displayName, contribution.text))
        assertEquals(false to false, contribution.hidden to contribution.blocked)
    }
}
