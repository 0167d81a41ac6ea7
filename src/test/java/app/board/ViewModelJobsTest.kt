package app.board

import backend.Backend
import backend.FileData
import backend.Member as BackendMember
import io.ktor.http.HttpMethod
import com.almedor.android.client
import com.almedor.android.codeFor
import com.almedor.android.dropRequests
import com.almedor.android.launchApp
import com.almedor.android.modelOn
import com.almedor.android.openAndEdit
import com.almedor.android.until
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.async
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.suspendCoroutine
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import app.api.ApiException
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import app.boardsync.ShareService
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject

/** Jobs of the view model and the editor as MainActivity builds it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ViewModelJobsTest {
    private val backend = Backend().start()
    private lateinit var model: BoardEditorViewModel
    private lateinit var home: backend.BoardData

    @Before
    fun setUp() {
        keystore.AndroidKeyStore.install()
        val ana = backend.addAccount("ana@example.org", "secret-1")
        home = backend.addBoard(ana, "Home")
        backend.addNote(home, "milk")
        model = backend.launchApp().get().model!!
        runBlocking { model.api.logIn("ana@example.org", "secret-1") }
    }

    @After
    fun tearDown() = backend.close()

    /** A session whose user id is blank has no account id to look a draft up by: the boards load, and the server's account is synced into the saved session (ApiClient.syncAccount). */
    @Test
    fun aBlankUserIdIsNoAccountIdToLookADraftUpBy() = runBlocking {
        backend.accounts.values.single().nickname = "ana_1"
        model.api.authClient.saveAccount(model.api.currentSession()!!.copy(user = JsonObject(mapOf("id" to JsonPrimitive(" ")))))
        model.loadBoards()
        assertEquals("Home" to "", model.stateFlow.value.let { it.board!!.title to it.errorCode })
        val saved = app.boardsync.SessionProvider(RuntimeEnvironment.getApplication().getSharedPreferences("almedor_session", 0)).currentSession()
        assertEquals("ana_1", saved!!.user!!["nickname"]!!.jsonPrimitive.content)
    }

    /** The share menu's Copy puts the editor's text on the clipboard as HTML, marked sensitive for a protected note. */
    @Test
    fun theShareMenusCopyPutsAProtectedNotesTextOnTheClipboardMarkedSensitive() = runBlocking {
        val envelope = Envelope(1, "AES-GCM", "PBKDF2", 1000, "s", "i", "k1", "c")
        val sealed = Note("n1", "", 1, 0, null, 0, 0, null, null, null, JsonArray(emptyList()), JsonArray(emptyList()), null, envelope, 0, 0, null)
        model.stateFlow.update { it.copy(selected = sealed, draft = "<b>x</b>") }
        ShareMenuTask(model, null)()
        val clip = RuntimeEnvironment.getApplication().getSystemService(android.content.ClipboardManager::class.java)!!.primaryClip!!
        assertEquals("<b>x</b>" to "<pre>&lt;b&gt;x&lt;/b&gt;</pre>", clip.getItemAt(0).text to clip.getItemAt(0).htmlText)
        assertEquals(true, clip.description.extras!!.getBoolean("android.content.extra.IS_SENSITIVE"))
    }

    /** A share link to Home that takes contributions, received as the guest's open board; its token. */
    private suspend fun openContributionLink(): String {
        val token = model.api.request("board-share-links", HttpMethod.Post, jsonObjectOf("boardId" to JsonPrimitive(home.id),
            "expiresInDays" to JsonPrimitive(7), "allowContributions" to JsonPrimitive(true))).getValue("token").jsonPrimitive.content
        model.stateFlow.update { it.copy(receivedBoardToken = token, receivedBoardCanContribute = true) }
        return token
    }

    @Test
    fun aShareLinkOpensItsBoardReadOnly() {
        val token = runBlocking { openContributionLink() }
        model.stateFlow.update { it.copy(receivedBoardToken = null, receivedBoardCanContribute = false) }
        model.updateToken(token, false)
        until { model.stateFlow.value.receivedBoard != null }
        val state = model.stateFlow.value
        assertEquals(listOf("Home", "viewer", "milk", "false"), state.receivedBoard!!.let { listOf(it.title, it.role, it.notes.single().text, it.permissions["canEditNotes"].toString()) })
        assertEquals(token to true, state.receivedBoardToken to state.receivedBoardCanContribute)
    }

    /** A share link of a board gone with its owner's deleted account is unavailable (it answered BOARD_NOT_FOUND, not the link's own message). */
    @Test
    fun aShareLinkOfABoardGoneWithItsOwnersAccountIsUnavailable() {
        val token = runBlocking { openContributionLink().also { model.api.request("account", HttpMethod.Delete, jsonObjectOf("confirmation" to JsonPrimitive("DELETE"))) } }
        model.updateToken(token, false)
        until { model.stateFlow.value.status.isNotEmpty() }
        assertEquals("BOARD_SHARE_UNAVAILABLE", model.stateFlow.value.status)
    }

    @Test
    fun theContributionFormsSendActionSendsTheTrimmedTextAndShowsTheSentMessage() = runBlocking {
        val token = openContributionLink()
        val contribute = BoardFunction5(5, model, BoardEditorViewModel::class.java, "contributeGuestNote", "", 0, 0)
        val (sending, message, result, name, text) = listOf(false, "", null, " Eva ", "Hello ").map { y0.b_2.t(it) }
        kotlinx.coroutines.coroutineScope {
            SessionInitAction(this, sending, message, result, contribute, token, (0..8).map { "w$it" }, name, text).a()
        }
        assertEquals(listOf("Eva", "Hello"), home.guestContributions.single().let { listOf(it["name"], it["text"]) }.map { it!!.jsonPrimitive.content })
        assertEquals(listOf("w6", "", null, false), listOf(message.getValue(), text.getValue(), result.getValue(), sending.getValue()))
        // The shared board the send reloads shows the guest's note under the guest's name; once the owner hides it, it no longer does.
        until { model.stateFlow.value.receivedBoard != null }
        assertEquals(listOf("milk" to null, "Hello" to "Eva"), model.stateFlow.value.receivedBoard!!.notes.map { it.text to it.guestName })
        model.submitContributionAction(home.id, home.guestContributions.single()["id"]!!.jsonPrimitive.content, "hide")
        model.updateToken(token, true)
        until { model.stateFlow.value.receivedBoard!!.notes.size == 1 }
        assertEquals(1, model.stateFlow.value.receivedBoard!!.notes.size)
    }

    @Test
    fun aModerationDecisionHidesTheGuestsContributionAndReloadsTheList() = runBlocking {
        home.guestContributions.add(mutableMapOf("id" to JsonPrimitive("guest-1"), "name" to JsonPrimitive("Eva"),
            "text" to JsonPrimitive("Hello"), "hidden" to JsonPrimitive(false), "blocked" to JsonPrimitive(false)))
        val status = androidx.compose.runtime.mutableStateOf(emptyList<GuestContribution>())
        val (failed, busy) = listOf(androidx.compose.runtime.mutableStateOf(false), androidx.compose.runtime.mutableStateOf(true))
        sendContribution({ board, id, decision -> model.submitContributionAction(board, id, decision) }, home.id,
            model.loadGuestContributions(home.id).single(), "hide", { model.loadGuestContributions(it) }, status, failed, busy)
        assertEquals(listOf(true, false, false), listOf(status.value.single().hidden, failed.value, busy.value))
    }

    /** What the last share chooser the app started sends. */
    private fun sent() = org.robolectric.Shadows.shadowOf(model.appContext.activity).nextStartedActivity
        .getParcelableExtra(android.content.Intent.EXTRA_INTENT, android.content.Intent::class.java)!!

    /** Loads the boards and opens Home's one note, typing [text] in it when given. */
    private fun openTheNote(text: String? = null): Note = runBlocking { model.loadBoards(); model.openAndEdit(text) }

    /** A paper set on a voice-only note, by the share menu's paper (PrintAdapterAction kind 3: NoteOpenAction) or the editor's (NotePaperSaver), keeps its counts on the board, as does the next save of its text (a caption written and cleared): the next new note is a new one, not that note reused as empty. */
    @Test
    fun notePaperSaverSetsTheSelectedNotesPaper() = runBlocking {
        val voice = backend.addNote(home, "").getValue("id").jsonPrimitive.content
        backend.files["f-1"] = FileData("f-1", voice, "memo.m4a", "audio/mp4", "voice".toByteArray())
        model.loadBoards()
        PrintAdapterAction(3, model.stateFlow.value.board!!.notes.single { it.id == voice }, model, y0.b_2.t(true)).a()
        until { model.stateFlow.value.board!!.notes.single { it.id == voice }.paper == 3 }
        model.openNote(model.stateFlow.value.board!!.notes.single { it.id == voice }, model.api.currentSession()!!, model.generation, home.id, null)
        NotePaperSaver(2, model).run()
        assertEquals(2, home.notes.single { it.getValue("id").jsonPrimitive.content == voice }.getValue("paper").jsonPrimitive.content.toInt())
        assertEquals(2, model.stateFlow.value.selected!!.paper)
        assertEquals(2, model.stateFlow.value.board!!.notes.single { it.id == voice }.paper)
        model.updateText("memo")
        model.updateText("")
        model.saveNote()
        model.openNote(null, model.api.currentSession()!!, model.generation, home.id, null)
        assertEquals(3, home.notes.size)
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

    /** A draft recovery whose second read of the board fails (the connection dropped) once the device took the draft still knows it as the draft written last, so the next edit's save is sent: it ended DRAFT_RECOVERY_CONFLICT, as every later save did. */
    @Test
    fun aDraftRecoveryFailingAfterItTookTheDraftLetsTheNextEditBeSaved() = runBlocking {
        model.loadBoards()
        val board = model.stateFlow.value.board!!
        val draft = RecoveryDraft(accountIdOf(model.api.currentSession()!!)!!, board.id, board.notes.single(), "milk and eggs", JsonArray(emptyList()), board, false, randomId(), false, null)
        DraftStore.writeEncrypted(model.draftStore, draft, DraftStore.alternativeFile(model.draftStore, draft))
        var reads = 0
        model.dropRequests { it.endsWith("/board/${board.id}") && ++reads == 2 }
        assertTrue(runCatching { DraftRecovery(0, model, null)() }.exceptionOrNull() is java.io.IOException)
        model.openAndEdit("milk and bread")
        model.saveNote()
        assertEquals("SAVED" to "milk and bread", model.stateFlow.value.status to home.notes.single().getValue("text").jsonPrimitive.content)
    }

    /** The received note goes into the open board, the account's own, not another owner's board of the same title it edits, and is no longer offered; renamed on another device since it was read, it takes the note under its new name (the old one sent the note to that other board). */
    @Test
    fun boardRecoveryJobImportsTheReceivedNoteIntoTheOpenBoardTheAccountsOwnOfItsTitle() = runBlocking {
        val bob = backend.addAccount("bob@example.org", "secret-2")
        val bobsWork = backend.addBoard(bob, "Work").also { it.members[home.owner] = BackendMember(home.owner, "editor") }
        val work = backend.addBoard(backend.accounts.getValue(home.owner), "Work")
        val received = ShareService(model.api).fetch(backend.shareNote(backend.addNote(bobsWork, "hello")))
        model.stateFlow.update { it.copy(board = model.boardRepository.loadBoard(work.id), received = received) }
        work.title = "Office"
        BoardRecoveryJob(model).run()
        assertEquals(listOf("hello") to 1, work.notes.map { it.getValue("text").jsonPrimitive.content } to bobsWork.notes.size)
        assertNull(model.stateFlow.value.received)
    }

    /** A paid board's import of a received note sent again under the request id its host kept (a first attempt whose answer was lost keeps it for the retry) makes the note once; the same import kept under that request id for another account's board "Home" on this device (pendingImports' key is the title and share) makes the note there too: Ben's was answered as Ana's. */
    @Test
    fun aReceivedNoteImportSentAgainUnderItsRequestIdMakesTheNoteOnce() = runBlocking {
        val benHome = backend.addBoard(backend.addAccount("ben@example.org", "secret-2").also { it.paid = true }, "Home")
        backend.accounts.getValue(home.owner).paid = true
        val received = ShareService(model.api).fetch(backend.shareNote(backend.addNote(backend.addBoard(backend.addAccount("bob@example.org", "secret-3"), "Bob's"), "hello")))
        val notes = JsonArray(listOf(appJson.encodeToJsonElement(Note.serializer(), received.note.copy(attachments = JsonArray(emptyList())))))
        for (email in listOf("ana@example.org", "ana@example.org", "ben@example.org")) {
            model.api.logIn(email, if (email == "ben@example.org") "secret-2" else "secret-1")
            model.loadBoards()
            model.appContext.pendingImports["Home:" + received.url] = "0f8fad5b-d9cb-469f-a165-70867728950e" to notes
            model.stateFlow.update { it.copy(received = received) }
            BoardRecoveryJob(model).run()
        }
        assertEquals(listOf("milk", "hello") to listOf("hello"), home.notes.map { it.getValue("text").jsonPrimitive.content } to benHome.notes.map { it.getValue("text").jsonPrimitive.content })
    }

    /** A received note imported once is imported again after the next start: the answered import stayed among the stored pending ones, so the next start's host sent its notes under the same request id, answered as the first import, and no note was made. */
    @Test
    fun aReceivedNoteImportedBeforeTheLastStartIsImportedAgain() = runBlocking {
        backend.accounts.getValue(home.owner).paid = true
        val received = ShareService(model.api).fetch(backend.shareNote(backend.addNote(backend.addBoard(backend.addAccount("bob@example.org", "secret-3"), "Bob's"), "hello")))
        for (next in listOf(false, true)) {
            val host = if (next) model.appContext.activity.modelOn(model.api) else model // the next start's, made after the first import
            host.loadBoards()
            host.stateFlow.update { it.copy(received = received) }
            BoardRecoveryJob(host).run()
        }
        assertEquals(listOf("milk", "hello", "hello"), home.notes.map { it.getValue("text").jsonPrimitive.content })
    }

    /** A received note holding a voice recording, imported into a paid board under its share token, comes with the recording (the token imports its cloud files, as a replace takes them): it came without, its voice count 0. */
    @Test
    fun aReceivedNoteImportedIntoAPaidBoardKeepsItsVoiceRecording() = runBlocking {
        backend.accounts.getValue(home.owner).paid = true
        val shared = backend.addNote(backend.addBoard(backend.addAccount("bob@example.org", "secret-2"), "Bob's"), "hello")
        backend.files["v"] = FileData("v", shared.getValue("id").jsonPrimitive.content, "hello.m4a", "audio/mp4", ByteArray(1), "voice-recording")
        model.loadBoards()
        model.stateFlow.update { it.copy(received = ShareService(model.api).fetch(backend.shareNote(shared))) }
        BoardRecoveryJob(model).run()
        assertEquals(listOf("milk" to 0, "hello" to 1), model.stateFlow.value.board!!.notes.map { it.text to it.voiceCount })
    }

    /** A received note imported into a shared board "Home" goes there, not to another owner's "Home" the account was banned from: that one was taken by its title and refused the import. */
    @Test
    fun aReceivedNoteImportIntoASharedBoardPassesOverABoardOfTheSameTitleTheAccountWasBannedFrom() = runBlocking {
        val ben = backend.addAccount("ben@example.org", "secret-2")
        home.members[ben.id] = BackendMember(ben.id, "editor", "banned")
        val carlsHome = backend.addBoard(backend.addAccount("carl@example.org", "secret-3").also { it.paid = true }, "Home")
        carlsHome.members[ben.id] = BackendMember(ben.id, "editor")
        val received = ShareService(model.api).fetch(backend.shareNote(backend.addNote(carlsHome, "hello")))
        model.api.logIn("ben@example.org", "secret-2")
        model.loadBoards()
        model.stateFlow.update { it.copy(received = received) }
        BoardRecoveryJob(model).run()
        assertEquals(listOf("hello", "hello"), carlsHome.notes.map { it.getValue("text").jsonPrimitive.content })
    }

    /** A received note imported whose boards' reload then fails (the connection dropped) is no longer offered, so tapping it again makes no second copy. */
    @Test
    fun aReceivedNoteImportedIsNoLongerOfferedThoughTheReloadAfterItFailed() = runBlocking {
        var reloads = 0
        model.dropRequests { "board/Home/import" in backend.served && it.endsWith("/boards") && ++reloads == 1 }
        model.loadBoards()
        model.stateFlow.update { it.copy(received = ShareService(model.api).fetch(backend.shareNote(backend.addNote(backend.addBoard(backend.addAccount("bob@example.org", "secret-2"), "Bob's"), "hello")))) }
        assertTrue(runCatching { BoardRecoveryJob(model).run() }.exceptionOrNull() is java.io.IOException)
        BoardRecoveryJob(model).run() // the offer tapped again
        assertEquals(listOf("milk", "hello"), home.notes.map { it.getValue("text").jsonPrimitive.content })
    }

    /** A received note is refused by the owner's full board (the free plan's six notes) with NOTE_COUNT_EXCEEDED, so the replace is offered: a seventh note was made. */
    @Test
    fun boardRecoveryJobOffersTheReplaceOnTheOwnersFullBoard() = runBlocking {
        repeat(5) { backend.addNote(home, "n$it") }
        val shared = backend.addNote(backend.addBoard(backend.addAccount("bob@example.org", "secret-2"), "Bob's"), "hello")
        model.loadBoards()
        model.stateFlow.update { it.copy(received = ShareService(model.api).fetch(backend.shareNote(shared))) }
        BoardRecoveryJob(model).run()
        assertEquals("BOARD_FULL_REPLACE" to 6, model.stateFlow.value.errorCode to home.notes.size)
    }

    /** The add-note slot on a board another device filled meanwhile is refused BOARD_FULL (the free plan's six notes): a seventh note was made. */
    @Test
    fun theAddNoteSlotOnABoardAnotherDeviceFilledIsRefusedBoardFull() = runBlocking {
        model.loadBoards()
        repeat(5) { backend.addNote(home, "n$it") }
        ActionDispatcher(model, 7).a() // the slot's tap: EditorJob 1 posted through onEvent, whose coded error shows as the status
        until { model.stateFlow.value.status == "BOARD_FULL" }
        assertEquals("BOARD_FULL" to 6, model.stateFlow.value.status to home.notes.size)
    }

    /**
     * A password-protected note replaced by a shared note its sharer holds open is that note: the target's envelope does not
     * stay over the shared text, and it opens (it took the sharer's lock: NOTE_LOCKED), with the shared note's attachments in
     * place of its own (it kept its own files and had none of the shared note's).
     */
    @Test
    fun aProtectedNoteReplacedByASharedNoteOpenInItsSharersEditorTakesItsPlainTextAndOpens() = runBlocking {
        val envelope = Envelope(1, "AES-GCM", "PBKDF2", 1000, "s", "i", "k1", "c")
        home.notes.single()["protectedEnvelope"] = appJson.encodeToJsonElement(Envelope.serializer(), envelope)
        val bob = backend.addAccount("bob@example.org", "secret-2")
        val shared = backend.addNote(backend.addBoard(bob, "Bob's"), "hello").also { it["lock"] = JsonPrimitive(bob.id) }
        backend.files["f1"] = FileData("f1", home.notes.single().getValue("id").jsonPrimitive.content, "old.pdf", "application/pdf", ByteArray(1))
        backend.files["f2"] = FileData("f2", shared.getValue("id").jsonPrimitive.content, "hello.m4a", "audio/mp4", ByteArray(1))
        model.loadBoards()
        val received = ShareService(model.api).fetch(backend.shareNote(shared))
        model.stateFlow.update { it.copy(received = received) }
        val board = model.stateFlow.value.board!!
        model.replaceNote(board.notes.single().id, received, board, model.api.currentSession()!!, model.generation, model.receivedRevision)
        val replaced = model.stateFlow.value.board!!.notes.single()
        assertEquals("hello" to null, replaced.text to replaced.protectedEnvelope)
        assertEquals("hello", model.openAndEdit().text)
        assertEquals(listOf("hello.m4a"), model.stateFlow.value.noteFiles.map { it.jsonObject["name"]!!.jsonPrimitive.content })
    }

    /** A note replaced by its own shared note (received into its own board) keeps its text: the stand-in handed out the stored note itself as the shared one, so the replace emptied it. After a replace, the board keeps its notes' counts: a new note is made, not a note holding only a voice recording (its count was read as 0, so it passed for empty). */
    @Test
    fun aNoteReplacedByItsOwnSharedNoteKeepsItsText() = runBlocking {
        val voice = backend.addNote(home, "").getValue("id").jsonPrimitive.content
        backend.files["v"] = FileData("v", voice, "v.m4a", "audio/mp4", ByteArray(1))
        model.loadBoards()
        val received = ShareService(model.api).fetch(backend.shareNote(home.notes.first()))
        model.stateFlow.update { it.copy(received = received) }
        val board = model.stateFlow.value.board!!
        model.replaceNote(board.notes.first().id, received, board, model.api.currentSession()!!, model.generation, model.receivedRevision)
        assertEquals("milk", model.stateFlow.value.board!!.notes.first().text)
        assertTrue(model.openNote(null, model.api.currentSession()!!, model.generation, board.id, null)!!.id != voice)
    }

    /** A received note gone since with its sharer's deleted account is unavailable to its import (which fetches it again): it was still served, to import or replace a note with. */
    @Test
    fun aSharedNoteGoneWithItsSharersAccountIsUnavailable() = runBlocking {
        val bob = backend.addAccount("bob@example.org", "secret-2")
        val received = ShareService(model.api).fetch(backend.shareNote(backend.addNote(backend.addBoard(bob, "Bob's"), "hello")))
        backend.client("bob_session").apply { logIn("bob@example.org", "secret-2") }.request("account", HttpMethod.Delete, jsonObjectOf("confirmation" to JsonPrimitive("DELETE")))
        model.loadBoards()
        model.stateFlow.update { it.copy(received = received) }
        val refused = runCatching { BoardRecoveryJob(model).run() }.exceptionOrNull() as ApiException
        assertEquals("SHARED_NOTE_UNAVAILABLE" to listOf("milk"), refused.code to home.notes.map { it.getValue("text").jsonPrimitive.content })
    }

    /** A device draft whose JSON reaches the 1 MiB cap (a note of many marks) is refused, not written as a sealed file of 28 bytes more that the read refuses: every later draft save then failed on it, however short. */
    @Test
    fun aDraftAtTheSizeCapLeavesTheDeviceDraftReadable() = runBlocking {
        home.notes.single()["marks"] = JsonArray(List(9450) { JsonObject(mapOf("start" to JsonPrimitive(0), "end" to JsonPrimitive(1), "ink" to JsonPrimitive("#000000"))) })
        openTheNote("milk!")
        val size = JsonCodec.json.encodeToString(RecoveryDraft.Companion.serializer(), model.saveDraft()!!).toByteArray().size
        model.updateText("milk!" + "x".repeat(1048576 - size))
        runCatching { model.saveDraft() }
        model.updateText("milk and eggs")
        assertEquals("milk and eggs", model.draftStore.loadDraft(model.saveDraft()!!.accountId)!!.text)
    }

    /** Lets the app use the microphone and starts a recording in the open note, as the microphone's first tap does. */
    private suspend fun startRecording() {
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
        SaveRecordingState(model)()
    }

    @Test
    fun saveRecordingStateStartsAVoiceRecordingKeepsItAndTheNoteWithItSavesItsEdits() = runBlocking {
        val note = openTheNote()
        startRecording()
        assertEquals("RECORDING" to true, model.stateFlow.value.let { it.status to it.recording })
        model.appContext.currentFile!!.writeText("voice") // what the microphone gave
        SaveRecordingState(model)()
        assertEquals("AUDIO_SAVED_DEVICE" to false, model.stateFlow.value.let { it.status to it.recording })
        assertEquals(note.id, backend.files.values.single().noteId)
        // The note as the server now holds it, its recording counted, replaces the selection.
        assertEquals(1, model.stateFlow.value.selected!!.voiceCount)
        // Its edits are saved one after another: each save's device draft, which keeps no counts, is removed once the server has the note.
        model.setEditMode(true)
        for (text in listOf("milk 2", "milk 3")) { model.updateText(text); model.saveNote() }
        assertEquals("SAVED" to "milk 3", model.stateFlow.value.status to home.notes.single().getValue("text").jsonPrimitive.content)
    }

    /** Two taps of the microphone at once (a double tap) as it records: the recording is sent once; the second tap, made while the first one's upload ran, sent it again beside it. */
    @Test
    fun aDoubleTapThatEndsARecordingSendsItOnce() = runBlocking {
        openTheNote()
        startRecording()
        model.appContext.currentFile!!.writeText("voice")
        List(2) { async { SaveRecordingState(model)() } }.forEach { it.await() }
        assertEquals(1, backend.files.size)
    }

    /** The open note's edit, after a recording saved to it while another device of the account saved its text, meets that save as a conflict: the server's copy became the selection, its revision the edit's base, so the edit overwrote the other text unasked. */
    @Test
    fun anEditAfterARecordingMeetsAnotherDevicesSaveAsAConflict() = runBlocking {
        openTheNote("milk mine")
        startRecording()
        model.appContext.currentFile!!.writeText("voice")
        home.notes.single()["text"] = JsonPrimitive("milk theirs")
        home.notes.single()["revision"] = JsonPrimitive(7)
        SaveRecordingState(model)()
        model.saveNote()
        assertEquals("REVISION_CONFLICT" to "milk theirs", model.stateFlow.value.status to home.notes.single().getValue("text").jsonPrimitive.content)
    }

    /** The open note reloaded (RevokeNoteShare kind 3) after another device of the account saved its text shows that text: the selection took the server's copy, its revision the edit's base, but the editor kept the old text, so an edit overwrote the other text unseen. Back then closes it, as any open note (it was left open, back clearing only an opened-note mark the reload set). */
    @Test
    fun aReloadedNoteShowsAnotherDevicesText() {
        openTheNote()
        home.notes.single()["text"] = JsonPrimitive("milk theirs")
        home.notes.single()["revision"] = JsonPrimitive(7)
        runBlocking { RevokeNoteShare(model, "link")() }
        assertEquals("milk theirs" to 7, model.stateFlow.value.let { it.draft to it.selected!!.revision })
        app.ui2.MainActivityLambda(model.appContext.activity, 0).invoke(null)
        until { model.stateFlow.value.selected == null }
        assertNull(model.stateFlow.value.selected)
    }

    /** A recording that stopped itself at its length limit is saved to its note (the recorder's sink, SettingsLambda kind 0), and the status says so, as the microphone's tap that ends one does: it kept saying RECORDING ('tap again to stop', a tap that then started a new recording). */
    @Test
    fun aRecordingStoppedAtItsLimitIsSavedToItsNote() {
        val note = openTheNote()
        runBlocking { startRecording() }
        model.appContext.currentFile!!.writeText("voice")
        RecordingLimitListener(model.appContext).onInfo(null, 800, 0)
        until { !model.stateFlow.value.recording }
        assertEquals("AUDIO_UPLOADED", model.stateFlow.value.status)
        assertEquals(note.id, backend.files.values.single().noteId)
    }

    @Test
    fun aRecordingAsksForTheMicrophoneAndRefusedSaysItIsNeeded() {
        openTheNote()
        val activity = model.appContext.activity
        val started = CoroutineScope(Dispatchers.Unconfined).async { SaveRecordingState(model)() }
        val request = org.robolectric.Shadows.shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(android.content.pm.PackageManager.PERMISSION_DENIED))
        until { started.isCompleted }
        assertEquals("AUDIO_PERMISSION_REQUIRED", (started.getCompletionExceptionOrNull() as ApiException).code)
        assertNull(model.appContext.currentFile)
    }

    /** A recording stopped before the recorder had audio (MediaRecorder.stop fails, as on a device) is dropped as too short. */
    @Test
    fun aRecordingStoppedBeforeItHadAudioIsDroppedAsTooShort() = runBlocking {
        openTheNote()
        startRecording()
        val host = model.appContext
        val file = host.currentFile!!
        host.recorder = object : android.media.MediaRecorder(host.activity) { override fun stop() = throw RuntimeException("stop failed.") }
        try { SaveRecordingState(model)(); fail() } catch (e: ApiException) { assertEquals("AUDIO_TOO_SHORT", e.code) }
        assertEquals(listOf(false, false), listOf(file.exists(), host.hasPendingUploads()))
    }

    /** Opening a note finishes the recording and sends it to its note, where it counts, so a new note opened then is not the recorded one reused as empty; one that can't be sent stays pending. */
    @Test
    fun openingANoteFinishesTheRecordingAndSendsItToItsNoteOrKeepsItPending() = runBlocking {
        model.loadBoards()
        val board = model.stateFlow.value.board!!
        val recorded = model.openNote(null, model.api.currentSession()!!, model.generation, board.id, null)!!
        startRecording()
        model.appContext.currentFile!!.writeText("voice")
        val next = model.openNote(null, model.api.currentSession()!!, model.generation, board.id, null)!!
        assertEquals(recorded.id, backend.files.values.single().noteId)
        assertTrue(next.id != recorded.id)
        SaveRecordingState(model)()
        backend.close()
        model.finishAudioRecording(true)
        assertEquals(listOf("AUDIO_UPLOAD_PENDING", true, true), model.stateFlow.value.let { listOf(it.status, it.audioUploading, model.appContext.hasPendingUploads()) })
    }

    /** Records into a new note and ends the recording by [end] while the member may not edit notes, so its upload is refused: the recorded note. */
    private suspend fun recordIntoANewNoteUnsent(end: suspend () -> Unit): Note {
        model.loadBoards()
        model.addNote()
        val recorded = model.stateFlow.value.selected!!
        startRecording()
        model.appContext.currentFile!!.writeText("voice")
        val ana = home.members.values.single()
        ana.permissions["canEditNotes"] = false
        runCatching { end() }
        ana.permissions["canEditNotes"] = true
        return recorded
    }

    /** A recording left pending when its note closed (its upload refused) is sent when a note opens next, and counts in its note: the new note then opened is not that note reused as empty. */
    @Test
    fun aPendingRecordingSentWhenANoteOpensCountsInItsNote() = runBlocking {
        val recorded = recordIntoANewNoteUnsent { model.noteUnlockCoroutine(false) } // the upload and the unlock refused: the note closes, its recording pending
        model.addNote()
        assertEquals(recorded.id, backend.files.values.single().noteId)
        assertTrue(model.stateFlow.value.selected!!.id != recorded.id)
    }

    /** A pending recording sent by the microphone's tap in another note counts in its own note, not the open one: the new note opened next is not the recorded one reused as empty. */
    @Test
    fun aPendingRecordingSentFromAnotherNoteCountsInItsNote() = runBlocking {
        val other = backend.addNote(home, "eggs").getValue("id").jsonPrimitive.content
        val recorded = recordIntoANewNoteUnsent { SaveRecordingState(model)() } // the upload refused: the recording stays on the device
        val ana = home.members.values.single()
        ana.permissions["canEditNotes"] = false
        model.loadBoards()
        val board = model.stateFlow.value.board!!
        model.openNote(board.notes.single { it.id == other }, model.api.currentSession()!!, model.generation, board.id, null) // read only: the upload refused again
        ana.permissions["canEditNotes"] = true
        model.loadBoards()
        SaveRecordingState(model)() // the tap in the other note sends the recording
        model.addNote()
        assertEquals(recorded.id, backend.files.values.single().noteId)
        assertTrue(model.stateFlow.value.selected!!.id != recorded.id)
    }

    /** A voice another device of the account recorded into a note since this device's last reload counts at its next reload, as its removal does: the reload read the file counts kept from the last one (the board's revision unchanged), so the new note opened next was that note reused as empty. */
    @Test
    fun aRecordingMadeOnAnotherDeviceCountsAtTheNextReload() = runBlocking {
        val phone = model.appContext.activity.modelOn(backend.client("phone"))
        phone.api.logIn("ana@example.org", "secret-1")
        model.loadBoards()
        BoardActionsLambda2(1, model)()
        val recorded = model.openNote(model.stateFlow.value.board!!.notes.last(), model.api.currentSession()!!, model.generation, home.id, null)!!
        phone.loadBoards()
        startRecording()
        model.appContext.currentFile!!.writeText("voice")
        SaveRecordingState(model)()
        phone.loadBoards()
        phone.addNote()
        assertTrue(phone.stateFlow.value.selected!!.id != recorded.id)
        phone.loadBoards()
        BoardFileDeleteJob(model, backend.files.keys.single()).run()
        phone.loadBoards()
        assertEquals(0, phone.stateFlow.value.board!!.notes.single { it.id == recorded.id }.voiceCount)
    }

    /** A recording left awaiting its upload when the app closed or back left it, its process kept ('Audio saved on this device, awaiting upload'), is sent by the next start's first note open, counted in its note: the new note opened is not the recorded one reused as empty. */
    @Test
    fun aRecordingLeftAwaitingItsUploadIsSentByTheNextStart() = runBlocking {
        val recorded = recordIntoANewNoteUnsent { SaveRecordingState(model)() } // the upload refused: the recording stays on the device
        assertNull(backend.launchApp().get().model!!.appContext.currentFile) // a second screen of this run leaves the recording to the one holding it
        model.appContext.activity.finish() // back left the app (MainActivityLambda 0); its process may stay
        val next = backend.launchApp().get().model!!
        until { next.stateFlow.value.board != null && !next.loadMutex.isLocked }
        next.addNote()
        assertEquals(recorded.id, backend.files.values.single().noteId)
        assertTrue(next.stateFlow.value.selected!!.id != recorded.id)
    }

    /** A recording still running when back left the app (its process kept, its recorder on) stays the left screen's: the next start's first note open sent it half made, and the recorder went on writing a file gone. Stopped at its limit once the next start renewed the session, it is sent: the left screen renewed the session again with the refresh token the next start had spent, was refused and signed the app out. */
    @Test
    fun aRecordingStillRunningWhenBackLeftTheAppIsNotSentByTheNextStart() = runBlocking {
        openTheNote()
        startRecording()
        model.appContext.currentFile!!.writeText("voi") // what the microphone gave so far
        model.appContext.activity.finish() // back left the app (MainActivityLambda 0); its process may stay
        model.api.authClient.saveAccount(model.api.currentSession()!!.copy(expiresAt = 0L)) // the session's time passed: the next start renews it
        val next = backend.launchApp().get().model!!
        until { next.stateFlow.value.board != null && !next.loadMutex.isLocked }
        next.addNote()
        assertEquals(emptyList<FileData>(), backend.files.values.toList())
        assertTrue(model.appContext.currentFile!!.exists())
        BoardShareJob(1, model).run() // the left screen's recording stops at its limit (the recorder's sink, SettingsLambda kind 0)
        assertEquals(1, backend.files.size)
        assertTrue(app.boardsync.SessionProvider(RuntimeEnvironment.getApplication().getSharedPreferences("almedor_session", 0)).currentSession() != null)
    }

    /** A recording whose upload was cut off by the process being killed holds its board's leave at the next start (SAVE_BEFORE_LEAVING until a note open sends it), as the close of its note would have in that run: the next start let the member leave, and the recording, sent then to a note of a board no longer his, was refused for good. */
    @Test
    fun aRecordingCutOffByAKilledRunKeepsItsBoardFromBeingLeftAtTheNextStart() = runBlocking {
        val shared = backend.addBoard(backend.addAccount("carla@example.org", "secret-3"), "Shared").apply { members[home.owner] = BackendMember(home.owner, "editor") }
        val tea = backend.addNote(shared, "tea").getValue("id").jsonPrimitive.content
        model.leaveSensitive(shared.id)
        model.openNote(model.stateFlow.value.board!!.notes.single(), model.api.currentSession()!!, model.generation, shared.id, null)
        startRecording()
        model.appContext.currentFile!!.writeText("voice")
        model.dropRequests { it.endsWith("/complete") }
        runCatching { SaveRecordingState(model)() } // the upload's completion never went: the process was killed there
        model.appContext.activity.finish()
        val next = backend.launchApp().get().model!!
        until { next.stateFlow.value.board != null && !next.loadMutex.isLocked }
        next.leaveSensitive(shared.id)
        val leave = runCatching { LeaveBoardCoroutine(next.generation, shared.id, next.api.currentSession()!!, next).leave() }.exceptionOrNull()
        assertEquals("SAVE_BEFORE_LEAVING", (leave as? AppException)?.code)
        next.openNote(next.stateFlow.value.board!!.notes.single(), next.api.currentSession()!!, next.generation, shared.id, null)
        assertEquals(tea, backend.files.values.single().noteId)
    }

    /**
     * A recording that could not be sent (made and kept with the session ended, so it names no account) goes with the
     * microphone's next tap once the account signs in again; no new recording takes its place.
     */
    @Test
    fun aRecordingThatCouldNotBeSentIsSentByTheNextTap() = runBlocking {
        val note = openTheNote()
        model.api.authClient.saveAccount(null)
        startRecording()
        model.appContext.currentFile!!.writeText("voice")
        assertEquals("SESSION_REQUIRED", (runCatching { SaveRecordingState(model)() }.exceptionOrNull() as AppException).code)
        model.api.logIn("ana@example.org", "secret-1")
        SaveRecordingState(model)()
        assertEquals(listOf(note.id, "voice"), backend.files.values.single().let { listOf(it.noteId, it.bytes.decodeToString()) })
        assertEquals(false, model.stateFlow.value.recording)
    }

    /** Logging out ends a running recording and sends it to its note while its account is still signed in. */
    @Test
    fun loggingOutEndsTheRecordingAndSendsIt() {
        val note = openTheNote()
        runBlocking { startRecording() }
        model.appContext.currentFile!!.writeText("voice")
        val job = model.launch { BoardActionsLambda2(6, model)() }
        until { !job.isActive }
        assertNull(model.appContext.recorder)
        assertEquals(note.id, backend.files.values.single().noteId)
    }

    /** A recording belongs to the account it was made under: deleted while it ran, the next account (signing in with a code, which the kept recording does not refuse) does not send it as its own at its first note open, nor waits on it: he can leave a board. */
    @Test
    fun aRecordingOfADeletedAccountIsNotSentAsTheNextAccount() {
        val ben = backend.addAccount("ben@example.org", "secret-2")
        val carla = backend.addAccount("carla@example.org", "secret-3")
        val shared = backend.addBoard(carla, "Shared")
        val other = backend.addBoard(carla, "Other").apply { members[ben.id] = BackendMember(ben.id, "editor") }
        listOf("tea", "coffee").forEach { backend.addNote(shared, it) }
        listOf(home.owner, ben.id).forEach { shared.members[it] = BackendMember(it, "editor") }
        suspend fun open(text: String) {
            model.leaveSensitive(shared.id)
            model.openNote(model.stateFlow.value.board!!.notes.single { it.text == text }, model.api.currentSession()!!, model.generation, shared.id, null)
        }
        runBlocking { open("tea"); startRecording() }
        model.appContext.currentFile!!.writeText("voice")
        val deletion = CoroutineScope(Dispatchers.Main).async { AccountDeletion(model).run() }
        until { deletion.isCompleted }
        val verifier = "v".repeat(43)
        runBlocking {
            AuthExchangeFlow(model, backend.codeFor("ben@example.org", verifier), verifier).run()
            model.leaveSensitive(other.id)
            LeaveBoardCoroutine(model.generation, other.id, model.api.currentSession()!!, model).leave() // no upload of his waits (SAVE_BEFORE_LEAVING while one does)
            open("coffee")
        }
        assertEquals(emptyMap<String, FileData>(), backend.files.toMap())
        assertFalse(other.members.containsKey(ben.id))
    }

    @Test
    fun theBoardImageIsOfferedAsAPngOfItsNotes() = runBlocking {
        model.loadBoards()
        model.onBoardSaved(model.stateFlow.value.board!!, "en")
        val send = sent()
        val uri = send.getParcelableExtra(android.content.Intent.EXTRA_STREAM, android.net.Uri::class.java)!!
        assertEquals("image/png", send.type)
        assertEquals(true, uri.path!!.endsWith("-AlmeDor-pizarra.png"))
        assertEquals(true, RuntimeEnvironment.getApplication().contentResolver.openInputStream(uri)!!.use { it.readBytes() }.isNotEmpty())
    }

    @Test
    fun aNewBoardOfTheTitleIsCreatedAndShown() = runBlocking {
        model.loadBoards()
        app.ui2.BoardTitleSuspendTask(2, model, "Work", model).execute()
        assertEquals("Work", model.stateFlow.value.board!!.title)
        assertEquals(2, backend.boards.values.count { it.title == "Home" || it.title == "Work" })
    }

    @Test
    fun actionDispatcherMarksTheDraftDirtyAndAnIdleImportAsFinishing() {
        ActionDispatcher(model, 1).a()
        ActionDispatcher(model, 12).a()
        assertEquals(true to "IMPORT_FINISHING", model.stateFlow.value.let { it.dirty to it.status })
    }

    /** The print job's adapter, with the session check as ShareCoroutine's print builds it (DispatchTask kind 4 over the host and the account). */
    private fun printAdapter() = PdfPrintAdapter("%PDF-1.4".toByteArray(), RuntimeEnvironment.getApplication().cacheDir,
        app.json.DispatchTask(4, model.appContext, model.api.currentSession()), "Home")

    /** The print adapter's layout answer: its document's name and page count, or "failed" and the error. */
    private fun layOut(adapter: PdfPrintAdapter): String {
        var result = ""
        adapter.onLayout(null, android.print.PrintAttributes.Builder().build(), android.os.CancellationSignal(),
            object : android.print.PrintDocumentAdapter.LayoutResultCallback() {
                override fun onLayoutFinished(info: android.print.PrintDocumentInfo, changed: Boolean) { result = "${info.name} ${info.pageCount}" }
                override fun onLayoutFailed(error: CharSequence?) { result = "failed $error" }
            }, null)
        until { result.isNotEmpty() }
        return result
    }

    /**
     * The print job's adapter (what print-board hands to the print manager) lays out the pages and
     * writes the document; here it gets bytes whose page count is already read (HostJobsTest prints
     * the board's own PDF).
     */
    @Test
    fun thePrintAdapterLaysOutThePagesAndWritesTheDocumentForItsAccountOnly() {
        val adapter = printAdapter()
        adapter.pageCount = 3
        assertEquals("Home 3", layOut(adapter))
        var result = ""
        val destination = android.os.ParcelFileDescriptor.open(java.io.File(RuntimeEnvironment.getApplication().cacheDir, "printed.pdf"),
            android.os.ParcelFileDescriptor.MODE_READ_WRITE or android.os.ParcelFileDescriptor.MODE_CREATE)
        val written = object : android.print.PrintDocumentAdapter.WriteResultCallback() {
            override fun onWriteFinished(pages: Array<android.print.PageRange>) { result = pages.joinToString() }
            override fun onWriteFailed(error: CharSequence?) { result = "failed $error" }
        }
        adapter.onWrite(arrayOf(android.print.PageRange.ALL_PAGES), destination, android.os.CancellationSignal(), written)
        until { result.isNotEmpty() }
        assertEquals(android.print.PageRange.ALL_PAGES.toString(), result)
        // Ranges are clamped to the document: pages 7 to 9 of 3 leave nothing to print.
        result = ""
        adapter.onWrite(arrayOf(android.print.PageRange(7, 9)), destination, android.os.CancellationSignal(), written)
        until { result.isNotEmpty() }
        assertEquals("failed INVALID_PAGE_RANGE", result)
        // Once another account (here none) is signed in, the print is refused.
        (model.api.authClient as app.boardsync.SessionProvider).saveAccount(null)
        assertEquals("failed SESSION_CHANGED", layOut(adapter))
    }

    @Test
    fun aCancelledPrintLayoutAnswersCancelledOnce() {
        val adapter = printAdapter()
        var cancelled = 0
        val callback = object : android.print.PrintDocumentAdapter.LayoutResultCallback() {
            override fun onLayoutCancelled() { cancelled++ }
        }
        val handler = app.autofill.menu.SuspendActionContinuation(callback, java.util.concurrent.atomic.AtomicBoolean(false), adapter, 1)
        handler.invoke(null)
        ShadowLooper.idleMainLooper()
        assertEquals(0, cancelled)
        handler.invoke(java.util.concurrent.CancellationException())
        handler.invoke(java.util.concurrent.CancellationException())
        ShadowLooper.idleMainLooper()
        assertEquals(1, cancelled)
    }

    @Test
    fun editorActionTogglesTheSelectedNotesBoldOnTheServer() {
        openTheNote()
        EditorAction(model, 10).invoke()
        until { model.stateFlow.value.selected?.style?.get("bold") != null }
        assertEquals(true, model.stateFlow.value.selected!!.style!!.getValue("bold").jsonPrimitive.content.toBoolean())
        assertEquals("true", (home.notes.single().getValue("style") as JsonObject).getValue("bold").jsonPrimitive.content)
        // A second tap turns it off again: the style goes back with the revision the server gave it.
        EditorAction(model, 10).invoke()
        until { model.stateFlow.value.selected!!.style!!.getValue("bold").jsonPrimitive.content != "true" }
        assertEquals("false", (home.notes.single().getValue("style") as JsonObject).getValue("bold").jsonPrimitive.content)
    }

    @Test
    fun editorActionsManagePlanButtonOpensTheStoresSubscriptionsPage() {
        EditorAction(model, 3).invoke()
        val activity = model.appContext.activity
        var started: android.content.Intent? = null
        until { started = org.robolectric.Shadows.shadowOf(activity).nextStartedActivity; started != null }
        assertEquals("https://play.google.com/store/account/subscriptions?package=com.almedor.android", started!!.data.toString())
    }

    @Test
    fun theMembersAccessButtonSuspendsAnActiveMember() {
        val bo = backend.addAccount("bo@example.org", "secret-2")
        home.members[bo.id] = BackendMember(bo.id, "editor")
        runBlocking { model.loadBoards(); model.refreshMembers() }
        BoardActionTask(model, model.stateFlow.value.board!!, bo.id, "active").a()
        fun shown() = model.stateFlow.value.members!!.map { it as JsonObject }.single { it["actor"]?.jsonPrimitive?.content == bo.id }["status"]!!.jsonPrimitive.content
        until { shown() == "suspended" }
        assertEquals("suspended" to "suspended", shown() to home.members.getValue(bo.id).status)
    }

    @Test
    fun theFontDialogWritesAChangedFontToTheSelectedNote() {
        openTheNote()
        val dialog = y0.b_2.t(true)
        BoardActionTask("serif", "sans", model, dialog).a()
        until { model.stateFlow.value.selected?.style?.get("font") != null }
        assertEquals(false, dialog.value)
        assertEquals("serif", (home.notes.single().getValue("style") as JsonObject).getValue("font").jsonPrimitive.content)
    }

    @Test
    fun aSymbolMenuItemPutsTheDoodleOnTheNoteAndClosesTheMenu() {
        val note = openTheNote()
        val menu = y0.b_2.t(true)
        BoardActionTask(model, note, "heart", menu).a()
        until { home.notes.single()["doodle"] != null }
        assertEquals("heart" to false, home.notes.single().getValue("doodle").jsonPrimitive.content to menu.value)
    }

    @Test
    fun theSettingsTrashListsTheBoardsTrashedNote() = runBlocking {
        model.loadBoards()
        model.api.request("note/${model.stateFlow.value.board!!.notes.single().id}/trash", HttpMethod.Post, jsonObjectOf())
        BoardActionsLambda2(16, model, null)()
        assertEquals("milk", model.stateFlow.value.trash.single().jsonObject.getValue("note").jsonObject.getValue("text").jsonPrimitive.content)
    }

    @Test
    fun theBlockedListIsShownAsTheServerKeepsIt() = runBlocking {
        model.api.request("account/blocks", HttpMethod.Post, jsonObjectOf("actor" to JsonPrimitive("u-9")))
        BoardActionsLambda2(13, model, null)()
        assertEquals(listOf("u-9"), model.stateFlow.value.blockedUsers.map { it.jsonObject.getValue("id").jsonPrimitive.content })
    }

    /** An actor blocked from his notice (DraftMutation mode 1: AccountActions type 0) is in the account's blocked list, the notices read again; one unblocked from the list (BoardActionHandler kind 2) leaves it. */
    @Test
    fun anActorBlockedFromANoticeIsUnblockedFromTheList() {
        val ana = backend.accounts.values.single()
        ana.notifications.add(JsonObject(mapOf("kind" to JsonPrimitive("invitation"))))
        listOf("u-8", "u-9").forEach { DraftMutation(model, it, 1).invoke() }
        until { ana.blocks.size == 2 && model.stateFlow.value.notices.size == 1 }
        BoardActionHandler(model, 2).invoke("u-9")
        until { model.stateFlow.value.blockedUsers.isNotEmpty() }
        assertEquals(listOf("u-8"), model.stateFlow.value.blockedUsers.map { it.jsonObject.getValue("id").jsonPrimitive.content })
        assertEquals(setOf("u-8"), ana.blocks)
    }

    /** A text sent out (DraftMutation mode 0: AccountActions type 4) is offered to the share sheet, titled in the app's language. */
    @Test
    fun aTextSentOutIsOfferedToTheShareSheet() {
        DraftMutation(model, "Buy milk", 0).invoke()
        var chooser: android.content.Intent? = null
        until { chooser = org.robolectric.Shadows.shadowOf(model.appContext.activity).nextStartedActivity; chooser != null }
        assertEquals(LocalizedStrings.localize(model.stateFlow.value.language, "share"), chooser!!.getCharSequenceExtra(android.content.Intent.EXTRA_TITLE))
        assertEquals("Buy milk", chooser!!.getParcelableExtra(android.content.Intent.EXTRA_INTENT, android.content.Intent::class.java)!!.getStringExtra(android.content.Intent.EXTRA_TEXT))
    }

    @Test
    fun theAccountsNotificationsAreShown() = runBlocking {
        backend.accounts.values.single().notifications.add(kotlinx.serialization.json.JsonObject(mapOf("kind" to JsonPrimitive("invitation"))))
        BoardActionsLambda2(15, model, null)()
        assertEquals("invitation", model.stateFlow.value.notices.single().jsonObject.getValue("kind").jsonPrimitive.content)
    }

    /** The backup of the account's boards is offered; it carries each note's content and files, and its restore gives them back to the restored note, a voice recording as one. */
    @Test
    fun theBackupOfTheAccountsBoardsCarriesANotesPaperAndFileAndItsRestoreGivesThemBack() {
        val milk = home.notes.single().also { it["paper"] = JsonPrimitive(3) }.getValue("id").jsonPrimitive.content
        backend.files["f-1"] = FileData("f-1", milk, "memo.m4a", "audio/mp4", "voice".toByteArray(), "voice-recording")
        runBlocking { model.loadBoards() }
        val job = model.launch { BoardMenuTask(0, model, null)() }
        until { !job.isActive }
        val send = sent()
        assertEquals("application/vnd.almedor.backup", send.type)
        val host = model.appContext
        host.pendingFiles = host.readBackup(send.getParcelableExtra(android.content.Intent.EXTRA_STREAM, android.net.Uri::class.java)!!)
        assertEquals(listOf("milk"), host.pendingFiles.single().notes.map { it.text })
        host.boardName = "Home"
        runBlocking { NoteExporter.restoreAttachment(host, model.stateFlow.value.board!!, null) }
        val note = home.notes.single { it.getValue("id").jsonPrimitive.content != milk }
        assertEquals("milk" to "3", note.getValue("text").jsonPrimitive.content to note.getValue("paper").jsonPrimitive.content)
        val restored = backend.files.values.single { it.noteId != milk }
        assertEquals(listOf("memo.m4a", "audio/mp4", "voice", "voice-recording"), listOf(restored.name, restored.type, restored.bytes.decodeToString(), restored.compression))
        assertEquals(emptyList<Board>(), host.pendingFiles)
    }

    /** A board made from a template goes into the next backup: the backup lists the account's boards as the server holds them, not as the last load left the board list. */
    @Test
    fun aBoardMadeFromATemplateIsInTheNextBackup() {
        runBlocking { model.loadBoards(); model.syncBoardTemplate("Groceries") }
        val job = model.launch { BoardMenuTask(0, model, null)() }
        until { !job.isActive }
        val boards = model.appContext.readBackup(sent().getParcelableExtra(android.content.Intent.EXTRA_STREAM, android.net.Uri::class.java)!!)
        assertEquals(listOf("Home", "Groceries"), boards.map { it.title })
    }

    /** The open board renamed on another device since it was read takes the restore under its new name: the old one made a new board of it. */
    @Test
    fun aPickedBackupIsRestoredIntoTheOpenBoard() {
        runBlocking { model.loadBoards() }
        home.title = "My home" // renamed elsewhere; a title with a space goes in the import path encoded
        val activity = model.appContext.activity
        val json = java.io.File(activity.cacheDir, "b.json").apply { writeText("""{"id":"o","title":"Old","notes":[{"id":"a","text":"eggs"}]}""") }
        val archive = java.io.File(activity.cacheDir, "b.bak")
        BackupExportKt.writeBackup(listOf(BackupRecord("board", json)), archive)
        val uri = NoteExporter.exportFile(model.appContext, "b.bak", archive.readBytes())
        val job = model.launch { BoardActionsLambda2(5, model, null)() }
        val shadow = org.robolectric.Shadows.shadowOf(activity)
        var pick: android.content.Intent? = null
        until { pick = shadow.nextStartedActivityForResult?.intent; pick != null }
        assertEquals(android.content.Intent.ACTION_GET_CONTENT to "application/vnd.almedor.backup", pick!!.action to pick!!.type)
        shadow.receiveResult(pick, android.app.Activity.RESULT_OK, android.content.Intent().setData(uri))
        until { !job.isActive }
        assertEquals(listOf("milk", "eggs"), home.notes.map { it.getValue("text").jsonPrimitive.content })
    }

    /** The members list offers the transfer to a viewer too: the new owner edits and exports the board (denied before); its shared links are revoked. */
    @Test
    fun transferGivesTheBoardToTheMemberAndReloadsItAsEditor() {
        val bo = backend.addAccount("bo@example.org", "secret-2")
        home.members[bo.id] = BackendMember(bo.id, "viewer").also { it.permissions["canExport"] = false }
        runBlocking { model.api.logIn("bo@example.org", "secret-2"); model.loadBoards() }
        assertEquals("EXPORT_FORBIDDEN", (runCatching { runBlocking { model.requireExportable() } }.exceptionOrNull() as AppException).code)
        runBlocking { model.api.logIn("ana@example.org", "secret-1"); model.loadBoards(); CreateShareLink(model, 7, false) }
        val revision = model.stateFlow.value.board!!.revision
        ContentLaunchAction(model, model.generation, model.expiresAt, model.api.currentSession()!!, home.id, bo.id).a()
        until { model.stateFlow.value.board?.role == "editor" }
        assertEquals(bo.id, backend.boards.getValue(home.id).owner)
        assertEquals("editor", model.stateFlow.value.board!!.role)
        // The board goes on from its revision, with what it held.
        assertTrue(model.stateFlow.value.board!!.revision > revision)
        // Its shared link is revoked, as the transfer's warning says (it stayed live).
        assertEquals(false, model.stateFlow.value.board!!.activeShareLink)
        runBlocking { model.api.logIn("bo@example.org", "secret-2"); model.loadBoards() }
        assertTrue(model.canEditNotes(model.stateFlow.value.board!!.notes.single()))
        assertEquals(home.id, runBlocking { model.requireExportable() }.id)
    }

    /** Choosing another board (BoardSelectAction, the event leaveSensitive) reopens it fresh; a close save still pending keeps the open board. */
    @Test
    fun choosingAnotherBoardShowsItUnlessACloseSaveIsPending() {
        val work = backend.addBoard(backend.accounts.values.single(), "Work")
        runBlocking { model.loadBoards() }
        val loading = y0.b_2.t(true)
        fun choose(board: backend.BoardData) = BoardSelectAction(BoardOption(board.id, board.title, false), model, loading, y0.b_2.t(model.stateFlow.value), 0).invoke()
        choose(work)
        until { model.stateFlow.value.board?.id == work.id }
        assertEquals("Work", model.stateFlow.value.board!!.title)
        assertEquals(false, loading.value)
        model.stateFlow.update { it.copy(closeSavePending = true) }
        choose(home)
        until { model.stateFlow.value.status.isNotEmpty() }
        assertEquals("SAVE_BEFORE_LEAVING" to work.id, model.stateFlow.value.let { it.status to it.board?.id })
    }

    @Test
    fun theOpenBoardIsSharedAsJsonUnlessItHasUnsavedWork() = runBlocking {
        home.title = "家の買い物".repeat(8) + "/" + "家の買い物".repeat(8).drop(1) // 80 letters, most of 3 bytes: its file name is cut to 255 bytes
        model.loadBoards()
        BoardShareJob(0, model).run()
        val send = sent()
        val uri = send.getParcelableExtra(android.content.Intent.EXTRA_STREAM, android.net.Uri::class.java)!!
        val json = RuntimeEnvironment.getApplication().contentResolver.openInputStream(uri)!!.use { it.readBytes().decodeToString() }
        assertEquals("application/json" to home.title, send.type to appJson.decodeFromString(Board.serializer(), json).title)
        assertTrue(uri.lastPathSegment!!.endsWith(".json"))
        assertTrue(uri.lastPathSegment!!.substringAfter('-').startsWith("家の買い物".repeat(8) + "_")) // the title's '/' is no folder
        // A board without a title (its title is then "", not null) is named by its id.
        home.title = ""
        model.loadBoards()
        BoardShareJob(0, model).run()
        val untitled = sent().getParcelableExtra(android.content.Intent.EXTRA_STREAM, android.net.Uri::class.java)!!
        assertEquals(home.id + ".json", untitled.lastPathSegment!!.substringAfter('-'))
        model.stateFlow.update { it.copy(dirty = true) }
        val refused = runCatching { BoardShareJob(0, model).run() }.exceptionOrNull() as app.api.ApiException
        assertEquals("SAVE_BEFORE_LEAVING", refused.code)
    }

    @Test
    fun revokingTheBoardsShareLinksClosesThemAndSaysSo() = runBlocking {
        model.loadBoards()
        val token = model.api.request("board-share-links", HttpMethod.Post, jsonObjectOf("boardId" to JsonPrimitive(home.id),
            "expiresInDays" to JsonPrimitive(7))).getValue("token").jsonPrimitive.content
        BoardShareJob(2, model).run()
        assertEquals("SHARE_REVOKED", model.stateFlow.value.message)
        val read = runCatching { model.api.request("shared-boards/read", HttpMethod.Post, jsonObjectOf("token" to JsonPrimitive(token))) }
        assertEquals("BOARD_SHARE_UNAVAILABLE", (read.exceptionOrNull() as app.api.ApiException).code)
    }

    /** The board a capture answers keeps its notes' counts, so the next capture does not take a voice-only note for an empty one. */
    @Test
    fun capturedTextBecomesANoteOfTheOpenBoardAndOversizedTextIsKept() = runBlocking {
        val voice = backend.addNote(home, "")
        backend.files["f-1"] = FileData("f-1", voice.getValue("id").jsonPrimitive.content, "memo.m4a", "audio/mp4", "voice".toByteArray())
        model.loadBoards()
        for (text in listOf("Buy eggs", "Buy bread")) BoardSyncCoroutine(model, text, model.api.currentSession()!!, model.generation)()
        assertEquals(listOf("milk", "", "Buy eggs", "Buy bread"), home.notes.map { it.getValue("text").jsonPrimitive.content })
        val big = "x".repeat(40001)
        val refused = runCatching { BoardSyncCoroutine(model, big, model.api.currentSession()!!, model.generation)() }
        assertEquals("NOTE_TOO_LARGE", (refused.exceptionOrNull() as AppError).code)
        assertEquals(listOf(big), model.stateFlow.value.uncapturedText)
    }

    @Test
    fun aTemplateButtonMakesTheBoardOfTheTemplateAndFreesTheList() = runBlocking {
        val busy = y0.b_2.t(false)
        val failed = y0.b_2.t(true)
        kotlinx.coroutines.coroutineScope {
            BoardTemplateAction(this, busy, failed, model, "Groceries", y0.b_2.t(null), 2).a()
            assertEquals(true, busy.value)
        }
        assertEquals("Groceries", model.stateFlow.value.board!!.title)
        assertEquals(listOf(false, false), listOf(busy.value, failed.value))
        assertEquals(1, backend.boards.values.count { it.title == "Groceries" })
    }

    @Test
    fun deletingAnAttachmentRemovesItFromTheServerButNotForAViewer() = runBlocking {
        val note = openTheNote()
        home.members.values.single().role = "viewer"
        backend.files["f-1"] = FileData("f-1", note.id, "list.txt", "text/plain", "eggs".toByteArray())
        try {
            BoardFileDeleteJob(model, "f-1").run()
            fail()
        } catch (e: ApiException) {
            assertEquals("BOARD_PERMISSION_DENIED" to 403, e.code to e.status)
        }
        assertEquals(setOf("f-1"), backend.files.keys)
        home.members.values.single().role = "owner"
        BoardFileDeleteJob(model, "f-1").run()
        assertEquals(emptySet<String>(), backend.files.keys)
    }

    @Test
    fun aNoteExportsAsAlmedorJsonButAnOversizedOneIsNotDrawn() {
        val note = openTheNote()
        val done = kotlin.coroutines.Continuation<Any?>(kotlin.coroutines.EmptyCoroutineContext) {}
        val payload = jsonObjectOf("id" to JsonPrimitive(note.id), "text" to JsonPrimitive("milk"))
        val bytes = NoteExportTask("json", model.appContext, note, payload, done, 0).invoke(kotlinx.coroutines.GlobalScope, done) as ByteArray
        assertEquals("""{"format":"almedor","version":2,"notes":[$payload]}""", bytes.decodeToString())
        val big = Note(0x3, note.id, "x".repeat(40001), 0, 0, null, 0, 0, null, null, null, null, null, null, null, null)
        val refused = runCatching { NoteExportTask("png", model.appContext, big, payload, done, 0).invoke(kotlinx.coroutines.GlobalScope, done) }
        assertEquals("EXPORT_FORBIDDEN_OR_PROTECTED", (refused.exceptionOrNull() as AppException).code)
    }

    /** Logging out ends the session on the server and wipes the device's draft; that draft is no longer the view model's last, so the first save after signing in again is sent. */
    @Test
    fun loggingOutEndsTheSessionOnTheServerAndWipesTheDevicesDraftAndASaveAfterSigningInAgainIsSent() {
        openTheNote("milk and bread")
        runBlocking { model.saveDraft() }
        val account = accountIdOf(model.api.currentSession()!!)!!
        val job = model.launch { BoardActionsLambda2(6, model)() }
        until { !job.isActive }
        assertEquals(false to null, model.stateFlow.value.let { it.signedIn to it.board })
        assertNull(model.api.currentSession())
        assertNull(runBlocking { model.draftStore.loadDraft(account) })
        assertEquals(1, backend.served["auth/logout"])
        runBlocking { model.api.logIn("ana@example.org", "secret-1") }
        openTheNote("milk and eggs")
        runBlocking { model.saveNote() }
        assertEquals("milk and eggs", home.notes.single().getValue("text").jsonPrimitive.content)
    }

    /** Closing the note composer clears the device's draft (BoardActionsLambda2 kind 3); that draft is no longer the view model's last, so the next save is sent. */
    @Test
    fun closingTheComposerClearsTheDevicesDraftAndTheNextSaveIsSent() {
        openTheNote("milk and bread")
        runBlocking { model.saveDraft(); BoardActionsLambda2(3, model)() }
        assertNull(runBlocking { model.draftStore.loadDraft(accountIdOf(model.api.currentSession()!!)!!) })
        model.updateText("milk and eggs")
        runBlocking { model.saveNote() }
        assertEquals("milk and eggs" to "SAVED", home.notes.single().getValue("text").jsonPrimitive.content to model.stateFlow.value.status)
    }

    /** A save on a screen whose account another screen of the app has since replaced (its device draft refused, snapshotOf's SESSION_CHANGED) ends with that code, not SAVE_FAILED. */
    @Test
    fun aSaveAfterAnotherScreenSignedInAnotherAccountEndsSessionChanged() {
        openTheNote("milk and bread")
        backend.addAccount("bob@example.org", "secret-2")
        runBlocking { backend.launchApp().get().model!!.api.logIn("bob@example.org", "secret-2"); model.saveNote() }
        assertEquals("SESSION_CHANGED" to "milk", model.stateFlow.value.status to home.notes.single().getValue("text").jsonPrimitive.content)
    }

    /** The add-note action keeps the board's file and voice counts: the next new note opens the note it added, not a voice-only note reused as empty. */
    @Test
    fun theAddNoteActionAddsANoteUnlessTheBoardDeniesEditing() = runBlocking {
        val voice = backend.addNote(home, "").getValue("id").jsonPrimitive.content
        backend.files["f-1"] = FileData("f-1", voice, "memo.m4a", "audio/mp4", "voice".toByteArray())
        model.loadBoards()
        BoardActionsLambda2(1, model)()
        assertEquals(3 to 3, home.notes.size to model.stateFlow.value.board!!.notes.size)
        val opened = model.openNote(null, model.api.currentSession()!!, model.generation, home.id, null)!!
        assertEquals(home.notes.last().getValue("id").jsonPrimitive.content, opened.id)
        model.stateFlow.update { it.copy(board = it.board!!.copy(permissions = JsonObject(mapOf("canEditNotes" to JsonPrimitive(false))))) }
        val refused = runCatching { BoardActionsLambda2(1, model)() }.exceptionOrNull() as AppException
        assertEquals("BOARD_PERMISSION_DENIED" to 3, refused.code to home.notes.size)
    }

    @Test
    fun aGuestAttachmentIsReadOnlyWhileSignedOut() {
        val done = kotlin.coroutines.Continuation<Any?>(kotlin.coroutines.EmptyCoroutineContext) {}
        fun read() = ProtectedFileTask(model.appContext, "a.bin", done, 1).f(kotlinx.coroutines.GlobalScope, done)
        model.appContext.resolveGuestAttachment("a.bin").apply { parentFile!!.mkdirs() }.writeText("eggs")
        assertEquals("SESSION_CHANGED", runCatching { read() }.exceptionOrNull()!!.message)
        (model.api.authClient as app.boardsync.SessionProvider).saveAccount(null)
        assertEquals("eggs", (read() as ByteArray).decodeToString())
    }

    @Test
    fun theReloadShowsTheServersNotesClosesANoteRemovedElsewhereAndLocksABoardThatIsGone() = runBlocking {
        openTheNote("milk 2")
        home.notes.clear()
        backend.addNote(home, "eggs")
        SyncLoopJob(1, model)(this)
        val state = model.stateFlow.value
        assertEquals(listOf("eggs"), state.board!!.notes.map { it.text })
        // The note, edited here, was removed elsewhere: it closes, and the status says its access was lost.
        assertEquals(listOf(null, "", "BOARD_ACCESS_LOST"), listOf(state.selected, state.draft, state.status))
        // Its text in Portuguese (the app's language set to pt) names the board as the Portuguese texts do.
        assertEquals("Não podes guardar neste quadro. O rascunho continua aqui; verifica a conta e as permissões antes de sair.",
            LocalizedMessages.getMessage("pt", state.status))
        backend.boards.remove(home.id)
        SyncLoopJob(1, model)(this)
        val locked = model.stateFlow.value
        assertEquals("BOARD_ACCESS_LOST" to "false", locked.accessError to locked.board!!.permissions["canEditNotes"].toString())
    }

    @Test
    fun aPendingProtectedRecoveryIsSealedIntoTheDeviceJournalUnderItsPassword() = runBlocking {
        model.loadBoards()
        val board = model.stateFlow.value.board!!
        val plain = board.notes.single()
        val envelope = model.keyMaterial.seal("correct horse", JsonObject(mapOf("text" to JsonPrimitive("milk"))))
        val note = Note(plain.id, "", plain.revision, 0, null, 0, 0, null, null, null, JsonArray(emptyList()), JsonArray(emptyList()), null, envelope, 0, 0, null)
        model.protectedRecovery = model.stateFlow.value.copy(selected = note, draft = "milk and eggs",
            unlockedPayload = JsonObject(mapOf("text" to JsonPrimitive("milk"), "paper" to JsonPrimitive(2))))
        model.recoverDraftCoroutine("correct horse")
        assertNull(model.protectedRecovery)
        assertEquals("SAVED_DEVICE", model.stateFlow.value.status)
        val record = model.draftStore.queryForUser(model.sessionId!!).single()
        val opened = model.keyMaterial.unlock(record.envelope, "correct horse")
        assertEquals(listOf("milk and eggs", "2", note.id, board.id), listOf("text", "paper", "recoveryNote", "recoveryBoard").map { opened.getValue(it).jsonPrimitive.content })
    }

    /** ApiClient.checkSession fails with SESSION_CHANGED for a session no longer signed in, as the view model's checkSession catches it. */
    @Test
    fun aNoteAskedForUnderOneAccountIsNotOpenedOnceAnotherSignsIn() = runBlocking {
        backend.addAccount("ben@example.org", "secret-2")
        model.loadBoards()
        val board = model.stateFlow.value.board!!
        val ana = model.api.currentSession()!!
        model.api.logIn("ben@example.org", "secret-2")
        assertNull(model.openNote(board.notes.single(), ana, model.generation, board.id, null))
        assertNull(model.stateFlow.value.selected)
    }

    /** The creations queued for the open board are pushed in order (dispatchPending): a note is made and joins the state's notes under its client id, a file goes as a file. Nothing in the build queues one nor names the push's board (boardId): the test sets both. */
    @Test
    fun queuedCreationsArePushedToTheirBoard() {
        runBlocking { model.loadBoards() }
        model.boardId = home.id
        model.pendingRequests["c1"] = EntityType.NOTE to jsonObjectOf("text" to JsonPrimitive("eggs"))
        model.pendingRequests["c2"] = EntityType.FILE to jsonObjectOf("name" to JsonPrimitive("a.png"))
        model.dispatchPending()
        until { home.pushed.isNotEmpty() }
        val note = model.stateFlow.value.notes.single()
        assertEquals(listOf("eggs", "c1", "eggs"), listOf(note.text, model.stateFlow.value.beadToClientIds[note.id], home.notes.single { it.getValue("id").jsonPrimitive.content == note.id }.getValue("text").jsonPrimitive.content))
        assertEquals("FILE", home.pushed.single().getValue("type").jsonPrimitive.content)
    }
}
