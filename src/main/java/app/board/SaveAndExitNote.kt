/*
 * Saves the selected note before leaving it, all under backgroundLock, so it cannot interleave
 * with other holders of that lock. Pending edits are flushed first, and a plain note still dirty aborts
 * with an error. Otherwise saveWithRecovery stores the note encrypted or plain, depending on
 * whether it has a protected envelope.
 */
package app.board

import kotlinx.coroutines.sync.withLock

@Suppress("UseExpressionBody", "FunctionNaming", "MagicNumber")
internal suspend fun BoardEditorViewModel.saveAndExitNote() {
        backgroundLock.withLock {
            finishAudioRecording(false)
            saveJob?.cancel()
            flushPending()
            // A protected note's edit is never flushed (saveNote sends no plain text): it is sealed below under the key the
            // session holds, and refused PASSWORD_REQUIRED only with none.
            if (stateFlow.value.dirty && stateFlow.value.selected?.protectedEnvelope == null) {
                throw AppException("SAVE_BEFORE_LEAVING")
            }
            saveWithRecovery { note ->
                val protectedEnvelope = note.protectedEnvelope
                if (protectedEnvelope != null) {
                    val key =
                        keyStore.load(
                            boardId = note.board,
                            noteId = note.id,
                            envelope = protectedEnvelope,
                        ) ?: throw AppException("PASSWORD_REQUIRED")
                    handleEncryptedSave(note, key)
                } else {
                    handlePlainSave(note)
                }
            }
        }
}

/**
 * The account's sign-out as BoardActionTask2 kind 22 posts it (its button reads "Sign out"): the open note, if any, saved
 * before leaving, then the log-out (BoardActionsLambda2 kind 6, which no other file builds).
 */
class SaveAndExitNote(
    private val model: BoardEditorViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        if (model.stateFlow.value.selected != null) model.saveAndExitNote()
        BoardActionsLambda2(6, model)()
    }
}
