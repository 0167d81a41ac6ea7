/*
 * Drives a signed-in app through the bar's settings and sharing panels, and checks each result on
 * screen and in the view model's state, the stored preferences or the backend's data. Every test
 * first calls opened, which taps a bar entry and an optional section, then idles the main looper
 * so the panel exists before the test looks up its views. JUnit builds a fresh instance for each
 * test, so each test gets its own backend with one account, one board and one note, and the
 * backend is closed after the test.
 */
package com.almedor.android

import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import backend.Backend
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The root's settings and sharing panels, from the bar over the open board, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SettingsAndShareTest {
    private val backend = Backend().start()
    /**
     * The board's single note is the text that the backup test expects to see again after its
     * restore.
     */
    private val home = backend.addBoard(backend.addAccount("ana@example.org", "secret-1"), "Home").also { backend.addNote(it, "milk") }

    @After
    fun tearDown() = backend.close()

    /** The app signed in as [email] on a tablet, with the bar's panel [key] opened (and, given, the settings' [section]). */
    private fun opened(key: String, section: String? = null, email: String = "ana@example.org", password: String = "secret-1"): Pair<MainActivity, View> {
        val activity = backend.signedInApp(email, password).get()
        // The device type is set before any tap, so the tags and texts are looked up in the tablet
        // layout.
        activity.model.setDeviceType("tablet")
        val root = activity.window.decorView
        root.tapTag("board-$key")
        if (section != null) root.tap(section)
        // Runs the work the taps posted, so the panel's views can be found by tag or text once
        // this returns.
        ShadowLooper.idleMainLooper()
        return activity to root
    }

    @Test
    fun theSettingsLanguageChoiceChangesTheScreensTexts() {
        val (activity, root) = opened("settings", "Appearance")
        root.tap("de")
        // The state's language and the section's translated title are checked only after the
        // German heading appears.
        until { root.shows("Deine Notizen") }
        assertEquals("de" to true, activity.model.stateFlow.value.language to root.shows("Darstellung"))
    }

    @Test
    fun theSettingsThemeButtonTurnsNightModeOnAndKeepsIt() {
        val (activity, root) = opened("settings", "Appearance")
        root.tap("Theme")
        // The preference lookup defaults to false, so a missing "night" key fails the assertion
        // just as a false value would.
        assertEquals(true to true, activity.model.stateFlow.value.night to activity.getSharedPreferences(MainActivity.PREFERENCES, 0).getBoolean("night", false))
    }

    @Test
    fun theSettingsLayoutToggleExpandsTheBoardLayout() {
        val (activity, root) = opened("settings", "Appearance")
        root.findViewWithTag<View>("settings-layout").performClick()
        until { root.shows("Expanded") }
        assertEquals(true, activity.model.stateFlow.value.gridLayout)
    }

    @Test
    fun theSettingsBackupIsOfferedAndItsRestoreBringsTheNotesBack() {
        val (activity, root) = opened("settings", "Your notes")
        root.findViewWithTag<View>("copies-backup").performClick()
        val shadow = shadowOf(activity)
        var sent: Intent? = null
        // The backup comes as a started activity that wraps the send intent in EXTRA_INTENT. Its
        // EXTRA_STREAM uri is later returned as the picked file, so the restore reads exactly the
        // file the backup wrote.
        until { sent = shadow.nextStartedActivity?.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java); sent != null }
        // With the note removed on the backend, a note can only come back through the restore.
        home.notes.clear() // the note lost since the backup
        root.findViewWithTag<View>("copies-restore").performClick()
        var pick: Intent? = null
        // Each started-for-result intent is taken from the queue, and only one with
        // ACTION_GET_CONTENT ends the wait.
        until { pick = shadow.nextStartedActivityForResult?.intent?.takeIf { it.action == Intent.ACTION_GET_CONTENT }; pick != null }
        shadow.receiveResult(pick, android.app.Activity.RESULT_OK, Intent().setData(sent!!.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)))
        until { home.notes.isNotEmpty() }
        assertEquals(listOf("milk"), home.notes.map { it.getValue("text").jsonPrimitive.content })
    }

    /** The help entry shows its page, whose web copy opens the site's page. */
    @Test
    fun theSettingsHelpEntryShowsItsPageAndItsWebCopy() {
        val (activity, root) = opened("settings", "Help and legal")
        root.tapTag("help-entry")
        until { root.findViewWithTag<View>("information-faq") != null }
        root.tap("Read on the web")
        assertEquals("https://www.boardsite.example/ayuda", shadowOf(activity).nextStartedActivity?.dataString)
    }

    /** The support entry writes to support: a mail to its address, or, with no mail app, the message that names it. */
    @Test
    fun theSettingsSupportEntryOpensAMailOrSaysNoAppTakesIt() {
        val (activity, root) = opened("settings", "Help and legal")
        root.tapTag("support-entry")
        until { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(Intent.ACTION_SENDTO to "mailto:info@notes-app.example", shadowOf(activity).nextStartedActivity.let { it.action to it.dataString })
        // From here on, starting an activity that nothing resolves throws, so the second tap takes
        // the path where no mail app is available.
        shadowOf(activity.application).checkActivities(true)
        root.tapTag("support-entry")
        until { root.shows("No email app is available. Contact info@support.example.") }
        assertEquals("SUPPORT_APP_UNAVAILABLE", activity.model.stateFlow.value.status)
    }

    /** A link made for 30 days opens, as another account's app is handed it (OPEN_ALMEDOR), the board as shared until then; revoked, it opens nothing. */
    @Test
    fun aShareLinkWithAnExpiryOpensForAnotherAccountUntilRevoked() {
        // The second account must exist before the link is used, so the second app can sign in
        // with it.
        backend.addAccount("bo@example.org", "secret-2")
        val (ana, root) = opened("sharing")
        root.findViewWithTag<View>("board-share-expiry").performClick()
        ShadowLooper.idleMainLooper()
        root.findViewWithTag<View>("board-share-expiry-30").performClick()
        ShadowLooper.idleMainLooper()
        // Takes the last TextView reading "Share" and clicks its nearest clickable ancestor. The
        // text itself may not take clicks, and first throws if no view up the parent chain does.
        root.all().last { it is TextView && it.text.toString() == "Share" }.let { generateSequence(it) { v -> v.parent as? View }.first { v -> v.isClickable } }.performClick()
        val clipboard = ana.getSystemService(ClipboardManager::class.java)!!
        until { clipboard.primaryClip != null }
        val url = clipboard.primaryClip!!.getItemAt(0).text.toString()
        val bo = backend.launchApp()
        bo.get().model.let { model -> model.launch { app.notes.backup.EmailAuthTask(model, "bo@example.org", "secret-2")() } }
        // The link intent is sent only after the second app has a session and its open board is
        // titled Home.
        until { bo.get().model.api.currentSession()?.let { bo.get().model.stateFlow.value.board?.title == "Home" } == true }
        bo.newIntent(Intent(bo.get(), MainActivity::class.java).setAction("OPEN_ALMEDOR").setData(Uri.parse(url)))
        val state = { bo.get().model.stateFlow.value }
        until { state().receivedBoard != null }
        // Days left are computed as the expiry minus the current time, divided by 86,400,000 ms
        // and rounded. For example, 29.99 days rounds to 30.
        assertEquals("Home" to 30L, state().receivedBoard!!.title to Math.round((state().receivedBoardExpiry - System.currentTimeMillis()) / 86_400_000.0))
        kotlinx.coroutines.runBlocking { ana.model.api.logIn("ana@example.org", "secret-1") }
        root.findViewWithTag<View>("board-revoke-links").performClick()
        until { ana.model.stateFlow.value.message == "SHARE_REVOKED" }
        bo.newIntent(Intent(bo.get(), MainActivity::class.java).setAction("OPEN_ALMEDOR").setData(Uri.parse(url)))
        // The wait ends whether the revoked link produces an error code or a board. The assertion
        // then requires that no board arrived.
        until { state().errorCode.isNotEmpty() || state().receivedBoard != null }
        assertNull(state().receivedBoard)
    }
}
