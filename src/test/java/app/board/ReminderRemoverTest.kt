/*
 * Edits the slots of a `PublicBoardDraft` without Android. `ReminderRemover` drops a slot and
 * `InsertElementAction` writes a note into one. Each hands its new draft to the callback it is
 * given, which the test captures, and updates the holders passed to it.
 */
package app.board

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class ReminderRemoverTest {
    private fun item(kind: String) = JsonObject(mapOf("kind" to JsonPrimitive(kind)))

    /**
     * Each draft uses the same session and title; the slots passed in, nulls included, become its
     * slot list in the same order.
     */
    private fun draft(vararg slots: JsonObject?) = BoardSession("a", "r", 0L, null)
        .let { PublicBoardDraft(it, 3L, "Mine", slots.toList(), OwnedSnapshot(it, JsonObject(emptyMap()))) }

    @Test
    fun removingASlotMovesTheRestForwardAndKeepsTheLengthAndAnIndexOutsideIsRefused() {
        val draft = draft(item("a"), null, item("b"), item("c"))
        var updated: PublicBoardDraft? = null
        val index = y0.b_2.t(2)
        val count = y0.b_2.t(0)
        // Removing index 2 from [a, null, b, c] gives [a, c, null, null]: the remaining items sit
        // at the front, and nulls fill the end so the length stays 4. Both holders end at -1.
        ReminderRemover(w9.c_2 { updated = it as PublicBoardDraft; Unit }, draft, 2, index, count).a()
        assertEquals(listOf(item("a"), item("c"), null, null), updated!!.slots)
        assertEquals(-1, index.value)
        assertEquals(-1, count.value)
        // An index outside the slots is refused.
        assertThrows(IllegalArgumentException::class.java) {
            // A one-slot draft has only index 0, so index 1 is out of range.
            ReminderRemover(w9.c_2 { Unit }, draft(item("a")), 1, y0.b_2.t(0), y0.b_2.t(0)).a()
        }
    }

    @Test
    fun insertingANoteFillsTheSlotWithItsTitleTextAndPaper() {
        val draft = draft(null, null)
        var updated: PublicBoardDraft? = null
        // Eight texts, t0 to t7; the inserted note takes t0 as its title and t7 as its text.
        val texts = List(8) { "t$it" }
        val confirmed = y0.b_2.t(false)
        InsertElementAction(1, 0, w9.c_2 { updated = it as PublicBoardDraft; Unit }, draft, texts,
            y0.b_2.t(-1), y0.b_2.t(-1), confirmed).a()
        // The inserted slot also holds kind "note", paper 1 and an empty symbol.
        assertEquals(JsonObject(mapOf("kind" to JsonPrimitive("note"), "title" to JsonPrimitive("t0"), "text" to JsonPrimitive("t7"),
            "paper" to JsonPrimitive(1), "symbol" to JsonPrimitive(""))), updated!!.slots[1])
        assertEquals(true, confirmed.value)
    }
}
