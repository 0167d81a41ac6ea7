/*
 * Saves the selected note before leaving it, all under backgroundLock, so it cannot interleave
 * with other holders of that lock. Pending edits are flushed first, and a still-dirty state aborts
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
            if (stateFlow.value.dirty) {
                val selected = stateFlow.value.selected
                throw AppException(if (selected?.protectedEnvelope != null) "PASSWORD_REQUIRED" else "SAVE_BEFORE_LEAVING")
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
