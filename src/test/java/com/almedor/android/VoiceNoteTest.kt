package com.almedor.android

import android.app.AlertDialog
import android.content.DialogInterface
import android.widget.Button
import backend.Backend
import backend.FileData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** A voice note recorded into the open note from the editor's microphone, and a note's audio file played in the audio dialog (NoteExportTask id 1). */
@RunWith(RobolectricTestRunner::class)
class VoiceNoteTest {
    private val backend = Backend().start()
    private val home = backend.addBoard(backend.addAccount("ana@example.org", "secret-1"), "Home")
    private val note = backend.addNote(home, "Buy milk").getValue("id").toString().trim('"')
    private val activity = backend.signedInApp().get()
    private val root = activity.window.decorView

    @Before
    fun showTheBoard() {
        decodeAudioFiles()
        activity.model.setDeviceType("tablet")
        until { root.shows("Buy milk") }
    }

    /** The note opened and its microphone tapped, which asks for the permission to record. */
    private fun tapTheMicrophone() {
        root.tap("Buy milk")
        root.tapTag("note-mic")
        until { org.robolectric.Shadows.shadowOf(activity).peekNextStartedActivityForResult() != null }
    }

    @After
    fun tearDown() = backend.close()

    /** Allowed, the microphone records what is said until its second tap, which sends it to the note; its chip opens the audio dialog, whose Play plays it to its end and Close closes it. */
    @Test
    fun aVoiceNoteIsRecordedListedOnTheNoteAndPlayedInItsDialog() {
        tapTheMicrophone()
        activity.answerPermissions(true)
        until { root.shows("Recording: tap again to stop.") }
        activity.speak("oat milk please")
        root.tapTag("note-mic")
        until { backend.files.isNotEmpty() && root.findViewWithTag<android.view.View>("note-file-" + backend.files.keys.single()) != null }
        val file = backend.files.values.single()
        assertEquals(Triple(note, "audio/mp4", true), Triple(file.noteId, file.type, String(file.bytes).endsWith("oat milk please")))
        root.tapTag("note-file-" + file.id)
        until { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val play = dialog.window!!.decorView.all().filterIsInstance<Button>().first { it.text == "Play" }
        until { play.isEnabled }
        play.performClick()
        assertEquals("Pause", play.text)
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals("Play", play.text)
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(dialog.isShowing)
        assertNull(activity.model.appContext.player)
    }

    /** Denied, nothing records: the editor says the microphone is needed, and the note keeps no recording. */
    @Test
    fun aDeniedMicrophoneLeavesTheNoteAsItWas() {
        tapTheMicrophone()
        activity.answerPermissions(false)
        until { root.shows("Allow microphone access to record audio.") }
        assertNull(activity.model.appContext.recorder)
        assertTrue(backend.files.isEmpty() && activity.model.stateFlow.value.noteFiles.isEmpty())
    }

    /** An audio file the device can't decode: its dialog's button says so and plays nothing. */
    @Test
    fun anUnplayableAudioFileSaysSoInItsDialog() {
        backend.files["v"] = FileData("v", note, "memo.m4a", "audio/mp4", "not a sound".toByteArray(), "none")
        root.tap("Buy milk")
        root.tapTag("note-file-v")
        until { ShadowDialog.getLatestDialog()?.isShowing == true }
        val button = ShadowDialog.getLatestDialog().window!!.decorView.all().filterIsInstance<Button>().first { it.text != "Close" }
        until { button.text == "This audio cannot be played." }
        assertFalse(button.isEnabled)
    }
}
