/*
 * The editor's jobs that ActionDispatcher posts through BoardEditorViewModel.onEvent (Java builds
 * them with a trailing null continuation): EditorJob by number (1 the board grid's add-note slot, 3
 * "discard changes" on an unprotected note that could not close, 4 "Continue with Google"),
 * EditorPublish (the close of the selected note, recovering a protected draft when asked), EditorLoad
 * and EditorFlush, and EditorTask (EditorAction launches it too), whose kinds 7 and 9 only the
 * buttons beside EditorAction show.
 */
package app.board

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.update

class EditorJob(
    private val kind: Int,
    private val model: BoardEditorViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        when (kind) {
            1 -> model.addNote()
            3 -> model.discardDraft()
            // "Continue with Google" (ScreenContent3): a PKCE verifier, kept ten minutes as the pending sign-in
            // (MainActivityLambda's last kind), and the server's Google page opened with its challenge (startOAuth); the
            // link the page sends back reaches MainActivity.onNewIntent, which exchanges its code with this verifier.
            4 -> {
                val verifier = BackupExportKt.encodeBase64Url(ByteArray(32).also(java.security.SecureRandom()::nextBytes))
                app.ui2.MainActivityLambda(model.appContext.activity, 6).invoke(verifier)
                model.appContext.startOAuth(verifier)
            }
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

/**
 * ActionDispatcher kinds 0 and 18 (EditorTask 1 and 2) and EditorAction's. Two are the host's
 * ShellEffects steps, as the buttons beside them say: 7 opens the store's subscriptions page
 * (ScreenContent3's "managePlan" button), 9 asks the launcher to pin the widget (DraftScreenContent's
 * "Add shortcut"); 11 is the editor's attach (NoteExporter.attachFile). The others follow the
 * editor's icon table (clip, mic, …, save): 1 is the microphone (EditorAction 5 and 6, its two
 * states: SaveRecordingState starts a voice note or ends and keeps it), 12 the save (EditorAction 14,
 * after a running save is cancelled), and 2 the selected note's move to the trash (reloadNoteFlow),
 * which EditorAction 19 (markPendingUndelete) undoes.
 */
class EditorTask(
    private val kind: Int,
    private val model: BoardEditorViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        when (kind) {
            1 -> SaveRecordingState(model)()
            2 -> model.reloadNoteFlow()
            12 -> model.saveNote()
            7 -> ShellEffects(model.appContext, null, 3).invokeSuspend(Unit)
            9 -> ShellEffects(model.appContext, null, 4).invokeSuspend(Unit)
            // The editor's attach chip (EditorAction 4): a picked file attached to the open note, whose files are listed again.
            11 -> {
                val state = model.stateFlow.value
                val note = state.selected ?: return
                val boardId = state.board?.id ?: return
                val session = model.api.requireSession()
                val generation = model.generation
                val revision = model.revision
                model.appContext.attachFile(note.id, session) ?: return
                model.saveNote(note, session, generation, boardId, revision)
            }
        }
    }
}

/*
 * The jobs EditorAction launches that no file holds under any name, each written as the plainest
 * reading of its id's neighbours (README, "Left out"): 2 is DraftScreenContent's "Copy", 9 the
 * WhatsApp share, and 13, 15 and 16 sit with the received note's and board's ids (17 and 18 dismiss them).
 */

/** EditorAction id 2, the "Copy" button of DraftScreenContent's last section: the text that could not be saved goes to the clipboard (AccountActions kind 1). */
class DialogTask(
    private val model: BoardEditorViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() = AccountActions(1, model, null)()
}

/** EditorAction id 9: the open note's text (the open board's notes while none is open) sent to the target app ("whatsapp", ShareCoroutine kind 4). */
class ShareTask(
    private val model: BoardEditorViewModel,
    private val target: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val state = model.stateFlow.value
        val text = if (state.selected != null) state.draft else state.board?.notes?.joinToString("\n") { it.text } ?: ""
        ShareCoroutine(target, model.appContext, text, model.api.requireSession())(null)
    }
}

/** EditorAction id 13: the received note made a note of the open board (BoardRecoveryJob); a refusal shows under its preview (errorCode, as replaceNote's). */
class NoteActionTask(
    private val model: BoardEditorViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() = try {
        BoardRecoveryJob(model).run()
    } catch (e: ApiException) {
        model.stateFlow.update { it.copy(errorCode = e.code) }
    }
}

/** EditorAction id 15 (built with false): the boards loaded again, online only when flag. */
class LoadTask(
    private val model: BoardEditorViewModel,
    private val flag: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() = model.loadBoards(flag)
}

/** EditorAction id 16: the selected note uploaded as it stands (requestSync). */
class UpdateNoteTask(
    private val model: BoardEditorViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        model.stateFlow.value.selected?.let(model::requestSync)
    }
}
