package app.board

import app.api.ApiException
import backend.Backend
import backend.FileData
import backend.Member
import com.almedor.android.launchApp
import com.almedor.android.openAndEdit
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The note and board jobs, through MainActivity's view model, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class NoteBoardJobsTest {
    private val backend = Backend().start()
    private val ana = backend.addAccount("ana@example.org", "secret-1")
    private val home = backend.addBoard(ana, "Home")
    private val first = backend.addNote(home, "Milk")
    private val second = backend.addNote(home, "Bread")
    private lateinit var model: BoardEditorViewModel

    @Before
    fun setUp() = runBlocking {
        model = backend.launchApp().get().model
        model.api.logIn("ana@example.org", "secret-1")
        model.loadBoards()
    }

    @After
    fun tearDown() = backend.close()

    private fun select(note: Map<String, *>) = model.stateFlow.update { state ->
        state.copy(selected = state.board!!.notes.single { it.id == (note["id"] as kotlinx.serialization.json.JsonPrimitive).content })
    }

    private fun serverOrder() = home.notes.map { it["id"]!!.jsonPrimitive.content }

    @Test
    fun boardIsRenamedByItsOwnerOnly() = runBlocking {
        BoardTitleAction(model, "Groceries").run()
        assertEquals("Groceries", model.stateFlow.value.board!!.title)
        assertEquals("Groceries", home.title)
        val shared = backend.addBoard(backend.addAccount("eva@example.org", "secret-2"), "Home")
        shared.members[ana.id] = Member(ana.id, "editor")
        val board = model.boardRepository.fetchBoard(shared.id)
        model.stateFlow.update { it.copy(board = board) }
        try {
            BoardTitleAction(model, "Other").run()
            fail()
        } catch (e: ApiException) {
            assertEquals("BOARD_PERMISSION_DENIED" to 403, e.code to e.status)
        }
        assertEquals("Home", shared.title)
    }

    /** A swap keeps the board's file and voice counts, so the next new note is a new one, not a voice-only note reused as empty. */
    @Test
    fun selectedNoteIsSwappedWithTheOneBefore() = runBlocking {
        val voice = backend.addNote(home, "").getValue("id").jsonPrimitive.content
        backend.files["f-1"] = FileData("f-1", voice, "memo.m4a", "audio/mp4", "voice".toByteArray())
        model.loadBoards()
        // A swap past either end sends nothing.
        select(first)
        BoardSwapAction(-1, model).run()
        assertEquals(listOf(first, second).map { it["id"]!!.jsonPrimitive.content } + voice, serverOrder())
        select(second)
        BoardSwapAction(-1, model).run()
        assertEquals(serverOrder(), model.stateFlow.value.board!!.notes.map { it.id })
        assertEquals(second["id"]!!.jsonPrimitive.content, serverOrder().first())
        model.openNote(null, model.api.currentSession()!!, model.generation, home.id, null)
        assertEquals(4, home.notes.size)
    }

    @Test
    fun noteGoesToTrashUnlessChangedOnTheServerAndIsRestored() = runBlocking {
        open(first) // open, so locked: the note comes back from the trash free for another member
        val revision = first.getValue("revision")
        first["revision"] = kotlinx.serialization.json.JsonPrimitive(revision.jsonPrimitive.content.toInt() + 1)
        try {
            model.reloadNoteFlow()
            fail()
        } catch (e: ApiException) {
            assertEquals("REVISION_CONFLICT", e.code)
        }
        assertEquals(2, home.notes.size)
        first["revision"] = revision
        val board = model.stateFlow.value.board!!
        model.draftStore.saveDraft(RecoveryDraft(ana.id, home.id, model.stateFlow.value.selected!!, "milk and eggs", JsonArray(emptyList()), board, false, randomId(), false, null))
        model.reloadNoteFlow()
        assertNull(model.stateFlow.value.selected)
        assertNull(model.draftStore.loadDraft(ana.id)) // the trashed note's draft goes with it
        assertEquals(listOf(second["id"]!!.jsonPrimitive.content), serverOrder())
        // The trash's undo (ReminderSaver) brings back the note just trashed, its pending restore.
        ReminderSaver(model)()
        assertEquals(listOf("Milk", "Bread"), model.stateFlow.value.board!!.notes.map { it.text }) // back where it stood
        assertEquals(null to 2, model.stateFlow.value.pendingRestore to home.notes.size)
        val ben = backend.addAccount("ben@example.org", "secret-2")
        home.members[ben.id] = Member(ben.id, "editor")
        model.api.logIn("ben@example.org", "secret-2")
        model.loadBoards()
        assertEquals("Milk", open(first).text)
    }

    @Test
    fun trashUndoIntoABoardFilledMeanwhileIsRefused() = runBlocking {
        repeat(4) { backend.addNote(home, "Item $it") }
        model.loadBoards()
        select(first)
        model.reloadNoteFlow()
        model.openNote(null, model.api.currentSession()!!, model.generation, home.id, null) // the freed slot takes a new note
        try {
            ReminderSaver(model)() // the undo: a seventh note on the free plan's board
            fail()
        } catch (e: ApiException) {
            assertEquals("BOARD_FULL", e.code)
        }
        assertEquals(6 to "BOARD_FULL", home.notes.size to model.stateFlow.value.errorCode)
    }

    private suspend fun open(note: Map<String, *>): Note {
        val target = model.stateFlow.value.board!!.notes.single { it.id == (note["id"] as kotlinx.serialization.json.JsonPrimitive).content }
        return model.openNote(target, model.api.currentSession()!!, model.generation, home.id, null)!!
    }

    /** A save keeps the editor's draft on the device until the server has it; the next save writes its own draft again and is sent. A note locked by another account, or protected and opened by a member, is not locked for editing. */
    @Test
    fun noteIsOpenedEditedAndSavedUnlessAnotherAccountHoldsItLocked() = runBlocking {
        keystore.AndroidKeyStore.install()
        open(first)
        model.setEditMode(true)
        model.updateText("Milk and honey")
        model.saveNote()
        assertEquals("SAVED", model.stateFlow.value.status)
        assertEquals("Milk and honey", first["text"]!!.jsonPrimitive.content)
        model.updateText("Milk, honey")
        model.saveNote()
        assertEquals("SAVED" to "Milk, honey", model.stateFlow.value.status to first["text"]!!.jsonPrimitive.content)
        // A note another member holds locked doesn't open for editing.
        home.members["u-other"] = Member("u-other", "editor")
        second["lock"] = kotlinx.serialization.json.JsonPrimitive("u-other")
        try {
            open(second)
            fail()
        } catch (e: ApiException) {
            assertEquals("NOTE_LOCKED" to 409, e.code to e.status)
        }
        // A protected note opens for a member as a read, leaving its lock alone: only the board's owner edits it.
        val ben = backend.addAccount("ben@example.org", "secret-2")
        home.members[ben.id] = Member(ben.id, "editor")
        first["protectedEnvelope"] = appJson.encodeToJsonElement(Envelope.serializer(), Envelope(1, "AES-GCM", "PBKDF2", 1000, "s", "i", "k1", "c"))
        model.api.logIn("ben@example.org", "secret-2")
        model.loadBoards()
        assertEquals(ana.id, open(first).let { first["lock"]!!.jsonPrimitive.content })
    }

    @Test
    fun inkMarkIsAppliedAndSaved() = runBlocking {
        open(first)
        model.applyInkMarkRange(0, 2, "highlight")
        model.saveNote()
        assertEquals("""[{"start":0,"end":2,"ink":"highlight"}]""", first["marks"].toString())
    }

    /** "Oat milk" is saved after another device saved "Soy milk" first: the server's revision moved on. */
    private suspend fun saveOverAnotherDevicesEdit() {
        open(first)
        model.updateText("Oat milk")
        first["text"] = kotlinx.serialization.json.JsonPrimitive("Soy milk")
        first["revision"] = kotlinx.serialization.json.JsonPrimitive(5)
        model.saveNote()
    }

    @Test
    fun aConflictingSaveShowsTheConflictResolvedByTakingTheServersTextOrKeepingMine() = runBlocking {
        saveOverAnotherDevicesEdit()
        assertEquals("REVISION_CONFLICT" to "Soy milk", model.stateFlow.value.let { it.status to it.conflict!!.text })
        assertEquals("Soy milk", first["text"]!!.jsonPrimitive.content)
        ActionDispatcher(model, 5).a()
        assertEquals(listOf("Soy milk", false, null), model.stateFlow.value.let { listOf(it.draft, it.dirty, it.conflict) })
        model.updateText("Oat milk")
        first["revision"] = kotlinx.serialization.json.JsonPrimitive(6)
        model.saveNote()
        ActionDispatcher(model, 4).a()
        assertEquals(listOf("Oat milk", true, "UNSAVED", 6), model.stateFlow.value.let { listOf(it.draft, it.dirty, it.status, it.selected!!.revision) })
    }

    /** A save over a note another device protected meanwhile drops the plaintext (REVISION_CONFLICT), its session renewed on the way too: the renewed session compared as another account, so the editor kept the plaintext, UNSAVED, with no error shown. */
    @Test
    fun aSaveOverANoteProtectedMeanwhileDropsThePlaintextThoughTheSessionWasRenewed() = runBlocking {
        open(first)
        model.updateText("Oat milk")
        first["protectedEnvelope"] = appJson.encodeToJsonElement(Envelope.serializer(), Envelope(1, "AES-GCM", "PBKDF2", 1000, "s", "i", "k1", "c"))
        first["revision"] = kotlinx.serialization.json.JsonPrimitive(5)
        backend.expire(model.api.currentSession()!!.accessToken)
        model.saveNote()
        assertEquals(listOf(null, "", "REVISION_CONFLICT"), model.stateFlow.value.let { listOf(it.selected, it.draft, it.status) })
    }

    /** The delayed draft save (RetryDelayJob kind 3) keeps the edited text on the device; "Discard changes" (EditorJob 3) on a note whose save met another device's edit closes it with its conflict and its device draft: the server's text stays, the next load offers nothing back, and the next note's edit is saved. */
    @Test
    fun discardingAConflictingEditLetsTheNextNoteBeSaved() = runBlocking {
        keystore.AndroidKeyStore.install()
        model.setEditMode(true)
        saveOverAnotherDevicesEdit()
        RetryDelayJob(3, model, null).invoke(this)
        assertEquals("Oat milk", model.draftStore.loadDraft(accountIdOf(model.api.currentSession()!!)!!)!!.text)
        EditorJob(3, model, null)()
        assertEquals(null, model.draftStore.loadDraft(accountIdOf(model.api.currentSession()!!)!!))
        assertEquals(null to false, model.stateFlow.value.let { it.selected to it.dirty })
        assertEquals("Soy milk", first["text"]!!.jsonPrimitive.content)
        model.loadBoards()
        assertEquals(null to false, model.stateFlow.value.let { it.selected to it.dirty })
        open(second)
        model.updateText("Rye bread")
        model.saveNote()
        assertEquals("SAVED" to "Rye bread", model.stateFlow.value.status to second["text"]!!.jsonPrimitive.content)
    }
}
