package com.almedor.android

import android.content.Intent
import android.net.Uri
import app.board.Envelope
import app.board.KeyVault
import app.board.Note
import app.board.NoteCipher
import app.board.NoteRecoveryJob
import app.board.PasswordUpdate
import app.board.SaveAndExitNote
import app.board.SessionSync
import app.board.appJson
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.coroutines.flow.update
import backend.Backend
import io.ktor.client.plugins.HttpSend
import io.ktor.client.plugins.plugin
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MainActivityModelTest {
    private val backend = Backend().start()

    @After
    fun tearDown() = backend.close()

    @Test
    fun backClosesTheOverlayThenTheDrawerThenAPendingDeleteThenFinishes() {
        val activity = backend.launchApp().get()
        val model = activity.model!!
        model.stateFlow.update { it.copy(drawerOpen = true, pendingDelete = Note(0, 0, "n1")) }
        model.overlay.value = "menu"
        activity.onBackPressed()
        assertEquals(listOf(null, true, "n1"), listOf(model.overlay.value, model.stateFlow.value.drawerOpen, model.stateFlow.value.pendingDelete?.id))
        activity.onBackPressed()
        assertEquals(false to "n1", model.stateFlow.value.let { it.drawerOpen to it.pendingDelete?.id })
        activity.onBackPressed()
        assertNull(model.stateFlow.value.pendingDelete)
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    /** A run signed in on Home, whose note "milk" is edited to "milk and eggs" and that draft written on the device; the note. */
    private fun deviceDraftOfAnEdit() = run {
        keystore.AndroidKeyStore.install()
        val note = backend.addNote(backend.addBoard(backend.addAccount("ana@example.org", "secret-1"), "Home"), "milk")
        val model = backend.signedInApp().get().model!!
        kotlinx.coroutines.runBlocking { model.openAndEdit("milk and eggs"); model.saveDraft() }
        note
    }

    /** A start with the server out of reach, or behind a captive portal (every request answered 200 with its sign-in page: it ended INVALID_RESPONSE), offers the device draft of the last run back, as the device's (DRAFT_RECOVERED_DEVICE). */
    @Test
    fun aStartWithTheServerOutOfReachOffersTheDevicesDraftBack() {
        deviceDraftOfAnEdit()
        val portal = startAnswered(200, "text/html", "<html><body>Sign in to the Wi-Fi</body></html>") { true }
        until { portal.stateFlow.value.status.isNotEmpty() }
        assertEquals("DRAFT_RECOVERED_DEVICE" to "milk and eggs", portal.stateFlow.value.let { it.status to it.draft })
        val gone = Backend().start().also { it.close() }
        val offline = gone.launchApp().get().model!!
        until { offline.stateFlow.value.status.isNotEmpty() }
        assertEquals("DRAFT_RECOVERED_DEVICE" to "milk and eggs", offline.stateFlow.value.let { it.status to it.draft })
    }

    /**
     * A session kept from the last run loads its boards at start; a start whose device draft holds the text the server already has keeps it as its last draft,
     * on the server's note: the next edit replaces it (no DRAFT_RECOVERY_CONFLICT), and a start after that edit was left on the device offers it with no conflict and sends it.
     */
    @Test
    fun aStartWhoseDeviceDraftTheServerAlreadyHasSavesTheNextEdit() {
        val note = deviceDraftOfAnEdit()
        // The save reached the server (its revision raised), but the run stopped before its draft was removed.
        note["text"] = kotlinx.serialization.json.JsonPrimitive("milk and eggs")
        note["revision"] = kotlinx.serialization.json.JsonPrimitive(note["revision"]!!.jsonPrimitive.content.toInt() + 1)
        val model = backend.launchApp().get().model!!
        until { model.stateFlow.value.board != null && !model.loadMutex.isLocked }
        assertEquals(backend.boards.values.single().id, model.stateFlow.value.board?.id)
        kotlinx.coroutines.runBlocking { model.openAndEdit("milk and bread"); model.saveDraft() }
        // This run stopped before the edit was sent: the next start offers it on the note it was typed over.
        val next = backend.launchApp().get().model!!
        until { next.stateFlow.value.board != null && !next.loadMutex.isLocked }
        kotlinx.coroutines.runBlocking { next.saveNote() }
        assertEquals("SAVED" to "milk and bread", next.stateFlow.value.status to note["text"]!!.jsonPrimitive.content)
    }

    /** A start whose device draft is of a note removed on another device meanwhile (not offered) saves the next edit of another note: it ended DRAFT_RECOVERY_CONFLICT unsent, as every save of the account. */
    @Test
    fun aStartWhoseDeviceDraftIsOfANoteRemovedElsewhereSavesTheNextEdit() {
        val note = deviceDraftOfAnEdit()
        val home = backend.boards.values.single()
        home.notes.remove(note)
        val bread = backend.addNote(home, "bread")
        val model = backend.launchApp().get().model!!
        until { model.stateFlow.value.board != null && !model.loadMutex.isLocked }
        kotlinx.coroutines.runBlocking { model.openAndEdit("bread and butter"); model.saveNote() }
        assertEquals("SAVED" to "bread and butter", model.stateFlow.value.status to bread["text"]!!.jsonPrimitive.content)
    }

    /** A start whose device draft is of the account's only board, gone on another device meanwhile (no board loads), saves the next edit in a board made since: it ended DRAFT_RECOVERY_CONFLICT unsent. */
    @Test
    fun aStartWhoseDeviceDraftIsOfItsOnlyBoardGoneElsewhereSavesTheNextEdit() {
        deviceDraftOfAnEdit()
        backend.boards.clear()
        val model = backend.launchApp().get().model!!
        until { backend.served["boards"] == 2 && !model.loadMutex.isLocked }
        kotlinx.coroutines.runBlocking { model.syncBoardTemplate("Work"); model.addNote(); model.setEditMode(true); model.updateText("call Eva"); model.saveNote() }
        assertEquals("SAVED" to "call Eva", model.stateFlow.value.status to backend.boards.values.single().notes.first()["text"]!!.jsonPrimitive.content)
    }

    /** MainActivity started as launchApp does, its HTTP client answering each request [match] picks with [status] and a [type] body itself from before the start's load: a proxy, gateway or captive portal on the way, the server not reached. */
    @OptIn(io.ktor.utils.io.InternalAPI::class)
    private fun startAnswered(status: Int, type: String, body: String, match: (String) -> Boolean): app.board.BoardEditorViewModel {
        val controller = org.robolectric.Robolectric.buildActivity(MainActivity::class.java).create()
        val http = controller.get().model.api.http
        http.plugin(HttpSend).intercept { request ->
            if (!match(request.url.buildString())) execute(request)
            else io.ktor.client.call.HttpClientCall(http, request.build(), io.ktor.client.request.HttpResponseData(io.ktor.http.HttpStatusCode.fromValue(status),
                io.ktor.util.date.GMTDate(), io.ktor.http.headersOf("Content-Type", type), io.ktor.http.HttpProtocolVersion.HTTP_1_1, io.ktor.utils.io.ByteReadChannel(body), request.executionContext))
        }
        return controller.start().postCreate(null).resume().visible().get().model
    }

    /** A start whose boards a gateway refuses in an error object of its own ({"error": {...}}, no code of the app's) shows SERVICE_UNAVAILABLE: the error's code was read as a string, and the app crashed. */
    @Test
    fun aStartWhoseBoardsAGatewayRefusesInItsOwnFormShowsTheStatus() {
        backend.addBoard(backend.addAccount("ana@example.org", "secret-1"), "Home")
        backend.signedInApp()
        val model = startAnswered(503, "application/json", """{"error": {"code": 503, "message": "The service is currently unavailable."}}""") { it.endsWith("/boards") }
        until { model.stateFlow.value.status.isNotEmpty() }
        assertEquals("SERVICE_UNAVAILABLE", model.stateFlow.value.status)
    }

    /** A board answer that is no board is traced as a BOARD_READ decode failure, in a debuggable build (MainActivityLambda kind 5). */
    @Test
    fun aBoardThatFailsToDecodeIsTracedInADebuggableBuild() {
        RuntimeEnvironment.getApplication().applicationInfo.run { flags = flags or android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE }
        val home = backend.addBoard(backend.addAccount("ana@example.org", "secret-1"), "Home")
        backend.addNote(home, "milk")["revision"] = kotlinx.serialization.json.JsonPrimitive("one")
        runCatching { backend.signedInApp() }
        assertTrue(org.robolectric.shadows.ShadowLog.getLogsForTag("BoardApi").any { it.msg.startsWith("BOARD_READ DECODE_FAILURE 0 ") })
    }

    /** The widget's capture (onNewIntent, which a start hands its intent) that starts the app opens a new empty note of the board the start loads; the activity recreated (the system's language changed) keeps its start intent: the capture is not made again, nor by a start from Recents after back left the app. */
    @Test
    fun captureNoteStartingTheAppOpensANoteOfTheBoardItLoadsAndARecreateOpensNoNewNote() {
        val home = backend.addBoard(backend.addAccount("ana@example.org", "secret-1"), "Home")
        backend.signedInApp()
        val controller = org.robolectric.Robolectric.buildActivity(MainActivity::class.java, Intent("com.almedor.android.CAPTURE_NOTE")).setup()
        val captured = controller.get().model
        until { captured.stateFlow.value.selected != null }
        assertEquals(listOf(captured.stateFlow.value.selected?.id), home.notes.map { it["id"]!!.jsonPrimitive.content })
        assertEquals("", captured.stateFlow.value.selected!!.text)
        home.notes.single()["text"] = kotlinx.serialization.json.JsonPrimitive("milk")
        val model = controller.recreate().get().model
        // The recreated start's load done, and no note being opened: a capture made again holds the editor's queue until its note is made and open.
        until { model.stateFlow.value.board != null && !model.loadMutex.isLocked && !model.effectQueue.isLocked }
        assertEquals(listOf("milk"), home.notes.map { it["text"]!!.jsonPrimitive.content })
        // Back leaves the app (finish); Recents starts its task again with the intent it began with, marked as from history: no capture either.
        controller.get().onBackPressed()
        val again = org.robolectric.Robolectric.buildActivity(MainActivity::class.java,
            Intent("com.almedor.android.CAPTURE_NOTE").addFlags(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY)).setup().get().model
        until { again.stateFlow.value.board != null && !again.loadMutex.isLocked && !again.effectQueue.isLocked }
        assertEquals(listOf("milk"), home.notes.map { it["text"]!!.jsonPrimitive.content })
    }

    /** The language set before the start is the state's; a rotation (or the system's night mode turning on) keeps the activity and its view model: the open note and its unsaved text stay in the editor, the screen in the app's language. */
    @Test
    fun aRotationKeepsTheOpenNoteAndItsUnsavedText() {
        RuntimeEnvironment.getApplication().getSharedPreferences(MainActivity.PREFERENCES, 0).edit().putString("language", "de").commit()
        backend.addNote(backend.addBoard(backend.addAccount("ana@example.org", "secret-1"), "Home"), "milk")
        val controller = backend.signedInApp()
        val model = controller.get().model
        assertEquals("de", model.stateFlow.value.language)
        val board = model.stateFlow.value.board!!
        kotlinx.coroutines.runBlocking { model.openAndEdit("milk and eggs") }
        RuntimeEnvironment.setQualifiers("+land")
        controller.configurationChange()
        RuntimeEnvironment.setQualifiers("+night")
        controller.configurationChange()
        assertEquals(board.notes.single().id to "milk and eggs", controller.get().model.stateFlow.value.let { it.selected?.id to it.draft })
        assertEquals("de", controller.get().resources.configuration.locales[0].language)
    }

    /**
     * A note whose close (back) was refused for its unsaved text, its save failing (securityError: the "discard or keep editing" question), is no longer asked about
     * once the widget's capture saved it and opened a new note: the question stayed over the new note, whose "discard" would drop its text.
     */
    @Test
    fun aCaptureThatSavesANoteWhoseCloseWasRefusedEndsTheQuestion() {
        keystore.AndroidKeyStore.install()
        val home = backend.addBoard(backend.addAccount("ana@example.org", "secret-1"), "Home")
        val milk = backend.addNote(home, "milk")
        val controller = backend.signedInApp()
        val model = controller.get().model
        var offline = true
        model.dropRequests { offline && it.endsWith("/text") }
        kotlinx.coroutines.runBlocking { model.openAndEdit("milk and eggs") }
        controller.get().onBackPressed()
        until { model.stateFlow.value.securityError }
        offline = false
        controller.newIntent(Intent("com.almedor.android.CAPTURE_NOTE"))
        until { model.stateFlow.value.selected?.text == "" }
        assertEquals("milk and eggs" to false, milk["text"]!!.jsonPrimitive.content to model.stateFlow.value.securityError)
    }

    /** Home's note "milk" under the password "correct horse" (KeyVault's seal: the stand-in holds its envelope and no text); the note. */
    private fun protectedMilk() = backend.addNote(backend.addBoard(backend.addAccount("ana@example.org", "secret-1"), "Home"), "").also {
        it["protectedEnvelope"] = appJson.encodeToJsonElement(Envelope.serializer(), KeyVault(NoteCipher()).seal("correct horse", JsonObject(mapOf("text" to JsonPrimitive("milk")))))
    }

    /** The text of the note as the stand-in holds it, opened with the password: the stand-in's copy has no plain text. */
    private fun sealedText(note: Map<String, JsonElement>, password: String): String = runBlocking {
        assertEquals("", note["text"]!!.jsonPrimitive.content)
        KeyVault(NoteCipher()).unlock(appJson.decodeFromJsonElement(Envelope.serializer(), note["protectedEnvelope"]!!), password)["text"]!!.jsonPrimitive.content
    }

    /**
     * A note given a password (PasswordUpdate, ClickAction kind 5) is sent sealed; closed (back) and opened again it shows no
     * text until unlocked (SessionSync): a wrong password is refused UNLOCK_FAILED, the right one shows its text.
     */
    @Test
    fun aNoteGivenAPasswordOpensLockedAndUnlocksWithItOnly() {
        val milk = backend.addNote(backend.addBoard(backend.addAccount("ana@example.org", "secret-1"), "Home"), "milk")
        val activity = backend.signedInApp().get()
        val model = activity.model
        runBlocking { model.openAndEdit(); PasswordUpdate(model, "correct horse", null)() }
        assertEquals("milk", sealedText(milk, "correct horse"))
        activity.onBackPressed()
        until { model.stateFlow.value.selected == null }
        runBlocking { model.openAndEdit() }
        assertEquals("", model.stateFlow.value.draft)
        model.onEvent(SessionSync(model, "wrong horse", null))
        until { model.stateFlow.value.status.isNotEmpty() }
        assertEquals("UNLOCK_FAILED" to "", model.stateFlow.value.let { it.status to it.draft })
        runBlocking { SessionSync(model, "correct horse", null)() }
        assertEquals("milk", model.stateFlow.value.draft)
    }

    /** The sign-out (SaveAndExitNote) saves an edit of an unlocked protected note sealed under the key its unlock keeps (no password is asked again), then signs out. */
    @Test
    fun theSignOutSavesAnEditOfAnUnlockedNoteSealed() {
        val milk = protectedMilk()
        val model = backend.signedInApp().get().model
        runBlocking { model.openAndEdit(); SessionSync(model, "correct horse", null)(); model.updateText("milk and honey") }
        // Posted as its button posts it: the log-out wipes the device's drafts on the main thread.
        model.onEvent(SaveAndExitNote(model, null))
        until { !model.stateFlow.value.signedIn }
        assertEquals("milk and honey", sealedText(milk, "correct horse"))
    }

    /**
     * An edit of an unlocked protected note that back could not save (it asks for the password) is left sealed on the device
     * (the journal its unlock started); the next start offers it back, and the password opens it in the editor (NoteRecoveryJob).
     */
    @Test
    fun aProtectedDraftLeftOnTheDeviceIsOfferedBackAtTheNextStart() {
        val milk = protectedMilk()
        val activity = backend.signedInApp().get()
        val model = activity.model
        runBlocking { model.openAndEdit(); SessionSync(model, "correct horse", null)(); model.updateText("milk and honey") }
        activity.onBackPressed()
        until { model.stateFlow.value.protectedLocked }
        assertEquals("PASSWORD_REQUIRED", model.stateFlow.value.status)
        val next = backend.launchApp().get().model
        until { next.stateFlow.value.board != null && !next.loadMutex.isLocked }
        assertEquals(1, next.stateFlow.value.sealedProtectedRecoveryCount)
        runBlocking { NoteRecoveryJob(next, 0, "correct horse", "correct horse").run() }
        assertEquals(milk["id"]!!.jsonPrimitive.content to "milk and honey", next.stateFlow.value.let { it.selected?.id to it.draft })
    }

    @Test
    fun openAlmedorWithAPathRoutesNowhere() {
        val home = backend.addBoard(backend.addAccount("ana@example.org", "secret-1"), "Home")
        val controller = backend.signedInApp()
        val model = controller.get().model
        controller.newIntent(Intent("OPEN_ALMEDOR", Uri.parse("https://notebox.example/notes/n1")))
        // Nothing the intent started is still opening a note (a route to one holds the editor's queue until it is open).
        ShadowLooper.idleMainLooper()
        until { !model.loadMutex.isLocked && !model.effectQueue.isLocked }
        assertNull(model.stateFlow.value.selected)
        assertTrue(home.notes.isEmpty())
    }
}
