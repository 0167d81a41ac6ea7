package com.almedor.android

import android.view.View
import android.widget.EditText
import app.board.AppState
import app.board.BoardEditorViewModel
import app.board.FormActionCallback
import backend.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The sign-in form's submit (FormActionCallback kind 1, as ScreenContent3 builds it) on MainActivity's view model. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    private val backend = Backend().start()
    private val home = backend.addBoard(backend.addAccount("ana@example.org", "secret-1"), "Home")

    @After
    fun tearDown() = backend.close()

    private fun submit(model: BoardEditorViewModel, email: String, password: String, signUp: Boolean = false, done: (AppState) -> Boolean): AppState {
        val password = y0.b_2.t(password)
        FormActionCallback(model, y0.b_2.t(signUp), y0.b_2.t(email), password, 1).a()
        assertEquals("", password.value)
        until { done(model.stateFlow.value) }
        return model.stateFlow.value
    }

    @Test
    fun theRootsSignInFormSignsInAndShowsTheBoardWhoseCardOpensItsNote() {
        val note = backend.addNote(home, "Buy milk")["id"]!!.toString().trim('"')
        val activity = backend.launchApp().get()
        activity.model.setDeviceType("mobile")
        ShadowLooper.idleMainLooper()
        val root = activity.findViewById<View>(android.R.id.content)!!
        // The root's sign-in form (ScreenContent3), its fields under their labels.
        root.field("E-mail").setText(" ana@example.org")
        root.field("Password").setText("secret-1")
        ShadowLooper.idleMainLooper()
        root.tap("Sign in")
        until { root.findViewWithTag<View>("note-$note") != null }
        val state = activity.model.stateFlow.value
        assertEquals(listOf(true, listOf("Home"), home.id), listOf(state.signedIn, state.boards.map { it.title }, state.board?.id))
        // A tap on the note's card (NoteAction kind 0) opens it in the editor.
        root.findViewWithTag<View>("note-$note").performClick()
        fun editor() = (root.findViewWithTag<View>("note-text") as EditText?)?.text.toString()
        until { editor() == "Buy milk" }
        assertEquals("Buy milk" to note, editor() to activity.model.stateFlow.value.selected?.id)
        // The sign-in registered this device's push token for the account, as the code exchange does.
        val ana = backend.accounts.values.single()
        until { ana.pushToken != null }
        assertEquals(token(), ana.pushToken)
    }

    /** The root's account panel (ScreenContent3 case 1): its delete button deletes the account once DELETE is typed under its label. */
    @Test
    fun theAccountPanelDeletesTheAccountOnceDeleteIsTyped() {
        val activity = backend.signedInApp().get()
        activity.model.setDeviceType("tablet")
        val root = activity.window.decorView
        root.tapTag("board-account")
        root.field("DELETE").setText("DELETE")
        ShadowLooper.idleMainLooper()
        root.tap("Delete account")
        until { backend.accounts.isEmpty() }
        assertEquals(emptyList<Any>(), backend.accounts.values.toList())
    }

    /** "Continue with Google" opens the server's Google page; the link the page gives back signs in, and once used it is the form's refusal. */
    @Test
    fun continueWithGoogleOpensTheProviderPageWhoseLinkBackSignsInOnce() {
        val app = backend.launchApp()
        app.get().model.setDeviceType("tablet")
        ShadowLooper.idleMainLooper()
        val root = app.get().window.decorView
        root.tap("Continue with Google")
        until { org.robolectric.Shadows.shadowOf(app.get()).peekNextStartedActivity() != null }
        val link = android.content.Intent(android.content.Intent.ACTION_VIEW,
            android.net.Uri.parse(java.net.URL(org.robolectric.Shadows.shadowOf(app.get()).nextStartedActivity.dataString).readText()))
        app.newIntent(link)
        until { root.shows("Home") }
        assertEquals(home.id, app.get().model.stateFlow.value.board?.id)
        root.tapTag("board-account")
        root.tap("Sign out")
        until { root.shows("Continue with Google") }
        app.newIntent(link)
        until { root.shows("Could not complete. Check your connection and try again.") }
        assertEquals(listOf(false, "INVALID_CODE", false), app.get().model.stateFlow.value.let { listOf(it.signedIn, it.status, app.get().isFinishing) })
    }

    private fun token() = kotlinx.coroutines.runBlocking { app.board.FetchPushToken()() }

    /** A wrong password shows its code as the status; the right one then signs in, and the refusal no longer shows (it stayed the status of the signed-in screens). */
    @Test
    fun aWrongPasswordShowsItsCodeAsTheStatus() {
        val model = backend.launchApp().get().model
        val state = submit(model, "ana@example.org", "secret-2") { it.status.isNotEmpty() }
        assertFalse(state.signedIn)
        assertEquals("INVALID_CREDENTIALS", state.status)
        assertEquals(true to "", submit(model, "ana@example.org", "secret-1") { it.signedIn }.let { it.signedIn to it.status })
    }

    @Test
    fun theFormInSignUpModeCreatesTheAccountAndSignsIn() {
        val state = submit(backend.launchApp().get().model!!, " bea@example.org", "secret-2", signUp = true) { it.signedIn }
        assertTrue(state.signedIn)
        val bea = backend.accounts.values.single { it.email == "bea@example.org" }
        until { bea.pushToken != null }
        assertEquals("secret-2" to token(), bea.password to bea.pushToken)
    }

    /** A password shorter than the app's 8 characters makes no account ('The password must have at least 8 characters'); a longer one then does. */
    @Test
    fun theFormInSignUpModeRefusesAPasswordShorterThanEightCharacters() {
        val model = backend.launchApp().get().model
        val state = submit(model, "bea@example.org", "secret", signUp = true) { it.status.isNotEmpty() }
        assertEquals(false to "PASSWORD_TOO_SHORT", state.signedIn to state.status)
        assertEquals(listOf("ana@example.org"), backend.accounts.values.map { it.email })
        // A longer one makes the account, and the refusal no longer shows.
        assertEquals(true to "", submit(model, "bea@example.org", "secret-2", signUp = true) { it.signedIn }.let { it.signedIn to it.status })
    }
}
