package com.almedor.android

import android.view.View
import android.widget.EditText
import app.board.BoardPagerKt
import backend.Backend
import backend.Member
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The board screen's pieces on a signed-in MainActivity, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class BoardScreenTest {
    private val backend = Backend().start()
    private val home = backend.addBoard(backend.addAccount("ana@example.org", "secret-1"), "Home")

    @After
    fun tearDown() = backend.close()

    private fun signedIn() = backend.signedInApp().get()

    /** The open board's pager, as the root shows it, over a state that follows the view model's when set. */
    private fun showGrid(activity: MainActivity): y0.w0_2 {
        val model = activity.model!!
        val uiState = y0.b_2.t(model.stateFlow.value)
        val pager = app.scroll.DefaultMaxValueState(0, 0f) { 1 }
        fun grid(composer: y0.r_2) {
            composer.b0(1)
            val notes = (uiState.value as app.board.AppState).board!!.notes
            BoardPagerKt.renderBoardPager(notes, model, uiState, pager, null, "Home", notes.size + 1, 12, 800f, 1000f, true, false, true, false,
                emptyMap<Any, Any>(), emptyList<Any>(), null, 1, y0.b_2.t(null), "Go to page", k1.o.a, composer)
            composer.u()?.d = { c, _ -> grid(c as y0.r_2) }
        }
        activity.setContent { composer, _ -> grid(composer as y0.r_2) }
        return uiState
    }

    /** The root's bar over the open board: its menu (BoardSettingsScreen) sets the board's order, and its members list (MembersListContent) invites by e-mail. */
    @Test
    fun theRootsMenuSortsTheBoardAndItsMembersListInvitesByEmail() {
        val activity = signedIn()
        activity.model.setDeviceType("tablet")
        val root = activity.window.decorView
        root.tapTag("board-menu")
        root.tap("Created: newest")
        assertEquals(app.board.BoardSortOrder.CREATED_NEWEST, activity.model.boardOrders[home.id])
        root.findViewWithTag<View>("board-collaborators").performClick()
        until { root.findViewWithTag<EditText>("board-invite-email") != null }
        root.findViewWithTag<EditText>("board-invite-email").setText("bo@example.org")
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        root.tap("Send invitation")
        until { home.invitations.isNotEmpty() }
        assertEquals("bo@example.org" to "editor", home.invitations.single().let { it.getValue("email").jsonPrimitive.content to it.getValue("role").jsonPrimitive.content })
    }

    /** A tap on a checklist line's checkbox (a Checkbox without its own handler) reaches the toggleable box around it: that line toggles on the server.
     *  On a phone's screen, its text measured (native graphics), where the card shows its text under its menu's button. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w393dp-h851dp")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun aTapOnAChecklistLinesCheckboxTogglesTheLine() {
        val id = backend.addNote(home, "[ ] milk\n[x] eggs").getValue("id").jsonPrimitive.content
        val activity = signedIn()
        activity.model.setDeviceType("tablet")
        val root = activity.window.decorView
        until { root.findViewWithTag<View>("checklist-$id-0") != null }
        val at = IntArray(2).also { (root.findViewWithTag<View>("checklist-$id-0") as android.view.ViewGroup).getChildAt(0).getLocationInWindow(it) }
        for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP)) {
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, at[0] + 1f, at[1] + 1f, 0))
        }
        until { home.notes.single().getValue("text").jsonPrimitive.content != "[ ] milk\n[x] eggs" }
        assertEquals("[x] milk\n[x] eggs", home.notes.single().getValue("text").jsonPrimitive.content)
    }

    /** A board card previews a note of many lines in its first 4 (TemplateTextBlock's maxLines when not compact); a long press on it saves its note. */
    @Test
    fun aBoardCardPreviewsFourLinesOfALongNoteAndALongPressSavesIt() {
        backend.addNote(home, "1\n2\n3\n4\n5\n6")
        val activity = signedIn()
        showGrid(activity)
        val note = activity.model!!.stateFlow.value.board!!.notes.single()
        val card = activity.findViewById<View>(android.R.id.content)!!.findViewWithTag<android.view.ViewGroup>("checklist-${note.id}")
        assertEquals(4, (card.getChildAt(0) as android.widget.TextView).maxLines)
        activity.findViewById<View>(android.R.id.content)!!.findViewWithTag<View>("note-" + note.id).performLongClick()
        until { activity.model!!.stateFlow.value.board!!.notes.single().revision != note.revision }
        assertEquals(note.revision + 1, home.notes.single().getValue("revision").jsonPrimitive.content.toInt())
    }

    /** A board card's row under its text (BoardPagerKt.noteItem) opens the note's menu (BoardMenuContent), whose Favorite marks the note a favorite and closes it. */
    @Test
    fun aCardsMenuMarksItsNoteAFavorite() {
        val id = backend.addNote(home, "milk").getValue("id").jsonPrimitive.content
        val activity = signedIn()
        activity.model.setDeviceType("tablet")
        val root = activity.window.decorView
        root.tapTag("note-menu-$id")
        until { root.shows("Favorite") }
        root.tap("Favorite")
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        assertEquals(setOf(id) to false, activity.model.stateFlow.value.favorites to root.shows("Favorite"))
    }

    /** The app signed in (as Ana, by default) on a tablet with a note "milk" opened by a tap on its card: the activity and its window's root. */
    private fun milkOpenedByATap(email: String = "ana@example.org", password: String = "secret-1"): Pair<MainActivity, View> {
        val id = backend.addNote(home, "milk").getValue("id").jsonPrimitive.content
        val activity = backend.signedInApp(email, password).get()
        activity.model.setDeviceType("tablet")
        val root = activity.window.decorView
        root.tapTag("note-$id")
        until { root.findViewWithTag<View>("note-text") != null }
        return activity to root
    }

    /** A viewer's board reports no note editing, so a note opens for reading (a plain read, no lock); the viewer's typing, which updateText refuses, does not stay in the note editor: it shows the note's text again. */
    @Test
    fun theNoteEditorShowsTheDraftAgainAfterARefusedEdit() {
        val viewer = backend.addAccount("bob@example.org", "secret-2")
        home.members[viewer.id] = Member(viewer.id, "viewer")
        val (activity, root) = milkOpenedByATap("bob@example.org", "secret-2")
        root.findViewWithTag<EditText>("note-text").setText("milk 2")
        until { root.findViewWithTag<EditText>("note-text").text.toString() == "milk" }
        assertEquals("milk" to "milk", root.findViewWithTag<EditText>("note-text").text.toString() to activity.model.stateFlow.value.draft)
    }

    /** Typing in the note editor edits the view model's draft (it takes several lines: Enter starts a new line; a text longer than a note holds is refused, the cursor kept); its Close (NoteUnlockCoroutine) saves, unlocks the note on the server and closes the editor; a close while the autosave's request runs saves after it, on the revision it made, not as a conflict with it. */
    @Test
    fun typingInTheNoteEditorEditsTheDraftAndACloseDuringTheAutosaveSavesTheLastText() {
        val (activity, root) = milkOpenedByATap()
        val model = activity.model
        val text = root.findViewWithTag<EditText>("note-text")
        assertEquals("milk", text.text.toString())
        text.setSelection(4)
        text.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_ENTER))
        assertEquals("milk\n" to true, model.stateFlow.value.let { it.draft to it.dirty })
        root.findViewWithTag<EditText>("note-text").setText("milk 2")
        assertEquals("milk 2" to true, model.stateFlow.value.let { it.draft to it.dirty })
        org.robolectric.shadows.ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS)
        text.setText("milk 23")
        text.setSelection(7)
        text.text.insert(7, "x".repeat(40000)) // a paste over the 40,000 a note holds: refused, the cursor stays at the end
        until { text.text.length == 7 }
        text.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_4))
        assertEquals("milk 234", model.stateFlow.value.draft)
        root.findViewWithTag<View>("note-close").performClick()
        until { model.stateFlow.value.selected == null }
        assertEquals("milk 234", home.notes.single().getValue("text").jsonPrimitive.content)
        val id = home.notes.single().getValue("id").jsonPrimitive.content
        // Two saves: the autosave (SyncLoopJob kind 0), 5 s after the first keystroke, and the close's.
        assertEquals(2 to 1, backend.served["note/$id/text"] to backend.served["note/$id/unlock"])
    }

    /** Back with a note open closes it as its Close does (MainActivityLambda kind 0: the lockedNote is the selected note), and the app stays; the note's marks, opened with its text, are saved with the edit. */
    @Test
    fun backWithANoteOpenSavesAndClosesItAndStays() {
        backend.addNote(home, "milk")["marks"] = kotlinx.serialization.json.Json.parseToJsonElement("""[{"start":0,"end":4,"bold":true}]""")
        val activity = signedIn()
        val model = activity.model!!
        runBlocking { model.openAndEdit() }
        model.updateText("milk and eggs")
        activity.onBackPressed()
        until { model.stateFlow.value.selected == null }
        assertEquals("milk and eggs" to false, home.notes.single().getValue("text").jsonPrimitive.content to activity.isFinishing)
        assertEquals("""[{"start":0,"end":4,"bold":true}]""", home.notes.single().getValue("marks").toString())
    }

    @Test
    fun theBoardPagerShowsTheNotesAndItsAddSlotAddsANote() {
        val texts = (1..7).map { "note $it" }
        texts.forEach { backend.addNote(home, it) }
        // The free plan holds six notes: the owner's plan is made paid here, in the test alone (the board's access says so).
        backend.accounts.getValue(home.owner).paid = true
        val activity = signedIn()
        val model = activity.model!!
        val uiState = showGrid(activity)
        val root = activity.findViewById<View>(android.R.id.content)!!
        fun shown() = texts.filter { text -> ArrayList<View>().also { root.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty() }
        assertEquals(texts, shown())
        root.findViewWithTag<View>("add-note-slot").performClick()
        until { model.stateFlow.value.selected != null }
        val added = model.stateFlow.value.selected!!
        uiState.value = model.stateFlow.value
        until { root.findViewWithTag<View>("note-" + added.id) != null }
        assertNotNull(root.findViewWithTag<View>("note-" + added.id))
        assertEquals(texts + "", home.notes.map { it.getValue("text").jsonPrimitive.content })
    }

    @Test
    fun theMenuSectionsEditorButtonDismissesTheError() {
        val activity = signedIn()
        val model = activity.model!!
        model.stateFlow.value = model.stateFlow.value.copy(status = "SAVE_FAILED", errorCode = "NETWORK")
        val labels = (0..6).map { "label $it" }
        activity.setContent { composer, changed -> app.board.MenuSectionLambda(model, labels, 1).f(composer, changed) }
        val root = activity.findViewById<View>(android.R.id.content)!!
        val button = ArrayList<View>().also { root.findViewsWithText(it, "label 6", View.FIND_VIEWS_WITH_TEXT) }.single()
        generateSequence(button) { it.parent as? View }.first { it.isClickable }.performClick()
        assertEquals("" to "", model.stateFlow.value.let { it.status to it.errorCode })
    }

    @Test
    fun theProfilesLanguageMenuPutsTheChosenCodeInTheFieldsAndCloses() {
        val activity = signedIn()
        val fields = y0.b_2.t(mapOf("preferred_language" to "en"))
        val open = y0.b_2.t(true)
        activity.setContent { composer, _ ->
            val c = composer as y0.r_2
            v0.o.a(true, { open.value = false }, null, 0L, null, null, null, 0L, 0f, 0f,
                g1.j_2.d(1, app.board.PageMenuItemContent("preferred_language", fields, open, 0), c), c, 48, 2044)
        }
        val root = activity.findViewById<View>(android.R.id.content)!!
        val item = ArrayList<View>().also { root.findViewsWithText(it, "de", View.FIND_VIEWS_WITH_TEXT) }.single()
        (item.parent as View).performClick()
        assertEquals(mapOf("preferred_language" to "de") to false, fields.value to open.value)
    }

    @Test
    fun theGoToPageDialogTurnsThePagerToTheTypedPageCountedFromOneAndCloses() = runBlocking {
        val pager = app.scroll.DefaultMaxValueState(0, 0f) { 5 }
        val input = y0.b_2.t("3")
        kotlinx.coroutines.coroutineScope { app.board.ActionItem(3, input, this, pager).a() }
        assertEquals(2 to null, pager.k() to input.value)
    }
}
