/*
 * Exercises the note tools of the main screen through its real view tree. A backend serves one
 * account, one board and one note, and the app is signed in on the tablet layout. Each test taps
 * views by tag or text, polls with until until the backend's stored note or the model's stateFlow
 * reflects the action, then asserts that condition once more. Shared helpers open the card menu or
 * the editor, read a key of the board's single stored note, and take the next started activity.
 */
package com.almedor.android

import android.content.Intent
import android.view.View
import app.board.NoteColors
import backend.Backend
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A note's card menu (its pin and colours; BoardScreenTest its favourite), the editor's tools, reminders and plans, from the root. */
@RunWith(RobolectricTestRunner::class)
class NoteToolsTest {
    /**
     * The backend is started before the account, board and note are added to it, and it is closed
     * after each test.
     */
    private val backend = Backend().start()
    private val home = backend.addBoard(backend.addAccount("ana@example.org", "secret-1"), "Home")
    /**
     * The note's id comes back as a JSON string, so its quotes are trimmed to give the bare id
     * used in tags such as note-menu-<id>.
     */
    private val note = backend.addNote(home, "Buy milk").getValue("id").toString().trim('"')
    /**
     * The launched app is kept as well as its activity so that a later test can deliver a new
     * intent to it.
     */
    private val app = backend.signedInApp()
    /**
     * The tablet layout is set before root is read, and each test then works on that layout.
     */
    private val activity = app.get().also { it.model.setDeviceType("tablet") }
    private val root: View = activity.window.decorView

    @After
    fun tearDown() = backend.close()

    /**
     * Waits for the text, then reads shows again, so the returned Boolean reflects the screen
     * after the wait.
     */
    private fun showing(text: String) = until { root.shows(text) }.let { root.shows(text) }

    /** The card's menu, then the entry [entry]. */
    private fun cardMenu(entry: String) {
        // The menu tag holds the note id. The entry is waited for before it is tapped because the
        // menu may not be shown yet.
        root.tapTag("note-menu-$note")
        until { root.shows(entry) }
        root.tap(entry)
    }

    /** The note opened in the editor, then the editor's tool tagged [tag]. */
    private fun editor(tag: String) {
        // The note is opened by tapping its text on the card, and only then is the editor tool
        // tapped.
        until { root.shows("Buy milk") }
        root.tap("Buy milk")
        root.tapTag(tag)
    }

    /**
     * single fails unless the board holds exactly one note. The tests that add a second note read
     * home.notes directly instead.
     */
    private fun stored(key: String) = home.notes.single()[key]

    /**
     * peek waits without consuming the start. nextStartedActivity then removes it from the
     * shadow's queue, so a second call would see the following start.
     */
    private fun started(): Intent {
        until { shadowOf(activity).peekNextStartedActivity() != null }
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun theCardMenuPinsTheNote() {
        cardMenu("Pin or unpin note")
        // Pinning is checked through the model's archived set, which must hold exactly this note's
        // id.
        assertEquals(setOf(note), activity.model.stateFlow.value.archived)
    }

    /** The card menu's colour, which the card then shows as its paper. */
    @Test
    fun theCardMenuColoursTheNote() {
        // The entry labelled Color 3 stores paper 2, so menu labels count from one and stored
        // indices count from zero.
        cardMenu("Color 3")
        until { stored("paper") == JsonPrimitive(2) }
        // Reads the fill colour of the card's background. The cast fails if the card is not drawn
        // with a GradientDrawable.
        val paper = { (root.findViewWithTag<View>("note-$note").background as android.graphics.drawable.GradientDrawable).color!!.defaultColor }
        // The expected colour is the palette entry at the stored index, cast and taken as an int.
        until { paper() == (NoteColors.palette[2] as r1.q_2).a.toInt() }
        assertEquals(JsonPrimitive(2) to (NoteColors.palette[2] as r1.q_2).a.toInt(), stored("paper") to paper())
    }

    @Test
    fun aTemplateGoesIntoTheEditor() {
        editor("note-templates")
        root.tap("Shopping")
        val field = root.findViewWithTag<android.widget.EditText>("note-text")
        // Waits for the template's later line. The assertion then requires the note's own text
        // first, a blank line, and then the template, so the template is appended to the text.
        until { field.text.contains("[ ] Bread") }
        assertTrue(field.text.startsWith("Buy milk\n\n[ ] Fruits"))
    }

    @Test
    fun theFontMenuSetsTheNotesFont() {
        editor("note-font")
        root.tapTag("format_font_serif")
        // The font is kept as a string inside the stored style object, next to the bold and size
        // keys that other tests read.
        until { stored("style")?.jsonObject?.get("font") == JsonPrimitive("serif") }
        assertEquals(JsonPrimitive("serif"), stored("style")?.jsonObject?.get("font"))
    }

    /** The bold chip (its icon, the drawable of the icon table, and its word): the note bold, as its card shows it. */
    @Test
    fun theBoldChipMakesTheNoteBold() {
        editor("note-bold")
        // all() gathers the chip and its descendants, so the icon and the word are found inside
        // the chip itself.
        val chip = root.findViewWithTag<View>("note-bold").all()
        // createdFromResId ties the icon to editor_bold. single fails if the chip holds more than
        // one image.
        assertEquals(R.drawable.editor_bold to true, shadowOf(chip.filterIsInstance<android.widget.ImageView>().single().drawable).createdFromResId to
            chip.any { it is android.widget.TextView && it.text.toString() == "bold" })
        until { stored("style")?.jsonObject?.get("bold") == JsonPrimitive(true) }
        // Closing the editor lets the saved style be checked on the board's card rather than in
        // the editor.
        root.tapTag("note-close")
        val card = { root.findViewWithTag<View>("note-$note")?.all()?.filterIsInstance<android.widget.TextView>()?.first { it.text.toString() == "Buy milk" } }
        // The style must equal BOLD exactly, so bold italic would not pass.
        until { card()?.typeface?.style == android.graphics.Typeface.BOLD }
        assertEquals(JsonPrimitive(true) to true, stored("style")?.jsonObject?.get("bold") to (card()?.typeface?.style == android.graphics.Typeface.BOLD))
    }

    @Test
    fun theShareMenuSendsTheNoteToWhatsApp() {
        editor("note-share")
        // The share target is addressed by its package name, and the note's text travels as
        // EXTRA_TEXT.
        root.tapTag("note-share-whatsapp")
        val intent = started()
        assertEquals(listOf("com.whatsapp", "Buy milk"), listOf(intent.`package`, intent.getStringExtra(Intent.EXTRA_TEXT)))
    }

    /** A second note on the board, shown: Call Bo. */
    private fun secondNote() {
        backend.addNote(home, "Call Bo")
        // runBlocking reloads the boards so the note added straight to the backend reaches the
        // model before anything waits on the screen.
        kotlinx.coroutines.runBlocking { activity.model.loadBoards() }
        until { root.shows("Call Bo") }
    }

    @Test
    fun theShareMenuExportsTheNoteAloneAsJson() {
        secondNote()
        editor("note-share")
        root.tap("Send a copy")
        // The started intent wraps the actual send in EXTRA_INTENT, as a chooser does. Its
        // EXTRA_STREAM uri is read back through the content resolver.
        val sent = started().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val uri = sent.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!
        val json = kotlinx.serialization.json.Json.parseToJsonElement(activity.contentResolver.openInputStream(uri)!!.use { String(it.readBytes()) }).jsonObject
        assertEquals("application/json", sent.type)
        // toString keeps the quotes of a string primitive, so the format must be the quoted string
        // and the version the bare number 2.
        assertEquals(listOf("\"almedor\"", "2"), listOf(json["format"].toString(), json["version"].toString()))
        // The board holds two notes, but the export must list only the opened one.
        assertEquals(listOf(JsonPrimitive("Buy milk")), json.getValue("notes").jsonArray.map { it.jsonObject["text"] })
    }

    @Test
    fun theShareMenuExportsTheNoteAsPng() {
        editor("note-share")
        root.tap("Share image")
        // The PNG share uses the same wrapping, and only the inner intent's type is checked.
        assertEquals("image/png", started().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.type)
    }

    /** A word selected in the field, then the blue pen: the word marked with its ink, which the saved note keeps. */
    @Test
    fun theBluePenMarksTheSelectedWord() {
        editor("note-text")
        // In Buy milk the characters from 4 up to 8 are milk, which the pen then marks.
        root.findViewWithTag<android.widget.EditText>("note-text").setSelection(4, 8)
        root.tapTag("note-ink-blue")
        root.tapTag("note-close")
        // The mark's start and end equal the selection, and its ink is the tool's tag without the
        // note- prefix.
        val mark = kotlinx.serialization.json.JsonObject(mapOf("start" to JsonPrimitive(4), "end" to JsonPrimitive(8), "ink" to JsonPrimitive("ink-blue")))
        until { stored("marks") == kotlinx.serialization.json.JsonArray(listOf(mark)) }
        assertEquals(kotlinx.serialization.json.JsonArray(listOf(mark)), stored("marks"))
    }

    /** With nothing selected, a pen inks what is typed next (d0/a0_2 kind 2), and a newline typed after a checklist line opens another. */
    @Test
    fun aPenInksWhatIsTypedNextAndANewlineContinuesTheChecklist() {
        editor("note-marker-red")
        val field = root.findViewWithTag<android.widget.EditText>("note-text")
        // The caret sits at 8, the end of Buy milk, so the inserted " now" covers 8 to 12, the
        // range the pending mark must record.
        field.setSelection(8)
        field.text.insert(8, " now")
        val mark = kotlinx.serialization.json.JsonObject(mapOf("start" to JsonPrimitive(8), "end" to JsonPrimitive(12), "ink" to JsonPrimitive("marker-red")))
        // The mark is read from draftMarks, so this step checks it before any save.
        until { activity.model.stateFlow.value.draftMarks.isNotEmpty() }
        assertEquals(kotlinx.serialization.json.JsonArray(listOf(mark)), activity.model.stateFlow.value.draftMarks)
        // The check tool adds the "[ ] " prefix. The mark offsets are not asserted again after
        // that shift.
        root.tapTag("note-check")
        until { field.text.toString() == "[ ] Buy milk now" }
        field.setSelection(field.length())
        // A newline at the end of a checklist line must bring "[ ] " on the next line, and the
        // model's draft must follow the field.
        field.text.append("\n")
        until { field.text.toString() == "[ ] Buy milk now\n[ ] " }
        assertEquals("[ ] Buy milk now\n[ ] ", activity.model.stateFlow.value.draft)
    }

    /** The check tool turns the caret's line into a checklist line, then ticks it. */
    @Test
    fun theCheckToolTicksTheLine() {
        // The first tap, made through editor(), turns the line into a checklist line, and this
        // second tap ticks it.
        editor("note-check")
        root.tapTag("note-check")
        val field = root.findViewWithTag<android.widget.EditText>("note-text")
        until { field.text.toString() == "[x] Buy milk" }
        assertEquals("[x] Buy milk", activity.model.stateFlow.value.draft)
    }

    @Test
    fun theLargerTextStepsTheNotesSize() {
        editor("note-font-larger")
        // A single step of the larger-text tool must leave size 22 stored.
        until { stored("style")?.jsonObject?.get("size") == JsonPrimitive(22) }
        assertEquals(JsonPrimitive(22), stored("style")?.jsonObject?.get("size"))
    }

    /** The move menu's › moves the note into the next cell, which the note's number then shows. */
    @Test
    fun theMoveMenuMovesTheNoteToTheNextCell() {
        secondNote()
        editor("note-move")
        // Tapping › moves the note to the next cell, and the number #02 shows once it has moved.
        root.tap("›")
        until { root.shows("#02") }
        // The backend's order changes too: Buy milk now comes after Call Bo.
        assertEquals(listOf("Call Bo", "Buy milk"), home.notes.map { it.getValue("text").jsonPrimitive.content })
    }

    @Test
    fun aReminderOnTheFreePlanIsRefused() {
        // Paid is never set here, so the account stays on the free plan and opening reminders must
        // show the refusal.
        editor("note-reminders-open")
        assertTrue(showing("Reminders need a subscription plan."))
    }

    @Test
    fun aPlanBoughtEndsInTheBillingRefusal() {
        root.tapTag("board-account")
        // The plans are reloaded and a plan is tapped by its displayed label. The purchase must
        // end in the refusal text checked below.
        root.tap("Reload plans")
        until { root.shows("- · per month") }
        root.tap("- · per month")
        assertTrue(showing("Google Play is unavailable. Open Play Store with your test account and try again."))
    }

    /** The purchase's outcome closes (MenuSectionLambda kind 7, clearErrorFlags). */
    @Test
    fun aPlansOutcomeCloses() {
        // The previous test's steps are reused to reach the refusal before closing it.
        aPlanBoughtEndsInTheBillingRefusal()
        root.tapTag("plan-status-close")
        until { !root.shows("Google Play is unavailable. Open Play Store with your test account and try again.") }
        // Closing the outcome must leave the model's status as an empty string.
        assertEquals("", activity.model.stateFlow.value.status)
    }

    /** The editor's status under the note's password ("Saved to cloud") closes (MenuSectionLambda kind 1, EditorAction 1). */
    @Test
    fun theEditorsStatusCloses() {
        // The editor is opened through the same tag that later confirms the password typed into
        // the password field.
        editor("note-password-set")
        root.findViewWithTag<android.widget.EditText>("note-password").setText("correct horse")
        root.tapTag("note-password-set")
        until { root.shows("Saved to cloud") }
        root.tapTag("note-status-close")
        until { !root.shows("Saved to cloud") }
        assertEquals("", activity.model.stateFlow.value.status)
    }

    @Test
    fun aPaperSwatchColoursTheNote() {
        editor("note-color")
        root.tapTag("note-color-4")
        until { stored("paper") == JsonPrimitive(4) }
        assertEquals(JsonPrimitive(4), stored("paper"))
    }

    @Test
    fun aPaidAccountSetsAReminderOnTheDateAndTimePicked() {
        // home.owner is the account added in the field setup, and marking it paid makes reminders
        // available.
        backend.accounts.getValue(home.owner).paid = true
        editor("note-reminders-open")
        root.tapTag("reminder-date")
        // The date picker comes first and its positive button leads to the time picker. Each
        // picker is accepted with its default value in turn.
        for (picker in listOf(android.app.DatePickerDialog::class.java, android.app.TimePickerDialog::class.java)) {
            until { picker.isInstance(ShadowDialog.getLatestDialog()) }
            (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        }
        // The pickers' clock runs ahead of until's: these waits count real time.
        fun waitFor(done: () -> Boolean) = repeat(1000) { if (!done()) Thread.sleep(5).also { org.robolectric.shadows.ShadowLooper.idleMainLooper() } }
        // waitFor polls at most 1000 times, sleeping 5 ms and idling the main looper between
        // polls, so it waits about five seconds at most. It never fails by itself; the tap or
        // assertion after it catches a timeout.
        waitFor { root.findViewWithTag<View>("reminder-schedule").isEnabled }
        root.tapTag("reminder-schedule")
        waitFor { backend.alarms.isNotEmpty() }
        // The stored alarm's note_id is a JSON string, so it is trimmed like the note id.
        assertEquals(note, backend.alarms.single()["note_id"]?.toString()?.trim('"'))
    }

    @Test
    fun aReceivedBoardCloses() {
        // A share link for the board, valid for seven days, is requested through the model's api.
        // Its url comes back quoted.
        val url = kotlinx.coroutines.runBlocking {
            activity.model.api.request("board-share-links", io.ktor.http.HttpMethod.Post, kotlinx.serialization.json.JsonObject(mapOf(
                "boardId" to JsonPrimitive(home.id), "expiresInDays" to JsonPrimitive(7))))
        }.getValue("url").toString().trim('"')
        // The link arrives as a new intent with action OPEN_ALMEDOR, as if it had been opened from
        // outside the app.
        app.newIntent(Intent("OPEN_ALMEDOR", android.net.Uri.parse(url)))
        // The test waits for both the received board in the state and its Close button, because
        // the tap needs the button on screen.
        until { activity.model.stateFlow.value.receivedBoard != null && root.shows("Close") }
        root.tap("Close")
        until { activity.model.stateFlow.value.receivedBoard == null }
        assertEquals(null, activity.model.stateFlow.value.receivedBoard)
    }

    @Test
    fun theSharingPanelsPlusMakesABoard() {
        root.tapTag("board-sharing")
        // The title field is found by its label, and the new board takes the title Casa.
        until { root.shows("Título") }
        root.field("Título").setText("Casa")
        // The last + on screen is taken, and the test climbs its parents until it reaches a
        // clickable view, because the label itself may not take clicks.
        var plus = root.all().last { it is android.widget.TextView && it.text.toString() == "+" }
        while (!plus.isClickable) plus = plus.parent as View
        plus.performClick()
        // The board must appear in the backend under its new title.
        until { backend.boards.values.any { it.title == "Casa" } }
        assertTrue(backend.boards.values.any { it.title == "Casa" })
    }
}
