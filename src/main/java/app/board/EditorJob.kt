/*
 * The editor's jobs that ActionDispatcher posts through BoardEditorViewModel.onEvent (Java builds
 * them with a trailing null continuation): EditorJob by number (1 the board grid's add-note slot, 3
 * "discard changes" on an unprotected note that could not close, 4 "Continue with Google"),
 * EditorPublish (the close of the selected note, recovering a protected draft when asked), EditorLoad
 * and EditorFlush, and EditorTask, whose kinds no caller shows.
 */
package app.board

import kotlin.coroutines.Continuation

class EditorJob(
    private val kind: Int,
    private val model: BoardEditorViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        when (kind) {
            1 -> model.addNote()
            3 -> model.discardDraft()
            // The Google sign-in (ScreenContent3) runs NoteExporter's OAuth start, which is not
            // written yet (only its suspend frame, ReceiveContinuation, stands).
            else -> throw UnsupportedOperationException("EditorJob $kind")
        }
    }
}

/** Closes the selected note as the back press does (NoteUnlockCoroutine); with recover, a protected note's draft is recovered and dropped. */
class EditorPublish(
    private val model: BoardEditorViewModel,
    private val recover: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() = model.noteUnlockCoroutine(recover)
}

/** Loads the account's boards again. */
class EditorLoad(
    private val model: BoardEditorViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() = model.loadBoards()
}

/** Sends the open note's pending edits. */
class EditorFlush(
    private val model: BoardEditorViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() = model.flushPending()
}

/** ActionDispatcher kinds 0 and 18 (EditorTask 1 and 2) and EditorAction's: no caller shows what they do. */
class EditorTask(
    private val kind: Int,
    private val model: BoardEditorViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke(): Unit = throw UnsupportedOperationException("EditorTask $kind")
}
