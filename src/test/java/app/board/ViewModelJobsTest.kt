package app.board

import backend.Backend
import io.ktor.http.HttpMethod
import com.almedor.android.MainActivity
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonPrimitive
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.suspendCoroutine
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

/** Jobs of the view model as MainActivity builds it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ViewModelJobsTest {
    private val backend = Backend().start()
    private lateinit var model: BoardEditorViewModel

    @Before
    fun setUp() {
        val ana = backend.addAccount("ana@example.org", "secret-1")
        backend.addNote(backend.addBoard(ana, "Home"), "milk")
        RuntimeEnvironment.getApplication().getSharedPreferences("almedor_api", 0).edit()
            .putString("base_url", backend.baseUrl).commit()
        model = Robolectric.buildActivity(MainActivity::class.java).setup().get().model!!
        runBlocking { model.api.logIn("ana@example.org", "secret-1") }
    }

    @After
    fun tearDown() = backend.close()

    @Test
    fun loadBoardsShowsTheSignedInAccountsBoard() = runBlocking {
        model.loadBoards()
        assertEquals("Home", model.stateFlow.value.board!!.title)
        assertEquals(listOf("milk"), model.stateFlow.value.board!!.notes.map { it.text })
    }

    @Test
    fun noteUnlockCoroutineUnlocksTheOpenNoteAndClosesTheEditor() {
        val board = runBlocking { model.loadBoards(); model.stateFlow.value.board!! }
        runBlocking { model.openNote(board.notes.single(), model.api.currentSession()!!, model.generation, board.id, null) }
        val job = model.launch(NoteUnlockCoroutine(model, false, null))
        while (job.isActive) { ShadowLooper.idleMainLooper(); Thread.sleep(5) }
        assertNull(model.stateFlow.value.selected)
        assertEquals(1, backend.served["note/${board.notes.single().id}/unlock"])
    }

    @Test
    fun textIsCopiedAsHtmlMarkedSensitive() {
        CopyHtmlToClipboard("<b>x</b>", true, model.appContext)
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(android.content.ClipboardManager::class.java)
        val clip = clipboard!!.primaryClip!!
        assertEquals("<b>x</b>" to "<pre>&lt;b&gt;x&lt;/b&gt;</pre>", clip.getItemAt(0).text to clip.getItemAt(0).htmlText)
        assertEquals(true, clip.description.extras!!.getBoolean("android.content.extra.IS_SENSITIVE"))
    }

    @Test
    fun guestContributionIsSentThroughTheProfileBoardsFunction() = runBlocking {
        val home = backend.boards.values.single()
        val token = model.api.request("board-share-links", HttpMethod.Post, jsonObjectOf("boardId" to JsonPrimitive(home.id),
            "expiresInDays" to JsonPrimitive(7), "allowContributions" to JsonPrimitive(true))).getValue("token").jsonPrimitive.content
        model.stateFlow.update { it.copy(receivedBoardToken = token, receivedBoardCanContribute = true) }
        val contribute = BoardFunction5(5, model, BoardEditorViewModel::class.java, "contributeGuestNote", "", 0, 0)
        suspendCoroutine<Any?> { c ->
            val result = contribute.invoke(token, "Eva", "Hello", "s-1", c)
            if (result !== COROUTINE_SUSPENDED) c.resumeWith(Result.success(result))
        }
        assertEquals(listOf("Eva", "Hello"), home.guestContributions.single().let { listOf(it["name"], it["text"]) }.map { it!!.jsonPrimitive.content })
    }
}
