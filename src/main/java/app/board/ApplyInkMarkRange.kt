/*
 * Applies an ink, marker or highlight style to the draft range from start to end, with end
 * exclusive. It first checks that the note is editable and that the user has pro access, then
 * validates the range and the ink name. Existing marks are trimmed around the new range, the new
 * mark is added, and the list is sorted by start and then by end. Finally onTextChanged runs on
 * the draft.
 */
package app.board

import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

internal suspend fun BoardEditorViewModel.applyInkMarkRange(
    start: Int,
    end: Int,
    ink: String
) {
    val action = stateFlow.value
    if (action.securing) return
    val note = action.selected
    if (note == null || !canEditNotes(note)) return
    // Signed-out users count as pro. Signed-in users need paid or owner access on the board, and a
    // missing access object means not pro.
    val pro = if (action.signedIn) {
        action.board?.access?.let { it.paid || it.owner } == true
    } else {
        true
    }
    if (!pro) {
        // Without pro access, board data is reloaded and no mark is applied.
        loadBoardData()
        return
    }
    val current = action.draft
    // A bad range or an unknown ink name throws IllegalArgumentException before any state changes.
    require(start in 0..current.length)
    require(start <= end && end <= current.length)
    require(ink in listOf("ink-black", "ink-blue", "ink-red", "marker-black", "marker-blue", "marker-red", "highlight"))
    // An empty range passes validation but changes nothing.
    if (start == end) return

    // Existing marks overlapping the range are trimmed to the parts outside it before the new mark is added.
    stateFlow.update { it.copy(
        dirty = true,
        draftMarks = JsonArray((it.draftMarks
            .flatMap { mark ->
                val markObject = mark.jsonObject
                // Every mark must carry start and end, or this throws.
                val markStart = markObject["start"]!!.jsonPrimitive.int
                val markEnd = markObject["end"]!!.jsonPrimitive.int
                // Example: an existing mark 2..10 with a new range of 4..6 becomes 2..4 and 6..10,
                // and the new 4..6 mark is added. A mark lying fully inside 4..6 is dropped.
                if (markEnd <= start || markStart >= end) {
                    listOf(mark)
                } else {
                    buildList {
                        if (markStart < start) {
                            add(JsonObject(markObject + ("end" to JsonPrimitive(start))))
                        }
                        if (markEnd > end) {
                            add(JsonObject(markObject + ("start" to JsonPrimitive(end))))
                        }
                    }
                }
            } +
            jsonObjectOf(
            "start" to JsonPrimitive(start),
            "end" to JsonPrimitive(end),
            "ink" to JsonPrimitive(ink)
        )).sortedWith(compareBy<JsonElement>({ mark -> mark.jsonObject.getValue("start").jsonPrimitive.int }, { mark -> mark.jsonObject.getValue("end").jsonPrimitive.int })))
    ) }
    updateText(stateFlow.value.draft)
}

/**
 * The job as its Java callers hand it to the view model's onEvent (d0.a0_2 kind 2, the ink typed
 * into a field; ToolSettingsUpdater), with the continuation of the suspend-lambda shape (unused).
 */
class ApplyInkMarkRange(
    private val viewModel: BoardEditorViewModel,
    private val start: Int,
    private val end: Int,
    private val ink: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.applyInkMarkRange(start, end, ink)
}
