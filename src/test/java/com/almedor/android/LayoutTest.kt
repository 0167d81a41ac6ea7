package com.almedor.android

import android.graphics.Rect
import android.view.View
import android.widget.ScrollView
import android.widget.TextView
import backend.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The stand-in's layout on the note editor, as MainActivity builds it: a sized spacer, a row, a scrolled column; the settings' language chips. */
@RunWith(RobolectricTestRunner::class)
class LayoutTest {
    private val backend = Backend().start()

    @After
    fun tearDown() = backend.close()

    /** Where this view lies in the window. */
    private fun View.place() = IntArray(2).also { getLocationInWindow(it) }.let { Rect(it[0], it[1], it[0] + width, it[1] + height) }

    /** The part of this view that the window shows. */
    private fun View.shown() = Rect().also { getGlobalVisibleRect(it) }

    /** The open board's editor of its one note, opened by a tap on its card. */
    private fun editor(): View {
        backend.addNote(backend.addBoard(backend.addAccount("ana@example.org", "secret-1"), "Home"), "Buy milk")
        val root = backend.signedInApp().get().also { it.model.setDeviceType("tablet") }.window.decorView
        until { root.shows("Buy milk") }
        root.tap("Buy milk")
        until { root.findViewWithTag<View>("note-close") != null }
        ShadowLooper.idleMainLooper()
        return root
    }

    @Test
    fun theAttachChipsSpacerKeepsItsLabelBesideItsIcon() {
        val chip = editor().findViewWithTag<android.view.ViewGroup>("note-attach")
        val (icon, spacer, label) = (0..2).map { chip.getChildAt(it) }
        // Its Spacer is 4 dp wide (density 1 here), no wider: the label shows after it, on screen.
        assertEquals(4, spacer.width)
        assertEquals(icon.place().right + 4, label.place().left)
        assertEquals("Attach", (label as TextView).text.toString())
        assertEquals(label.width, label.shown().width())
    }

    @Test
    fun theEditorsChipsLieSideBySide() {
        val root = editor()
        val chips = listOf("mic", "bold", "italic", "underline", "save").map { root.findViewWithTag<View>("note-$it").place() }
        chips.zipWithNext { left, right ->
            assertEquals(left.top, right.top)
            assertTrue(left.right <= right.left)
        }
    }

    @Test
    fun theEditorsCloseIsBroughtOnScreenByScrolling() {
        val root = editor()
        val close = root.findViewWithTag<View>("note-close")
        close.requestRectangleOnScreen(Rect(0, 0, close.width, close.height), true)
        ShadowLooper.idleMainLooper()
        var scroll = close.parent
        while (scroll !is ScrollView) scroll = scroll.parent
        assertTrue(scroll.scrollY > 0)
        assertEquals(close.height, close.shown().height())
    }

    @Test
    fun theLanguageChipsLieApartAndHoldTheirLabels() {
        backend.addBoard(backend.addAccount("ana@example.org", "secret-1"), "Home")
        val root = backend.signedInApp().get().also { it.model.setDeviceType("tablet") }.window.decorView
        root.tapTag("board-settings")
        root.tap("Appearance")
        until { root.shows("de") }
        val labels = listOf("es", "en", "de").map { code -> root.all().first { it is TextView && it.text.toString() == code } }
        labels.map { (it.parent as View).place() }.zipWithNext { left, right -> assertTrue(left.right <= right.left) }
        // Each label inside its chip, the chip's padding to either side of it.
        labels.forEach { label -> (label.parent as View).place().let { assertTrue(it.left < label.place().left && label.place().right < it.right) } }
    }
}
