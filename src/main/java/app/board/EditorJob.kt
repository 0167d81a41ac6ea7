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

/**
 * ActionDispatcher kinds 0 and 18 (EditorTask 1 and 2) and EditorAction's. Two are the host's
 * ShellEffects steps, as the buttons beside them say: 7 opens the store's subscriptions page
 * (ScreenContent3's "managePlan" button), 9 asks the launcher to pin the widget (DraftScreenContent's
 * "Add shortcut"); 11 is the editor's attach (NoteExporter.attachFile). What the other kinds do no caller shows.
 */
class EditorTask(
    private val kind: Int,
    private val model: BoardEditorViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        when (kind) {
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
            else -> throw UnsupportedOperationException("EditorTask $kind")
        }
    }
}

/*
 * The jobs EditorAction launches that no file holds under any name and that no caller or label
 * describes (its ids 2, 9, 13, 15 and 16: DraftScreenContent's "Copy" button is id 2, the others
 * have no caller): like EditorTask's unknown kinds, each says so when run.
 */

/** EditorAction id 2, the "Copy" button of DraftScreenContent's last section: what it copies nothing says. */
class DialogTask(
    @Suppress("UNUSED_PARAMETER") model: BoardEditorViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke(): Unit = throw UnsupportedOperationException("DialogTask")
}

/** EditorAction id 9: a share to the target app ("whatsapp"); what it shares nothing says. */
class ShareTask(
    @Suppress("UNUSED_PARAMETER") model: BoardEditorViewModel,
    private val target: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke(): Unit = throw UnsupportedOperationException("ShareTask $target")
}

/** EditorAction id 13. */
class NoteActionTask(
    @Suppress("UNUSED_PARAMETER") model: BoardEditorViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke(): Unit = throw UnsupportedOperationException("NoteActionTask")
}

/** EditorAction id 15 (built with false). */
class LoadTask(
    @Suppress("UNUSED_PARAMETER") model: BoardEditorViewModel,
    private val flag: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke(): Unit = throw UnsupportedOperationException("LoadTask $flag")
}

/** EditorAction id 16. */
class UpdateNoteTask(
    @Suppress("UNUSED_PARAMETER") model: BoardEditorViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke(): Unit = throw UnsupportedOperationException("UpdateNoteTask")
}
