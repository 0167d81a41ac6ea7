package com.almedor.android

import android.view.View
import android.widget.EditText
import app.board.BoardPagerKt
import backend.Backend
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The board screen's pieces on a signed-in MainActivity, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class BoardScreenTest {
    private val backend = Backend().start()
    private val home = backend.addBoard(backend.addAccount("ana@example.org", "secret-1"), "Home")

    @After
    fun tearDown() = backend.close()

    private fun signedIn(): MainActivity {
        RuntimeEnvironment.getApplication().getSharedPreferences("almedor_api", 0).edit().putString("base_url", backend.baseUrl).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        runBlocking { activity.model!!.api.logIn("ana@example.org", "secret-1"); activity.model!!.loadBoards() }
        return activity
    }

    private fun until(done: () -> Boolean) {
        for (i in 0..400) { if (done()) break; ShadowLooper.idleMainLooper(); Thread.sleep(5) }
    }

    @Test
    fun typingInTheNoteEditorEditsTheDraftAndCloseSavesIt() {
        backend.addNote(home, "milk")
        val activity = signedIn()
        val model = activity.model!!
        val board = model.stateFlow.value.board!!
        runBlocking { model.openNote(board.notes.single(), model.api.currentSession()!!, model.generation, board.id, null) }
        activity.setContent { composer, _ ->
            BoardPagerKt.NoteEditor(model, model.stateFlow.value, emptyList<Any>(), k1.o.a, emptyMap<Any, Any>(), false, null, composer as y0.r_2, 0, 0)
        }
        val root = activity.findViewById<View>(android.R.id.content)!!
        val text = root.findViewWithTag<EditText>("note-text")
        assertEquals("milk", text.text.toString())
        text.setText("milk and eggs")
        assertEquals("milk and eggs" to true, model.stateFlow.value.let { it.draft to it.dirty })
        root.findViewWithTag<View>("note-close").performClick()
        until { model.stateFlow.value.selected == null }
        assertEquals("milk and eggs", home.notes.single().getValue("text").jsonPrimitive.content)
    }
}
