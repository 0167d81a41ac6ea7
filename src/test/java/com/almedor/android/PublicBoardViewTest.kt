/*
 * Signs in the first account and opens a second account's published board through an OPEN_ALMEDOR
 * intent carrying its profile link. It then checks what the viewer shows, that its Close clears
 * it, and that a report whose first send was dropped can be sent again. The init block publishes
 * that board before any test starts the app. Each test then sets the tablet layout, hands the
 * intent to the running activity and polls the view tree with until.
 */
package com.almedor.android

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import backend.Backend
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Another account's public board, opened in the root by its profile link, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class PublicBoardViewTest {
    private val backend = Backend().start()

    init {
        // The signed-in account gets a board of its own; the second account's nickname is the one
        // the tests' link ends with, and its single public note item gives the text the tests wait
        // for.
        backend.addBoard(backend.addAccount("ana@example.org", "secret-1"), "Home")
        backend.addAccount("bo@example.org", "secret-1").apply {
            nickname = "bo_trips"
            publicTitle = "Bo's trips"
            publicItems = listOf(JsonObject(mapOf("kind" to JsonPrimitive("note"), "text" to JsonPrimitive("Lisbon in May"))))
            published = true
        }
    }

    @After
    fun tearDown() = backend.close()

    /** OPEN_ALMEDOR with bo's profile link shows his published board in the viewer; its close closes it. */
    @Test
    fun aProfileLinkShowsThatPublicBoardInTheRoot() {
        val controller = backend.signedInApp()
        controller.get().model.setDeviceType("tablet")
        val root = controller.get().window.decorView
        // newIntent delivers the link to the activity already started rather than launching
        // another.
        controller.newIntent(Intent("OPEN_ALMEDOR", Uri.parse("https://boardsite.example/bo_trips")))
        // The safe-call chain yields null while the viewer is absent, hence the comparison with
        // true.
        until { root.findViewWithTag<View>("public-board-viewer")?.all()?.any { it is TextView && it.text.toString() == "Lisbon in May" } == true }
        val texts = root.findViewWithTag<View>("public-board-viewer").all().filterIsInstance<TextView>().map { it.text.toString() }
        assertTrue(texts.toString(), texts.containsAll(listOf("Bo's trips", "@bo_trips", "Lisbon in May")))
        root.tap("Close")
        until { root.findViewWithTag<View>("public-board-viewer") == null }
        assertTrue(root.findViewWithTag<View>("public-board-viewer") == null && controller.get().model.stateFlow.value.publicProfile == null)
    }

    /** A report whose send failed (the connection lost) can be sent again. */
    @Test
    fun aFailedReportCanBeSentAgain() {
        val controller = backend.signedInApp()
        controller.get().model.setDeviceType("tablet")
        val root = controller.get().window.decorView
        var drops = 1
        // The predicate drops only requests containing "content-reports", and only while drops is
        // above zero. The first such request sees 1 and is dropped (drops becomes 0); the resend
        // sees 0 and goes through.
        controller.get().model.dropRequests { it.contains("content-reports") && drops-- > 0 }
        controller.newIntent(Intent("OPEN_ALMEDOR", Uri.parse("https://boardsite.example/bo_trips")))
        until { root.shows("Lisbon in May") }
        root.tap("Report")
        until { root.shows("Spam") }
        root.tap("Spam")
        root.tapTag("public-board-send-report")
        until { root.all().any { it is TextView && it.text.contains(" \u00b7 ") } }
        // After the failed send the send button stays enabled, so it can be tapped again.
        assertTrue(root.findViewWithTag<View>("public-board-send-report").isEnabled)
        root.tapTag("public-board-send-report")
        until { backend.reports.isNotEmpty() }
        // Exactly one report arrives, since the dropped send left none behind.
        assertEquals(1, backend.reports.size)
    }
}
