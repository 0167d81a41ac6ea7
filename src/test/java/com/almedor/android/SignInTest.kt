package com.almedor.android

import app.api.ApiClient
import app.board.AppState
import app.board.BillingSession
import app.board.BoardEditorViewModel
import app.board.ByteEncoder
import app.board.DraftStore
import app.board.FeatureGate
import app.board.FormActionCallback
import app.board.NoteExporter
import app.boardsync.SessionProvider
import app.settings.SettingsStore
import app.sync.NoteBoardStore
import backend.Backend
import com.android.billingclient.api.BillingClient
import io.ktor.client.engine.java.Java
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import m8.ImageRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The sign-in form's submit (FormActionCallback kind 1, as ScreenContent3 builds it) on MainActivity's view model. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    private val backend = Backend().start()
    private val home = backend.addBoard(backend.addAccount("ana@example.org", "secret-1"), "Home")

    @After
    fun tearDown() = backend.close()

    private fun activity(): MainActivity {
        RuntimeEnvironment.getApplication().getSharedPreferences("almedor_api", 0).edit().putString("base_url", backend.baseUrl).commit()
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    private fun submit(model: BoardEditorViewModel, email: String, password: String, signUp: Boolean = false, done: (AppState) -> Boolean): AppState {
        val password = y0.b_2.t(password)
        FormActionCallback(model, y0.b_2.t(signUp), y0.b_2.t(email), password, 1).a()
        assertEquals("", password.value)
        for (i in 0..400) { if (done(model.stateFlow.value)) break; ShadowLooper.idleMainLooper(); Thread.sleep(5) }
        return model.stateFlow.value
    }

    @Test
    fun submittingTheAccountsCredentialsSignsInAndLoadsItsBoards() {
        val state = submit(activity().model!!, " ana@example.org", "secret-1") { it.boards.isNotEmpty() }
        assertTrue(state.signedIn)
        assertEquals(listOf("Home"), state.boards.map { it.title })
        assertEquals(home.id, state.board?.id)
    }

    @Test
    fun theRootsSignInFormSignsInAndShowsTheBoardWhoseCardOpensItsNote() {
        val note = backend.addNote(home, "Buy milk")["id"]!!.toString().trim('"')
        val activity = activity()
        activity.model.setDeviceType("mobile")
        ShadowLooper.idleMainLooper()
        val root = activity.findViewById<android.view.View>(android.R.id.content)!!
        // The root's sign-in form.
        root.findViewWithTag<android.widget.EditText>("signin-email").setText("ana@example.org")
        root.findViewWithTag<android.widget.EditText>("signin-password").setText("secret-1")
        ShadowLooper.idleMainLooper()
        root.findViewWithTag<android.view.View>("signin-submit").performClick()
        for (i in 0..400) { if (root.findViewWithTag<android.view.View>("note-$note") != null) break; ShadowLooper.idleMainLooper(); Thread.sleep(5) }
        root.findViewWithTag<android.view.View>("note-$note").performClick()
        fun editor() = (root.findViewWithTag<android.view.View>("note-text") as android.widget.EditText?)?.text.toString()
        for (i in 0..400) { if (editor() == "Buy milk") break; ShadowLooper.idleMainLooper(); Thread.sleep(5) }
        assertEquals("Buy milk", editor())
    }

    @Test
    fun aWrongPasswordShowsItsCodeAsTheStatus() {
        // As MainActivity builds it, on the JDK's HTTP engine (the Android one can't read a 401 answer to a POST on the JVM).
        val activity = activity()
        val api = ApiClient(backend.baseUrl, SessionProvider(activity.getSharedPreferences("almedor_session", 0)), Java.create())
        val model = BoardEditorViewModel(
            api, NoteBoardStore(api), BillingSession(BillingClient(), MainActivity.PRODUCT_IDS), NoteExporter(activity, api) { "es" },
            CoroutineScope(SupervisorJob() + Dispatchers.Main), SettingsStore(activity.getSharedPreferences(MainActivity.PREFERENCES, 0)),
            ImageRepository(api, activity), ByteEncoder(), DraftStore(activity), FeatureGate(),
        )
        val state = submit(model, "ana@example.org", "secret-2") { it.status.isNotEmpty() }
        assertFalse(state.signedIn)
        assertEquals("INVALID_CREDENTIALS", state.status)
    }

    @Test
    fun theFormInSignUpModeCreatesTheAccountAndSignsIn() {
        val state = submit(activity().model!!, " bea@example.org", "secret-2", signUp = true) { it.signedIn }
        assertTrue(state.signedIn)
        assertEquals("secret-2", backend.accounts.values.single { it.email == "bea@example.org" }.password)
    }
}
