/*
 * Holds two suspend actions. One makes a single commitNoteChange call, unpacking the note's id and
 * timestamp and the move's target and layout. The other, a generic loader, fills a produced state.
 */
package app.board

import androidx.compose.runtime.ProduceStateScope
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Applies a note change through the controller. */
class LoadPageWithRetry(
    private val controller: BoardEditorViewModel,
    private val revision: Int,
    private val action: String,
    private val focusId: String,
    private val note: Note,
    private val layout: NoteLayout,
    private val move: MoveRequest,
) {
    suspend operator fun invoke() =
        controller.commitNoteChange(
            revision,
            action,
            focusId,
            note.id,
            note.updatedAt,
            layout,
            move.targetId,
            move.layout,
        )
}

/** Loads a preview into a produced state; the state stays empty when loading fails. */
class LoadPreview<T>(
    private val loader: suspend (String, Int, Long) -> T,
    private val key: String,
    private val index: Int,
    private val item: PageItem,
    completion: Any? = null,
) : w9.e_2 {
    /** The produce-state effect's call, NoteBlockCard's image loader: invoke with its continuation. */
    @Suppress("UNCHECKED_CAST")
    override fun f(p1: Any?, p2: Any?): Any? =
        (suspend { invoke(p1 as ProduceStateScope<T?>) }).startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)

    suspend operator fun invoke(scope: ProduceStateScope<T?>) {
        // Cleared first, so the previous key's preview is not shown while the new one loads.
        scope.value = null
        scope.value = try {
            loader(key, index, item.modifiedAt)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine still stops; any other exception leaves
            // the value null.
            throw e
        } catch (e: Exception) {
            null
        }
    }
}
