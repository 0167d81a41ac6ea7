package app.board

import backend.Backend
import com.almedor.android.MainActivity
import app.boardsync.ShareService
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The editor's note and board jobs, on the view model as MainActivity builds it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class EditorJobsTest {
    private val backend = Backend().start()
    private lateinit var model: BoardEditorViewModel
    private lateinit var home: backend.BoardData

    @Before
    fun setUp() {
        keystore.AndroidKeyStore.install()
        val ana = backend.addAccount("ana@example.org", "secret-1")
        home = backend.addBoard(ana, "Home")
        backend.addNote(home, "milk")
        RuntimeEnvironment.getApplication().getSharedPreferences("almedor_api", 0).edit()
            .putString("base_url", backend.baseUrl).commit()
        model = Robolectric.buildActivity(MainActivity::class.java).setup().get().model!!
        runBlocking { model.api.logIn("ana@example.org", "secret-1") }
    }

    @After
    fun tearDown() = backend.close()

    private fun openTheNote(): Note = runBlocking {
        model.loadBoards()
        val board = model.stateFlow.value.board!!
        model.openNote(board.notes.single(), model.api.currentSession()!!, model.generation, board.id, null)!!
    }

    @Test
    fun notePaperSaverSetsTheSelectedNotesPaper() = runBlocking {
        openTheNote()
        NotePaperSaver(2, model).run()
        assertEquals(2, home.notes.single().getValue("paper").jsonPrimitive.content.toInt())
        assertEquals(2, model.stateFlow.value.selected!!.paper)
        assertEquals(2, model.stateFlow.value.board!!.notes.single().paper)
    }

    @Test
    fun draftRecoveryTakesTheBoardsAlternativeDraftIntoTheEditor() = runBlocking {
        model.loadBoards()
        val board = model.stateFlow.value.board!!
        val account = accountIdOf(model.api.currentSession()!!)!!
        val note = board.notes.single()
        val draft = RecoveryDraft(account, board.id, note, "milk and eggs", JsonArray(emptyList()), board, false, randomId(), false, null)
        DraftStore.writeEncrypted(model.draftStore, draft, DraftStore.alternativeFile(model.draftStore, draft))
        DraftRecovery(0, model, null)()
        val state = model.stateFlow.value
        assertEquals(listOf("milk and eggs", "UNSAVED", note.id), listOf(state.draft, state.status, state.selected!!.id))
        assertEquals("milk and eggs", model.draftStore.loadDraft(account)!!.text)
    }

    @Test
    fun boardRecoveryJobImportsTheReceivedNoteIntoTheOpenBoard() = runBlocking {
        val bob = backend.addAccount("bob@example.org", "secret-2")
        val shareId = backend.shareNote(backend.addNote(backend.addBoard(bob, "Bob's"), "hello"))
        model.loadBoards()
        val received = ShareService(model.api).fetch(shareId)
        model.stateFlow.update { it.copy(received = received) }
        BoardRecoveryJob(model).run()
        assertEquals(listOf("milk", "hello"), home.notes.map { it.getValue("text").jsonPrimitive.content })
        assertNull(model.stateFlow.value.received)
    }

    @Test
    fun saveRecordingStateStartsAVoiceRecordingAndThenKeepsIt() = runBlocking {
        val note = openTheNote()
        SaveRecordingState(model)()
        assertEquals("RECORDING" to true, model.stateFlow.value.let { it.status to it.recording })
        model.appContext.currentFile!!.writeText("voice") // what the microphone gave
        SaveRecordingState(model)()
        assertEquals("AUDIO_SAVED_DEVICE" to false, model.stateFlow.value.let { it.status to it.recording })
        assertEquals(note.id, backend.files.values.single().noteId)
    }

    @Test
    fun aTapOnANoteCardOpensTheNoteInTheEditor() {
        runBlocking { model.loadBoards() }
        val note = model.stateFlow.value.board!!.notes.single()
        NoteAction(model, note, 0).a()
        for (i in 0..400) { if (model.stateFlow.value.selected != null) break; ShadowLooper.idleMainLooper(); Thread.sleep(5) }
        assertEquals(note.id to "milk", model.stateFlow.value.let { it.selected?.id to it.draft })
    }
}
