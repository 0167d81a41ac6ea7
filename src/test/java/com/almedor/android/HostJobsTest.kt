/*
 * Runs the host-facing jobs from a signed-in tablet activity: sharing the board's PDF through a
 * chooser, printing the board, and asking the launcher to pin the widget. The fields run in order
 * for each test: the backend starts, the account and its Home board with one note are added, and
 * then the app signs in. Each test taps by tag or text and waits with until, because the results
 * arrive later; the backend is closed afterwards.
 */
package com.almedor.android

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.print.PrintManager
import android.view.View
import backend.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow

/** The jobs that end in the host, from the root: the board's PDF shared and printed, the launcher's widget pinned. */
@RunWith(RobolectricTestRunner::class)
class HostJobsTest {
    private val backend = Backend().start()
    private val home = backend.addBoard(backend.addAccount("ana@example.org", "secret-1"), "Home").also { backend.addNote(it, "milk") }
    private val activity = backend.signedInApp().get().also { it.model.setDeviceType("tablet") }
    private val root: View = activity.window.decorView

    @After
    fun tearDown() = backend.close()

    @Test
    fun theBoardMenusShareBoardPdfOffersThePdfToTheChooser() {
        root.tapTag("board-menu")
        root.tapTag("share-board-pdf")
        until { shadowOf(activity).peekNextStartedActivity() != null }
        // The started activity is a chooser, and the share intent is carried inside it as
        // EXTRA_INTENT; nextStartedActivity also removes it from the shadow's queue.
        val sent = shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        // Reading through the content resolver shows that the shared URI can be opened, and a
        // PDF's data begins with "%PDF-".
        val pdf = activity.contentResolver.openInputStream(sent.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!)!!.use { String(it.readBytes()) }
        assertEquals("application/pdf" to "%PDF-", sent.type to pdf.take(5))
    }

    @Test
    fun theBoardMenusPrintBoardHandsTheBoardToThePrintManager() {
        root.tapTag("board-menu")
        root.tapTag("print-board")
        val jobs = Shadow.extract<PrintManagerStandIn>(activity.getSystemService(PrintManager::class.java)).jobs
        until { jobs.isNotEmpty() }
        // Exactly one job, recorded by the PrintManagerStandIn shadow, naming the board Home and
        // one page.
        assertEquals(listOf("Home 1 pages"), jobs)
    }

    @Test
    fun theAppearancesAddShortcutAsksTheLauncherToPinTheWidget() {
        root.tapTag("board-settings")
        root.tap("Appearance")
        until { root.shows("Add shortcut") }
        root.tap("Add shortcut")
        // A lambda, so each poll asks AppWidgetManager again for the ids bound to
        // NativeLauncherWidget.
        val widgets = { AppWidgetManager.getInstance(activity).getAppWidgetIds(ComponentName(activity, NativeLauncherWidget::class.java)).size }
        until { widgets() == 1 }
        assertEquals(1, widgets())
    }
}
