package com.almedor.android

import android.view.View
import backend.Backend
import backend.FileData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The root's members panel and invitations panel over the open board, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MembersTest {
    private val backend = Backend().start()
    private val ana = backend.addAccount("ana@example.org", "secret-1")
    private val home = backend.addBoard(ana, "Home")
    private val bo = backend.addAccount("bo@example.org", "secret-1").also { backend.addMember(home, it, "editor") }

    @After
    fun tearDown() = backend.close()

    /** The root as MainActivity shows it, signed in as [email], its bar's panel [panel] opened. */
    private fun panel(panel: String, email: String = "ana@example.org"): View {
        val activity = backend.signedInApp(email).get()
        activity.model.setDeviceType("tablet")
        val root = activity.window.decorView
        root.tapTag("board-$panel")
        return root
    }

    /** The owner's role button asks, and its confirm changes the role; ban and unban are confirmed too; remove takes the member off the board. */
    @Test
    fun theOwnerChangesARoleBansUnbansAndRemovesAMember() {
        val root = panel("collaborators")
        until { root.findViewWithTag<View>("member-${bo.id}-ban") != null }
        root.tap("Read only")
        root.tapTag("board-confirm-member")
        until { home.members.getValue(bo.id).role == "viewer" }
        assertEquals("viewer", home.members.getValue(bo.id).role)
        root.tapTag("member-${bo.id}-ban")
        root.tapTag("board-confirm-ban")
        until { home.members.getValue(bo.id).status == "banned" }
        root.tapTag("member-${bo.id}-unban")
        until { home.members.getValue(bo.id).status == "active" }
        assertEquals("active", home.members.getValue(bo.id).status)
        until { root.all().any { it is android.widget.TextView && it.text == "Remove access" } }
        root.tap("Remove access")
        root.tapTag("board-confirm-member")
        until { bo.id !in home.members }
        assertEquals(listOf(ana.id), home.members.keys.toList())
    }

    /** A member leaves the open board from its members panel. */
    @Test
    fun aMemberLeavesTheBoard() {
        panel("collaborators", "bo@example.org").tapTag("board-leave")
        until { bo.id !in home.members }
        assertEquals(listOf(ana.id), home.members.keys.toList())
    }

    /** An invitation's notice, in the invitations panel, is accepted (its board joined) or declined. */
    @Test
    fun anInvitationsNoticeIsAcceptedOrDeclined() {
        val trips = backend.addBoard(bo, "Trips").also { backend.invite(it, ana, "viewer") }
        val work = backend.addBoard(bo, "Work").also { backend.invite(it, ana, "editor") }
        val root = panel("invitations")
        until { root.all().any { it is android.widget.TextView && it.text == "Work" } }
        root.tap("Accept")
        until { ana.id in trips.members }
        assertEquals("viewer", trips.members.getValue(ana.id).role)
        until { root.all().none { it is android.widget.TextView && it.text == "Trips" } }
        root.tap("Decline")
        until { ana.notifications.isEmpty() }
        assertEquals(Pair(false, 0), Pair(ana.id in work.members, work.invitations.size))
    }

    /** A note's file, listed in the note's editor, opens: downloaded and offered to the apps that open it. */
    @Test
    fun aNotesFileOpensFromItsNote() {
        val note = backend.addNote(home, "Buy milk").getValue("id").toString().trim('"')
        backend.files["f1"] = FileData("f1", note, "list.txt", "text/plain", "oat milk".toByteArray())
        val activity = backend.signedInApp().get()
        activity.model.setDeviceType("tablet")
        val root = activity.window.decorView
        until { root.all().any { it is android.widget.TextView && it.text == "Buy milk" } }
        root.tap("Buy milk")
        root.tapTag("note-file-f1")
        until { org.robolectric.Shadows.shadowOf(activity).peekNextStartedActivity() != null }
        val opened = org.robolectric.Shadows.shadowOf(activity).nextStartedActivity
        assertEquals(android.content.Intent.ACTION_VIEW to "text/plain", opened.action to opened.type)
    }
}
