package com.almedor.android

import android.view.View
import android.widget.EditText
import backend.Backend
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The root's dialogs: a note that could not close, a note changed on the server, the blocked users, the account's profile form. */
@RunWith(RobolectricTestRunner::class)
class RootDialogsTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own backend holding one
     * account, its board Home and the note "Buy milk".
     */
    private val backend = Backend().start()
    private val ana = backend.addAccount("ana@example.org", "secret-1")
    private val note = backend.addNote(backend.addBoard(ana, "Home"), "Buy milk")
    /**
     * Set by close or by the test itself before use; reading it earlier throws.
     */
    private lateinit var activity: MainActivity

    @After
    fun tearDown() = backend.close()

    private fun serverText() = note.getValue("text").jsonPrimitive.content

    /** The root signed in, its note opened by a tap on its card, [meanwhile] done on the server, [text] typed in it and Close tapped. */
    private fun close(text: String, meanwhile: () -> Unit): View {
        activity = backend.signedInApp().get()
        activity.model.setDeviceType("tablet")
        val root = activity.window.decorView
        until { root.shows("Buy milk") }
        root.tap("Buy milk")
        until { root.findViewWithTag<View>("note-text") != null }
        // meanwhile runs after the editor is open and before the text is typed, so the failure or
        // server edit is in place when Close tries to save.
        meanwhile()
        root.findViewWithTag<EditText>("note-text").setText(text)
        root.tapTag("note-close")
        return root
    }

    @Test
    fun copyPutsTheTextThatCouldNotBeSavedOnTheClipboard() {
        // With saves failing, Close cannot save, and the dialog offers Copy for the typed text.
        val root = close("Buy oat milk") { backend.failSaves = true }
        until { root.shows("Copy") }
        root.tap("Copy")
        // getSystemService may return null, hence the !!.
        val clipboard = activity.getSystemService(android.content.ClipboardManager::class.java)!!
        until { clipboard.primaryClip != null }
        assertEquals("Buy oat milk", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    /** The text that could not be saved closes beside its Copy (MenuSectionLambda kind 6, resetEditorState); the question stays. */
    @Test
    fun theTextThatCouldNotBeSavedCloses() {
        val root = close("Buy oat milk") { backend.failSaves = true }
        until { root.shows("Copy") }
        root.tapTag("note-unsaved-close")
        until { !root.shows("Copy") }
        // Closing the unsaved-text part empties uncapturedText, while the Discard changes question
        // stays on screen.
        assertTrue(activity.model.stateFlow.value.uncapturedText.isEmpty())
        assertTrue(root.shows("Discard changes"))
    }

    @Test
    fun discardChangesClosesTheNoteAsSaved() {
        val root = close("xyz") { backend.failSaves = true }
        until { root.shows("Discard changes") }
        root.tap("Discard changes")
        until { root.findViewWithTag<View>("note-text") == null }
        assertTrue(root.shows("Buy milk"))
        assertEquals("Buy milk", serverText())
    }

    @Test
    fun keepEditingLeavesTheNoteOpenWithItsText() {
        val root = close("Buy tea") { backend.failSaves = true }
        until { root.shows("Keep editing") }
        root.tap("Keep editing")
        until { !root.shows("Discard changes") }
        assertFalse(root.shows("Discard changes"))
        assertEquals("Buy tea", root.findViewWithTag<EditText>("note-text").text.toString())
    }

    @Test
    fun keepMyTextSavesItOverTheServersVersion() {
        val root = close("Buy tea") { backend.editNote("Buy milk", "Buy rice") }
        until { root.shows("Keep my text") }
        root.tap("Keep my text")
        root.tapTag("note-close")
        until { serverText() == "Buy tea" }
        assertEquals("Buy tea", serverText())
    }

    @Test
    fun useServerVersionPutsItInTheEditor() {
        val root = close("Buy tea") { backend.editNote("Buy milk", "Buy rice") }
        until { root.shows("Use server version") }
        root.tap("Use server version")
        until { root.findViewWithTag<EditText>("note-text").text.toString() == "Buy rice" }
        assertEquals("Buy rice", root.findViewWithTag<EditText>("note-text").text.toString())
        assertEquals("Buy rice", serverText())
    }

    @Test
    fun aBlockedUserIsListedAndUnblocked() {
        // The second account's id in the blocks list is what the Blocked users screen lists;
        // Unblock empties that list.
        ana.blocks.add(backend.addAccount("bo@example.org", "secret-1").id)
        activity = backend.signedInApp().get()
        activity.model.setDeviceType("tablet")
        val root = activity.window.decorView
        root.tapTag("board-account")
        until { root.shows("Blocked users") }
        root.tap("Blocked users")
        until { root.shows("bo@example.org") }
        root.tap("Unblock")
        until { root.shows("No blocked users") }
        assertTrue(ana.blocks.isEmpty())
    }

    @Test
    fun theProfilesFieldsSave() {
        activity = backend.signedInApp().get()
        activity.model.setDeviceType("tablet")
        val root = activity.window.decorView
        root.tapTag("board-profile")
        until { root.shows("Edit profile") }
        root.tap("Edit profile")
        until { root.findViewWithTag<View>("profile-city") != null }
        root.findViewWithTag<EditText>("profile-city").setText("Lisbon")
        root.tapTag("profile-save")
        until { ana.profile["city"] != null }
        assertEquals("Lisbon", ana.profile.getValue("city").jsonPrimitive.content)
        // Saved, the form closes.
        until { !activity.model.stateFlow.value.profileBusy }
        // Waiting for profileBusy to clear and then idling the main looper lets the form's closing
        // run before the check that its city field is gone.
        ShadowLooper.idleMainLooper()
        assertNull(root.findViewWithTag<View>("profile-city"))
    }

    /** The bar's board-kind chip (boardKindHelp over boardKindChip: Home is private) shows the kind's help; its "Do not show again" keeps it closed. */
    @Test
    fun theBoardKindChipsHelpCanBeTurnedOff() {
        activity = backend.signedInApp().get()
        activity.model.setDeviceType("tablet")
        val root = activity.window.decorView
        until { root.findViewWithTag<View>("board-kind-private") != null }
        root.tapTag("board-kind-private")
        until { root.shows("Look at this indicator to know which board you are using.") }
        root.tapTag("board-kind-no-more")
        until { !root.shows("Look at this indicator to know which board you are using.") }
        root.tapTag("board-kind-private")
        // Idling the main looper runs the tap's work first, so the missing help text shows that
        // the choice held, not that an update is still pending.
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        assertFalse(root.shows("Look at this indicator to know which board you are using."))
        assertTrue(root.shows("Private"))
    }

    /** The account's public board that could not load (PanelContent kind 0): its Close turns the editor's flag off and restarts the store. */
    @Test
    fun thePublicBoardThatCouldNotLoadCloses() {
        // failSaves is set before the start, so the preview's load fails and the editor's error is
        // set, which the test waits for.
        backend.failSaves = true
        activity = backend.signedInApp().get()
        activity.model.setDeviceType("tablet")
        val root = activity.window.decorView
        // Casts the store's state on each call, so it always reads the current editor state; a
        // state of another type throws ClassCastException.
        val editor = { (activity.model.store.state as kotlinx.coroutines.flow.StateFlow<*>).value as app.board.BoardEditorState }
        root.tapTag("board-profile")
        root.tapTag("account-public-board-preview")
        until { editor().error != null }
        until { root.shows("Close") }
        root.tap("Close")
        until { !root.shows("Close") }
        assertFalse(root.shows("Close"))
        assertEquals(null, editor().error)
    }
}
