package com.almedor.android

import android.view.View
import android.widget.EditText
import app.board.Envelope
import app.board.KeyVault
import app.board.LocalizedMessages
import app.board.NoteCipher
import app.board.appJson
import backend.Backend
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** A protected note from the root as MainActivity shows it: the editor's password (ClickAction kind 5) and the drafts' panel (RecoveryPanel). */
@RunWith(RobolectricTestRunner::class)
class ProtectedNoteScreenTest {
    private val backend = Backend().start()
    private val home = backend.addBoard(backend.addAccount("ana@example.org", "secret-1"), "Home")

    @After
    fun tearDown() = backend.close()

    /** Home's note "milk", sealed under "correct horse" when [sealed]. */
    private fun milk(sealed: Boolean = true) = backend.addNote(home, if (sealed) "" else "milk").also {
        if (sealed) it["protectedEnvelope"] = appJson.encodeToJsonElement(Envelope.serializer(), KeyVault(NoteCipher()).seal("correct horse", JsonObject(mapOf("text" to JsonPrimitive("milk")))))
    }

    /** The stand-in's copy of the note opened with the password: it holds no plain text. */
    private fun sealedText(note: Map<String, JsonElement>): String = runBlocking {
        assertEquals("", note["text"]!!.jsonPrimitive.content)
        KeyVault(NoteCipher()).unlock(appJson.decodeFromJsonElement(Envelope.serializer(), note["protectedEnvelope"]!!), "correct horse")["text"]!!.jsonPrimitive.content
    }

    private fun View.type(tag: String, text: String) {
        until { findViewWithTag<EditText>(tag) != null }
        findViewWithTag<EditText>(tag).setText(text)
        ShadowLooper.idleMainLooper()
    }

    /** The root of a start, on the tablet layout. */
    /** The note unlocked, its text edited and Close tapped, which the lock refuses (protectedLocked) until the password is given. */
    private fun View.editAndClose(activity: MainActivity, milk: Map<String, JsonElement>) {
        unlock(milk["id"]!!.jsonPrimitive.content)
        type("note-text", "milk and honey")
        tapTag("note-close")
        until { activity.model.stateFlow.value.protectedLocked }
    }

    private fun MainActivity.root(): View = window.decorView.also { model.setDeviceType("tablet") }

    /** The note opened from its card and unlocked with "correct horse" in the editor's password field. */
    private fun View.unlock(id: String) {
        tapTag("note-$id")
        type("note-password", "correct horse")
        tapTag("note-password-set")
        until { findViewWithTag<EditText>("note-text")?.text.toString() == "milk" }
    }

    /** A note given a password in the editor opens locked once closed: a wrong password is refused on screen, the right one shows its text. */
    @Test
    fun aNoteGivenAPasswordOpensWithTheRightOneOnly() {
        val milk = milk(sealed = false)
        val id = milk["id"]!!.jsonPrimitive.content
        val activity = backend.signedInApp().get()
        val root = activity.root()
        root.tapTag("note-$id")
        root.tapTag("note-password-set")
        root.type("note-password", "correct horse")
        root.tapTag("note-password-set")
        until { milk["protectedEnvelope"] != null && activity.model.stateFlow.value.status == "SAVED" }
        root.tapTag("note-close")
        until { activity.model.stateFlow.value.selected == null }
        root.tapTag("note-$id")
        root.type("note-password", "wrong horse")
        root.tapTag("note-password-set")
        val refused = LocalizedMessages.getMessage(activity.model.stateFlow.value.language, "UNLOCK_FAILED")
        until { root.all().any { it is android.widget.TextView && it.text.toString() == refused } }
        assertEquals("", root.findViewWithTag<EditText>("note-text").text.toString())
        root.type("note-password", "correct horse")
        root.tapTag("note-password-set")
        until { root.findViewWithTag<EditText>("note-text").text.toString() == "milk" }
        assertEquals("milk", sealedText(milk))
    }

    /** An edit of the unlocked note, with its password given again, is saved sealed: the stand-in's copy holds no plain text. */
    @Test
    fun anEditIsSavedSealed() {
        val milk = milk()
        val activity = backend.signedInApp().get()
        val root = activity.root()
        root.unlock(milk["id"]!!.jsonPrimitive.content)
        root.type("note-text", "milk and honey")
        root.type("note-password", "correct horse")
        root.tapTag("note-password-set")
        until { activity.model.stateFlow.value.status == "SAVED" }
        assertEquals("milk and honey", sealedText(milk))
    }

    /** A close the lock refused, once the edit is saved with the password, is closed again by the lock's " · Close" (MenuSectionLambda kind 4). */
    @Test
    fun theLocksCloseClosesTheNoteOnceSaved() {
        val milk = milk()
        val activity = backend.signedInApp().get()
        val root = activity.root()
        root.editAndClose(activity, milk)
        root.type("note-password", "correct horse")
        root.tapTag("note-password-set")
        until { activity.model.stateFlow.value.status == "SAVED" }
        root.tapTag("note-locked-close")
        until { activity.model.stateFlow.value.selected == null }
        assertEquals(null, activity.model.stateFlow.value.selected)
        assertEquals("milk and honey", sealedText(milk))
    }

    /** An edit the close could not save is left sealed on the device; the next start offers it back, and the passwords open it in the editor. */
    @Test
    fun aProtectedDraftLeftOnTheDeviceIsOfferedBackAtTheNextStart() {
        val milk = milk()
        val activity = backend.signedInApp().get()
        val root = activity.root()
        root.editAndClose(activity, milk)
        val next = backend.launchApp().get()
        val nextRoot = next.root()
        nextRoot.tapTag("protected-recovery-open")
        nextRoot.type("protected-recovery-password", "correct horse")
        nextRoot.type("protected-recovery-current-password", "correct horse")
        nextRoot.tapTag("protected-recovery-confirm")
        until { nextRoot.findViewWithTag<EditText>("note-text")?.text.toString() == "milk and honey" }
        assertEquals("milk and honey", nextRoot.findViewWithTag<EditText>("note-text").text.toString())
    }
}
