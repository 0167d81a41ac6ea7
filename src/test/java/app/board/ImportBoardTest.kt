package app.board

import app.api.ApiClient
import app.boardsync.SessionProvider
import backend.Backend
import com.almedor.android.MainActivity
import io.ktor.client.engine.java.Java
import java.io.File
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ImportBoardTest {
    private val backend = Backend().start()
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val api = ApiClient(backend.baseUrl, SessionProvider(activity.getSharedPreferences("almedor_session", 0)), Java.create())
    private val host = NoteExporter(activity, api) { "en" }

    @After
    fun tearDown() = backend.close()

    @Test
    fun aBackupsNotesAndTheirFilesLandInTheBoard() = runBlocking {
        backend.addAccount("ana@example.org", "secret-1")
        api.logIn("ana@example.org", "secret-1")
        val file = File(activity.cacheDir, "native-inline-1").apply { writeText("voice note") }
        host.nativeFiles["n1"] = file
        host.pendingFiles = listOf(Board("Backup", listOf(appJson.decodeFromJsonElement(Note.serializer(), Json.parseToJsonElement(
            """{"id":"a","text":"Milk","attachments":[{"kind":"file","name":"memo.m4a","type":"audio/mp4","_nativeFile":"n1"}]}""")))))
        host.boardName = "Home"

        NoteExporter.restoreAttachment(host, Board("Home", emptyList()), null)

        val board = backend.boards.values.single { it.title == "Home" }
        assertEquals("Milk", board.notes.single().getValue("text").jsonPrimitive.content)
        assertEquals("voice note", backend.files.values.single().bytes.decodeToString())
        assertEquals(emptyList<Board>(), host.pendingFiles)
    }
}
