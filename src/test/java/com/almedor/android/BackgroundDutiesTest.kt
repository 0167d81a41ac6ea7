package com.almedor.android

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import backend.Backend
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * The view model's background duties (SyncLoopJob) and the widget's capture of a text, in MainActivity against the
 * backend stand-in; the main looper's clock moves on in place of their waits.
 */
@RunWith(RobolectricTestRunner::class)
class BackgroundDutiesTest {
    /** How far the server's clock is off the device's. */
    private var serverClock = 0L
    private val backend = Backend { System.currentTimeMillis() + serverClock }.start()
    private val home = backend.addBoard(backend.addAccount("ana@example.org", "secret-1"), "Home")

    @After
    fun tearDown() = backend.close()

    private fun texts() = home.notes.map { it.getValue("text").jsonPrimitive.content }

    /** An edit is sent while its note stays open (SyncLoopJob kind 0, the autosave an edit starts): not before 5 s, then the server has it. */
    @Test
    fun anEditIsSentWhileTheNoteStaysOpen() {
        val id = backend.addNote(home, "milk").getValue("id").jsonPrimitive.content
        val activity = backend.signedInApp().get()
        activity.model.setDeviceType("tablet")
        val root = activity.window.decorView
        root.tapTag("note-$id")
        until { root.findViewWithTag<View>("note-text") != null }
        root.findViewWithTag<EditText>("note-text").setText("milk 2")
        ShadowLooper.idleMainLooper()
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS)
        assertEquals(listOf("milk"), texts())
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        until { texts() == listOf("milk 2") && activity.model.stateFlow.value.status == "SAVED" }
        assertEquals(listOf("milk 2") to "SAVED", texts() to activity.model.stateFlow.value.status)
        assertEquals("milk 2", root.findViewWithTag<EditText>("note-text").text.toString())
    }

    /** A received note whose share is over (the server answered a day and a moment behind) shows until the next second's check (SyncLoopJob kind 2) withdraws it. */
    @Test
    fun aReceivedNoteIsWithdrawnOnceItsShareIsOver() {
        val shareId = backend.shareNote(backend.addNote(home, "Buy milk"))
        val controller = backend.signedInApp()
        controller.get().model.setDeviceType("tablet")
        val root = controller.get().window.decorView
        serverClock = -86_400_001
        controller.newIntent(Intent("OPEN_ALMEDOR", Uri.parse("https://notebox.example/shared-notes/$shareId")))
        until { root.findViewWithTag<View>("received-note-preview") != null }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(null, controller.get().model.stateFlow.value.received)
        until { root.findViewWithTag<View>("received-note-preview") == null }
        assertEquals(null, root.findViewWithTag<View>("received-note-preview"))
    }

    /** The widget's capture carrying a text saves it as a new note of the open board (BoardSyncCoroutine), open in the editor. */
    @Test
    fun aCapturedTextBecomesANoteOfTheOpenBoard() {
        backend.addNote(home, "milk")
        val controller = backend.signedInApp()
        controller.newIntent(Intent("com.almedor.android.CAPTURE_NOTE").putExtra(Intent.EXTRA_TEXT, "Buy eggs"))
        until { texts() == listOf("milk", "Buy eggs") && !controller.get().model.stateFlow.value.dirty }
        assertEquals(listOf("milk", "Buy eggs"), texts())
        assertEquals("Buy eggs" to false, controller.get().model.stateFlow.value.let { it.draft to it.dirty })
    }

    /**
     * The periodic recovery (SyncLoopJob kind 3, every 30 s with no note open) brings the board's cards up to date with
     * another device's edit, and so does the app brought back to the screen at once (kind 1, onRestart); a recovery while an
     * edit is not sent yet leaves it in the editor, on its revision.
     */
    @Test
    fun theRecoveryBringsTheBoardUpToDateAndKeepsAnEditNotSentYet() {
        backend.addNote(home, "milk")
        val controller = backend.signedInApp()
        val model = controller.get().model
        backend.editNote("milk", "bread")
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS)
        until { model.stateFlow.value.board!!.notes.single().text == "bread" }
        assertEquals("bread", model.stateFlow.value.board!!.notes.single().text)
        runBlocking { model.openAndEdit("bread and butter") }
        backend.editNote("bread", "rye bread")
        controller.pause().stop().restart()
        until { model.stateFlow.value.board!!.notes.single().text == "rye bread" && !model.loadMutex.isLocked }
        assertEquals("bread and butter" to "bread", model.stateFlow.value.let { it.draft to it.selected!!.text })
        assertEquals("rye bread", model.stateFlow.value.board!!.notes.single().text)
    }
}
