package com.almedor.android

import android.view.View
import android.widget.EditText
import backend.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The board screen's own parts and the screens the root's bar opens, on MainActivity against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class PublicBoardTest {
    private val backend = Backend().start()
    private val ana = backend.addAccount("ana@example.org", "secret-1")
    private val home = backend.addBoard(ana, "Home")

    @After
    fun tearDown() = backend.close()

    /** A paid owner's board of 13 notes on a tablet pages twelve at a time (its go-to-page control shown); the root's search filters the notes to one page, the add slot after them. */
    @Test
    fun theRootsBoardShowsItsPageControlsSearchAndAddSlot() {
        (1..13).forEach { backend.addNote(home, "note $it") }
        backend.accounts.getValue(home.owner).paid = true
        val activity = backend.signedInApp().get()
        activity.model.setDeviceType("tablet")
        val root = activity.window.decorView
        until { root.findViewWithTag<View>("go-to-page") != null }
        assertNotNull(root.findViewWithTag<View>("go-to-page"))
        root.findViewWithTag<View>("board-search").performClick()
        until { root.findViewWithTag<EditText>("board-search-text") != null }
        root.findViewWithTag<EditText>("board-search-text").setText("note 1")
        until { root.findViewWithTag<View>("go-to-page") == null }
        assertEquals(listOf(false, true, true), listOf(root.shows("note 2"), root.shows("note 13"), root.findViewWithTag<View>("add-note-slot")?.isShown))
    }

    /** The bar's nickname opens the nickname dialog over account/nickname; its reserve button claims the typed nickname. */
    @Test
    fun theRootsNicknameButtonClaimsANickname() {
        val activity = backend.signedInApp().get()
        activity.model.setDeviceType("tablet")
        val root = activity.window.decorView
        root.tapTag("board-nickname")
        until { root.all().any { it is EditText && it.isShown } }
        root.all().filterIsInstance<EditText>().last { it.isShown }.setText("ana_notes")
        ShadowLooper.idleMainLooper()
        root.tap(app.board.NicknameScreens.localizedString(activity.model.stateFlow.value.language, 1))
        until { ana.nickname != null }
        assertEquals("ana_notes", ana.nickname)
    }
}
