package com.almedor.android

import android.view.View
import backend.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A file attached to a note from the root's note editor. */
@RunWith(RobolectricTestRunner::class)
class AttachFileTest {
    private val backend = Backend().start()
    private val home = backend.addBoard(backend.addAccount("ana@example.org", "secret-1"), "Home")

    @After
    fun tearDown() = backend.close()

    /** The editor's attach (EditorAction 4, EditorTask 11) sends the picked file as the note's file, and the editor lists it. */
    @Test
    fun aPickedFileIsAttachedToTheOpenNoteAndListed() {
        val note = backend.addNote(home, "Buy milk").getValue("id").toString().trim('"')
        val activity = backend.signedInApp().get()
        activity.model.setDeviceType("tablet")
        val root = activity.window.decorView
        until { root.all().any { it is android.widget.TextView && it.text == "Buy milk" } }
        root.tap("Buy milk")
        root.tapTag("note-attach")
        until { org.robolectric.Shadows.shadowOf(activity).peekNextStartedActivityForResult() != null }
        activity.pick("list.txt", "oat milk")
        until { root.all().any { it is android.widget.TextView && it.text == "list.txt" } }
        val file = backend.files.values.single()
        assertEquals(Triple(note, "list.txt", "oat milk"), Triple(file.noteId, file.name, String(file.bytes)))
    }
}
