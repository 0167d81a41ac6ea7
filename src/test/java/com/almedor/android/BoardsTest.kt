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
        language = activity.model.stateFlow.value.language
        return activity.window.decorView
    }

    private var language = "es"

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
        until { home.notes.isEmpty() && !root.shows("Trash") }
        root.tapTag("board-menu")
        root.tap("Trash")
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

    /** The board's filter menu keeps the notes of the colour picked (c0.o kind 6) and closes; all colours brings them back. */
    @Test
    fun theFilterMenuKeepsTheNotesOfAColour() {
        val root = root()
        val colors = app.board.Translations.colorLabels().getValue(language) as List<*>
        root.tapTag("board-filter")
        until { root.shows(colors[3] as String) }
        root.tap(colors[3] as String)
        until { !root.shows("Buy milk") }
        assertEquals(false to false, root.shows("Buy milk") to root.shows(colors[1] as String))
        root.tapTag("board-filter")
        until { root.shows(colors[1] as String) }
        root.tap(colors[1] as String)
        until { root.shows("Buy milk") }
        assertTrue(root.shows("Buy milk"))
    }

    /** A paid board of 13 notes shows its page counter, which opens the go-to-page dialog; page 2 shows its note. */
    @Test
    fun thePageCounterGoesToAnotherPage() {
        (2..13).forEach { backend.addNote(home, "note $it") }
        ana.paid = true
        val root = root()
        until { root.shows("1 / 2") }
        root.tapTag("go-to-page")
        until { root.all().any { it is android.widget.EditText && it.isShown } }
        root.all().filterIsInstance<android.widget.EditText>().last { it.isShown }.setText("2")
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        var confirm = root.all().last { it is android.widget.TextView && it.text.toString() == (app.board.Translations.goToPageLabels as Map<*, *>)[language] }
        while (!confirm.isClickable) confirm = confirm.parent as View
        confirm.performClick()
        until { root.shows("2 / 2") }
        assertEquals(listOf(true, true, false), listOf(root.shows("2 / 2"), root.shows("note 13"), root.shows("Buy milk")))
    }

    /** On a landscape tablet the note's editor over the board opens full screen by its arrow, and the other arrow brings it back. */
    @Test
    fun theEditorsArrowOpensItFullScreenAndBack() {
        org.robolectric.RuntimeEnvironment.setQualifiers("+land")
        val root = root()
        root.tapTag("note-$milk")
        root.tapTag("note-fullscreen")
        until { root.findViewWithTag<View>("tablet-landscape-editor-fullscreen") != null }
        assertTrue(root.shows("\u2199"))
        root.tapTag("note-fullscreen")
        until { root.findViewWithTag<View>("tablet-landscape-editor-overlay") != null }
        assertEquals(true to null, root.shows("\u2197") to root.findViewWithTag<View>("tablet-landscape-editor-fullscreen"))
    }
}
