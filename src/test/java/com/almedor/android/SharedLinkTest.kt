package com.almedor.android

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import backend.Backend
import backend.FileData
import io.ktor.http.HttpMethod
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** Shared links opened in MainActivity (OPEN_ALMEDOR), and what the root shows for them, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SharedLinkTest {
    private val backend = Backend().start()
    private val home = backend.addBoard(backend.addAccount("ana@example.org", "secret-1"), "Home")

    @After
    fun tearDown() = backend.close()

    /** A shared note's link is fetched as the received note (FetchBoardState): the root shows its preview, with its symbol (Doodle). */
    @Test
    fun aSharedNotesLinkShowsItsPreviewInTheRoot() {
        val shareId = backend.shareNote(backend.addNote(home, "Buy milk").also { it["doodle"] = JsonPrimitive("cart") })
        val controller = backend.signedInApp()
        controller.get().model.setDeviceType("tablet")
        val root = controller.get().window.decorView
        controller.newIntent(Intent("OPEN_ALMEDOR", Uri.parse("https://notebox.example/shared-notes/$shareId")))
        until { root.findViewWithTag<View>("received-note-preview") != null }
        assertTrue(root.findViewWithTag<View>("received-note-preview").all().any { it is android.widget.TextView && it.text.toString() == "Buy milk" })
        assertEquals("cart", root.findViewWithTag<View>("note-symbol-cart").contentDescription)
    }

    /** A received note's report (BackupExportKt.ReportButton, its restart ScreenContent kind 2): a reason from its menu files it, and its receipt shows. */
    @Test
    fun aReceivedNoteIsReported() {
        val controller = backend.signedInApp()
        val root = controller.get().window.decorView
        controller.get().model.setDeviceType("tablet")
        controller.newIntent(Intent("OPEN_ALMEDOR", Uri.parse("https://notebox.example/shared-notes/" + backend.shareNote(backend.addNote(home, "Buy milk")))))
        until { root.findViewWithTag<View>("report-content") != null }
        root.tapTag("report-content")
        until { root.findViewWithTag<View>("report-abuse") != null }
        root.tapTag("report-abuse")
        until { root.shows("Report received: r1") }
        assertEquals("abuse", backend.reports.single().getValue("reason").jsonPrimitive.content)
    }

    /** A received note's file, shown as its content item, opens (PrimitiveAction kind 3): streamed from the share and offered to the apps that view it. */
    @Test
    fun aReceivedNotesFileOpens() {
        val note = backend.addNote(home, "Buy milk")
        backend.files["f1"] = FileData("f1", note.getValue("id").jsonPrimitive.content, "list.txt", "text/plain", "oat milk".toByteArray())
        val controller = backend.signedInApp()
        val activity = controller.get()
        activity.model.setDeviceType("tablet")
        controller.newIntent(Intent("OPEN_ALMEDOR", Uri.parse("https://notebox.example/shared-notes/" + backend.shareNote(note))))
        until { activity.window.decorView.shows("list.txt") }
        activity.window.decorView.tap("list.txt")
        until { org.robolectric.Shadows.shadowOf(activity).peekNextStartedActivity() != null }
        val opened = org.robolectric.Shadows.shadowOf(activity).nextStartedActivity
        val text = activity.contentResolver.openInputStream(opened.data!!)!!.use { String(it.readBytes()) }
        assertEquals(Triple(Intent.ACTION_VIEW, "text/plain", "oat milk"), Triple(opened.action, opened.type, text))
    }

    /** A received note's Import (EditorAction 13, BoardRecoveryJob) makes it a note of the open board: its card shows there, the preview goes. */
    @Test
    fun aReceivedNoteIsImportedIntoTheOpenBoard() {
        val root = receivedNote()
        root.tapTag("received-note-import")
        until { root.findViewWithTag<View>("received-note-preview") == null && root.shows("Lisbon in May") }
        assertEquals("Lisbon in May", home.notes.first()["text"]!!.jsonPrimitive.content)
    }

    /** On a full board (the free plan's six notes) Import offers the board's notes to replace (BOARD_FULL_REPLACE); one chosen takes the received note. */
    @Test
    fun aFullBoardOffersItsNotesToReplace() {
        repeat(6) { backend.addNote(home, "Note $it") }
        val target = home.notes[2].getValue("id").jsonPrimitive.content
        // A note opened and closed first: the replace holds to the received notes' own count, not the opened ones'.
        val root = receivedNote { it.tapTag("note-$target"); it.tapTag("note-close") }
        root.tapTag("received-note-import")
        root.tapTag("replace-$target")
        until { root.findViewWithTag<View>("received-note-preview") == null }
        assertEquals(listOf("Note 0", "Note 1", "Lisbon in May"), home.notes.take(3).map { it["text"]!!.jsonPrimitive.content })
    }

    /** A received note's Close (EditorAction 17, markSynced) returns to the open board. */
    @Test
    fun aReceivedNoteCloses() {
        val root = receivedNote()
        root.tapTag("received-note-close")
        until { root.findViewWithTag<View>("received-note-preview") == null }
        assertTrue(root.findViewWithTag<View>("board-switch") != null && home.notes.none { it["text"]!!.jsonPrimitive.content == "Lisbon in May" })
    }

    /** bo's note Lisbon in May, shared, opened by ana from its link after [before]'s taps: the screen showing its preview. */
    private fun receivedNote(before: (View) -> Unit = {}): View {
        val shareId = backend.shareNote(backend.addNote(backend.addBoard(backend.addAccount("bo@example.org", "secret-1"), "Trips"), "Lisbon in May"))
        val controller = backend.signedInApp()
        controller.get().model.setDeviceType("tablet")
        before(controller.get().window.decorView)
        controller.newIntent(Intent("OPEN_ALMEDOR", Uri.parse("https://notebox.example/shared-notes/$shareId")))
        return controller.get().window.decorView.also { root -> until { root.findViewWithTag<View>("received-note-import") != null } }
    }

    /** A board's link that takes contributions shows the guest's form; the owner hides the contribution from the bar's guests. */
    @Test
    fun aGuestContributesThroughABoardsLinkAndTheOwnerHidesIt() {
        val controller = backend.signedInApp()
        val activity = controller.get()
        activity.model.setDeviceType("tablet")
        val root = activity.window.decorView
        val url = runBlocking {
            activity.model.api.request("board-share-links", HttpMethod.Post, JsonObject(mapOf("boardId" to JsonPrimitive(home.id),
                "expiresInDays" to JsonPrimitive(7), "allowContributions" to JsonPrimitive(true))))
        }.getValue("url").jsonPrimitive.content
        controller.newIntent(Intent("OPEN_ALMEDOR", Uri.parse(url)))
        until { root.findViewWithTag<EditText>("guest-contribution-name") != null }
        root.findViewWithTag<EditText>("guest-contribution-name").setText("Bo")
        root.findViewWithTag<EditText>("guest-contribution-text").setText("Bring bread")
        ShadowLooper.idleMainLooper()
        root.findViewWithTag<View>("guest-contribution-send").performClick()
        until { home.guestContributions.isNotEmpty() }
        root.findViewWithTag<View>("board-guests").performClick()
        val guestId = home.guestContributions.single().getValue("id").jsonPrimitive.content
        root.tapTag("guest-moderation-visibility-$guestId")
        until { home.guestContributions.single()["hidden"] == JsonPrimitive(true) }
        assertEquals("Bring bread" to JsonPrimitive(true), home.guestContributions.single().let { it.getValue("text").jsonPrimitive.content to it["hidden"] })
    }

    /** An invitation's link (…/j/<token>) shows its board as a received one, whose Accept (ScreenContentLambda kind 10) joins it; its details load (InviteTask). */
    @Test
    fun anInvitationsLinkIsAcceptedFromItsBoard() {
        val bo = backend.addAccount("bo@example.org", "secret-1")
        backend.invite(home, bo, "viewer")
        val controller = backend.signedInApp("bo@example.org")
        controller.get().model.setDeviceType("tablet")
        val root = controller.get().window.decorView
        controller.newIntent(Intent("OPEN_ALMEDOR", Uri.parse("https://boards.example/j/" + home.invitations.single().getValue("id").jsonPrimitive.content)))
        until { root.shows("Accept") && controller.get().model.stateFlow.value.inviteDetails != null }
        root.tap("Accept")
        until { bo.id in home.members }
        assertEquals("viewer", home.members.getValue(bo.id).role)
        // Its details (InviteTask) were read as the link opened.
        assertEquals("Home", controller.get().model.stateFlow.value.inviteDetails!!.getValue("title").jsonPrimitive.content)
    }
}
