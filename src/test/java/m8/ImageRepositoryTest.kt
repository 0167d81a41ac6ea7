/*
 * Tests ImageRepository against a started backend and the app's files directory. One test
 * publishes an owner's board under a nickname and reads it, with its uploaded file, through a
 * second client on a separate session store. The other two use EncryptedCacheWriter to write and
 * delete the sealed snapshot of "board-1", then read it back with loadSealedState. Before each
 * test, setUp installs keystore.AndroidKeyStore; afterwards, tearDown closes the backend.
 */
package m8

import app.board.BoardSnapshot
import app.board.PublicUploadTask
import app.board.jsonObjectOf
import backend.Backend
import com.almedor.android.client
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import app.board.EncryptedCacheWriter
import app.board.PublicBoardItem
import app.board.PublicBoardView
import java.io.File
import javax.crypto.AEADBadTagException
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ImageRepositoryTest {
    /**
     * Built with null for its first two arguments and on the app's files directory; only the
     * sealed-snapshot tests use it.
     */
    private val repository = ImageRepository(null, null, RuntimeEnvironment.getApplication().filesDir)

    /**
     * Snapshots with the same title compare equal, which lets the assertions below match a freshly
     * built snapshot against the stored one.
     */
    private fun snapshot(title: String) =
        BoardSnapshot("board-1", PublicBoardView("alice", 3, true, title, List(6) { PublicBoardItem(3, it, "text", null, null, 0, null, null, null, null) }, true))

    private val backend = Backend().start()

    @Before
    fun setUp() = keystore.AndroidKeyStore.install()

    @After
    fun tearDown() = backend.close()

    @Test
    fun publicBoardOfANicknameIsFetchedAndItsFileDownloaded() = runBlocking {
        backend.addAccount("ana@example.org", "secret-1")
        // The owner's client keeps its session in the default "almedor_session" store, so the
        // viewer's "guest_session" client below holds none of it.
        val owner = backend.client()
        val session = owner.logIn("ana@example.org", "secret-1")
        owner.request("account/nickname", HttpMethod.Post, jsonObjectOf("nickname" to JsonPrimitive("ana_board")))
        val photo = byteArrayOf(1, 2, 3)
        val upload = PublicUploadTask(owner, "sun set.png", 3, "2026-10-27", "image") { photo.inputStream() }(session.accessToken)
        val fileId = Json.parseToJsonElement(upload.bodyAsText()).jsonObject.getValue("id")
        // The published item points at the uploaded file through its id as objectId.
        ImageRepository(owner).publish(session, 0, "Ana", JsonArray(listOf(jsonObjectOf("kind" to JsonPrimitive("image"),
            "title" to JsonPrimitive("Sunset"), "objectId" to fileId))), true, false, "2026-10-27")

        val viewer = ImageRepository(backend.client("guest_session"))
        val board = viewer.fetchPublicProfile("ana_board")
        // A single publish is expected to leave the board at revision 1.
        assertEquals("Ana" to 1L, board.title to board.revision)
        val item = board.items.single() as PublicBoardItem
        assertEquals("sun set.png" to 3, item.media.name to item.media.bytes)
        assertArrayEquals(photo, viewer.downloadAttachment(board, item))
    }

    @Test
    fun deletingAnOlderSnapshotKeepsTheOneSavedSince() = runBlocking {
        EncryptedCacheWriter(repository, snapshot("Hi"), 1).run()
        EncryptedCacheWriter(repository, snapshot("Again"), 1).run()
        // With 0 the writer deletes, but the stored "Again" is not the "Hi" given, so the test
        // expects it to survive.
        EncryptedCacheWriter(repository, snapshot("Hi"), 0).run()
        assertEquals(snapshot("Again"), repository.loadSealedState("board-1"))
        // Here the stored snapshot is the one given, so it is removed and the load returns null.
        EncryptedCacheWriter(repository, snapshot("Again"), 0).run()
        assertEquals(null, repository.loadSealedState("board-1"))
    }

    @Test
    fun tamperedFileIsRefusedAndKeptAsideWhenOverwritten() = runBlocking {
        EncryptedCacheWriter(repository, snapshot("Hi"), 1).run()
        val file = repository.getSealedFile("board-1").baseFile
        // Changing the last byte makes the authenticated decryption fail its tag check, hence
        // AEADBadTagException.
        val tampered = file.readBytes().also { it[it.size - 1] = (it[it.size - 1] + 1).toByte() }
        file.writeBytes(tampered)
        try {
            repository.loadSealedState("board-1")
            throw AssertionError("a tampered file was read")
        } catch (expected: AEADBadTagException) {
        }
        EncryptedCacheWriter(repository, snapshot("Again"), 1).run()
        assertEquals("Again", repository.loadSealedState("board-1")!!.content.title)
        // Overwriting the unreadable file keeps its old bytes unchanged beside it, under the
        // ".unreadable" suffix.
        assertArrayEquals(tampered, File("${file.path}.unreadable").readBytes())
    }
}
