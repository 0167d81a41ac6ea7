package app.sync

import app.api.ApiClient
import app.api.ApiException
import app.board.BoardEditorState
import app.board.BoardSession
import app.board.OwnedSnapshot
import app.board.PublicBoardRecovery
import app.board.jsonObjectOf
import app.boardsync.SessionProvider
import app.repo.BoardBackend
import backend.Backend
import backend.FileData
import io.ktor.client.engine.java.Java
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NoteBoardStoreTest {
    private val backend = Backend().start()
    private lateinit var store: NoteBoardStore

    @Before
    fun setUp() {
        backend.addAccount("ana@example.org", "secret-1")
        val context = RuntimeEnvironment.getApplication()
        context.getSharedPreferences("almedor_api", 0).edit().putString("base_url", backend.baseUrl).commit()
        val api = ApiClient(ApiClient.baseUrl(context), SessionProvider(context.getSharedPreferences("almedor_session", 0)), Java.create())
        runBlocking { api.logIn("ana@example.org", "secret-1") }
        store = NoteBoardStore(api)
    }

    @After
    fun tearDown() = backend.close()

    private fun homeBoard(notes: Int) = backend.addBoard(backend.accounts.values.single(), "Home").also { board ->
        repeat(notes) { backend.addNote(board, "note $it") }
    }

    @Test
    fun loadBoardFillsFileCountsAndReusesTheSummaryWithin30Seconds() = runBlocking {
        val board = homeBoard(1)
        val noteId = board.notes.single().getValue("id").jsonPrimitive.content
        backend.files["f1"] = FileData("f1", noteId, "a.png", "image/png", byteArrayOf(1))
        backend.files["f2"] = FileData("f2", noteId, "memo.m4a", "audio/mp4", byteArrayOf(2))
        val loaded = store.loadBoard(board.id)
        assertEquals("Home", loaded.title)
        assertEquals(1 to 1, loaded.notes.single().fileCount to loaded.notes.single().voiceCount)
        val again = store.loadBoard(board.id)
        assertEquals(1, again.notes.single().fileCount)
        assertEquals(2, backend.served["board/${board.id}"])
        assertEquals(1, backend.served["files/summary/${board.id}"])
    }

    @Test
    fun saveNoteAndCreateNoteChangeTheBoard() = runBlocking {
        val board = homeBoard(1)
        val loaded = store.loadBoard(board.id)
        val saved = store.saveNote(loaded.notes.single(), "Bread", null)
        assertEquals("Bread" to 2, saved.text to saved.revision)
        assertEquals("Bread", board.notes.single()["text"]!!.jsonPrimitive.content)
        val grown = store.createNote(loaded)
        assertEquals(2, grown.notes.size)
        assertEquals(2, board.notes.size)
    }

    @Test
    fun createNoteOnAFullUnpaidBoardIsRefusedBeforeAnyRequest() = runBlocking {
        val board = homeBoard(6)
        val loaded = store.loadBoard(board.id)
        try {
            store.createNote(loaded)
            fail()
        } catch (e: ApiException) {
            assertEquals("PLAN_REQUIRED" to 403, e.code to e.status)
        }
        assertEquals(null, backend.served["board/${board.id}/notes"])
        assertEquals(6, board.notes.size)
    }

    /** The public document and the recovery snapshots, in memory. */
    private class PublicBackend(var document: OwnedSnapshot) : BoardBackend {
        val recoveries = mutableMapOf<String, PublicBoardRecovery>()
        override suspend fun <T> withRetry(block: suspend () -> T): T = block()
        override suspend fun loadPublicDocument() = document
        override suspend fun publish(session: BoardSession, revision: Long, title: String, items: JsonArray, listed: Boolean,
                                     notify: Boolean, termsVersion: String?): JsonElement = throw UnsupportedOperationException()
        override suspend fun flush(session: BoardSession) {}
        override suspend fun reload(document: OwnedSnapshot): JsonElement = this.document.profile
        override fun readRecovery(accountId: String) = recoveries[accountId]
        override fun writeRecovery(snapshot: PublicBoardRecovery) { recoveries[snapshot.accountId] = snapshot }
        override suspend fun deleteRecovery(snapshot: PublicBoardRecovery) { recoveries.remove(snapshot.accountId) }
        override fun get(): Any? = null
    }

    private fun profile(revision: Int) = jsonObjectOf("readOnly" to JsonPrimitive(false), "revision" to JsonPrimitive(revision),
        "title" to JsonPrimitive("Mine"), "published" to JsonPrimitive(false), "items" to JsonArray(emptyList()))

    /** Opens the public board whose server copy is at [remoteRevision], with a snapshot saved at revision 3. */
    private fun openWithSnapshot(remoteRevision: Int): NoteBoardStore = runBlocking {
        val session = BoardSession("token", user = jsonObjectOf("id" to JsonPrimitive("u1")))
        val public = PublicBackend(OwnedSnapshot(session, profile(remoteRevision)))
        public.recoveries["u1"] = PublicBoardRecovery("u1", profile(3), "Draft title", JsonArray(List(6) { JsonNull }))
        NoteBoardStore(public, public).also { it.loadPublicBoard() }
    }

    @Test
    fun aSavedSnapshotIsOfferedAndAppliesOnlyWhileTheServerCopyIsUnchanged() = runBlocking {
        val same = openWithSnapshot(3)
        val offer = (same.extra as StateFlow<BoardEditorState>).value.recovery
        assertEquals("Draft title" to false, offer.draft.title to offer.serverChanged)
        assertTrue(same.applyRecovery(null))
        val applied = (same.extra as StateFlow<BoardEditorState>).value
        assertEquals("Draft title", applied.draft.title)
        assertTrue(applied.draft.hasChanges())

        val changed = openWithSnapshot(4)
        assertTrue((changed.extra as StateFlow<BoardEditorState>).value.recovery.serverChanged)
        assertFalse(changed.applyRecovery(null))
        assertEquals("Mine", (changed.extra as StateFlow<BoardEditorState>).value.draft.title)
    }
}
