package com.almedor.android

import android.view.View
import backend.Backend
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The root's boards: the chooser, a new account's first board, a note written in an empty cell, the trash. */
@RunWith(RobolectricTestRunner::class)
class BoardsTest {
    private val backend = Backend().start()
    private val ana = backend.addAccount("ana@example.org", "secret-1")
    private val home = backend.addBoard(ana, "Home")
    private val milk = backend.addNote(home, "Buy milk").getValue("id").jsonPrimitive.content

    @After
    fun tearDown() = backend.close()

    private fun root(email: String = "ana@example.org", password: String = "secret-1"): View {
        val activity = backend.signedInApp(email, password).get()
        activity.model.setDeviceType("tablet")
        return activity.window.decorView
    }

    private fun text(note: Map<String, kotlinx.serialization.json.JsonElement>) = note.getValue("text").jsonPrimitive.content

    /** The chooser opens a shared board and Home again, and leaves the shared board once confirmed. */
    @Test
    fun theChooserSwitchesBoardsAndLeavesASharedOne() {
        val trips = backend.addBoard(backend.addAccount("bo@example.org", "secret-1"), "Trips").also { backend.addMember(it, ana, "editor") }
        val root = root()
        root.tapTag("board-switch")
        root.tapTag("board-option-shared-${trips.id}")
        until { root.shows("Shared with me: Trips  ⌄") }
        root.tapTag("board-switch")
        root.tapTag("board-option-private-${home.id}")
        until { root.shows("Buy milk") }
        root.tapTag("board-switch")
        root.tapTag("board-option-shared-${trips.id}")
        root.tapTag("board-switch")
        root.tapTag("board-leave-shared")
        root.tapTag("board-confirm-leave")
        until { ana.id !in trips.members && root.shows("Buy milk") }
        assertEquals(false to true, (ana.id in trips.members) to root.shows("Buy milk"))
    }

    /** An account with no board makes its first from a template; the board comes with its six empty cells. */
    @Test
    fun aNewAccountMakesItsFirstBoardFromATemplate() {
        val cy = backend.addAccount("cy@example.org", "secret-22")
        val root = root("cy@example.org", "secret-22")
        root.tapTag("board-template-tasks")
        until { root.findViewWithTag<View>("board-menu") != null }
        val board = backend.boards.values.single { it.owner == cy.id }
        assertEquals(6, board.notes.size)
    }

    /** A second note is written in an empty cell of the board. */
    @Test
    fun aSecondNoteIsWrittenInAnEmptyCell() {
        backend.fillCells(home)
        val cell = home.notes[1]
        val root = root()
        root.tapTag("note-${cell.getValue("id").jsonPrimitive.content}")
        until { root.findViewWithTag<View>("note-text") != null }
        root.findViewWithTag<android.widget.EditText>("note-text").setText("Call Bo")
        root.tapTag("note-close")
        until { text(cell) == "Call Bo" }
        assertEquals(listOf("Buy milk", "Call Bo"), home.notes.take(2).map(::text))
    }

    /** A note put in the trash is listed there from the board's menu and restored; the menu opens again at the next tap. */
    @Test
    fun aTrashedNoteIsRestoredFromTheTrash() {
        val root = root()
        root.tapTag("note-$milk")
        root.tapTag("note-trash")
        until { home.notes.isEmpty() }
        root.tapTag("board-menu")
        root.tap("trash")
        root.tapTag("trash-$milk")
        until { home.notes.isNotEmpty() }
        assertEquals("Buy milk", text(home.notes.single()))
        root.tapTag("board-menu")
        assertTrue(root.shows("Sort by"))
    }

    /** The account panel, closed by its own Reload plans, opens at the next tap of its button. */
    @Test
    fun aPanelClosedByItsEntryOpensAtTheNextTap() {
        val root = root()
        root.tapTag("board-account")
        until { root.shows("Reload plans") }
        root.tap("Reload plans")
        until { !root.shows("Reload plans") }
        root.tapTag("board-account")
        until { root.shows("Reload plans") }
        assertTrue(root.shows("Sign out"))
    }
}
