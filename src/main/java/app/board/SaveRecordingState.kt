/*
 * Runs a guarded sequence on the selected note. It throws for protected or non-editable notes and
 * defers to the cloud-save prompt while a close-save is pending, then asks the recording store
 * whether recording is allowed. After that suspension it stops if the refresh generation,
 * selection stamp, board or selected note has changed, then publishes a status. It recovers the
 * draft only when recording is not allowed.
 */
package app.board

import kotlinx.coroutines.flow.update

/**
 * Checks whether the selected note is recording, shows the matching status and
 * saves the note's audio when it is not recording.
 */
class SaveRecordingState(
    private val controller: BoardEditorViewModel,
) {
    suspend operator fun invoke() {
        if (controller.stateFlow.value.securing) return
        val started = controller.stateFlow.value
        val session = started.selected
        val page = started.board
        if (session == null) return
        val account = controller.apiClient.session.current()
        // Captured before any suspension, so the checks after recordingAllowed can detect a
        // refresh or a reselection.
        val generation = controller.generation
        val stamp = controller.revision
        val boardId = page?.id
        if (session.protectedEnvelope != null) {
            throw AppException("PROTECTED_NOTE", 403)
        }
        if (!controller.canEditNotes(session)) {
            throw AppException("BOARD_PERMISSION_DENIED", 403)
        }
        val closeGuardActive =
            started.closeSavePending &&
                (page?.access?.let { it.owner || it.cloud } != true)
        if (closeGuardActive) {
            controller.loadBoardData()
            return
        }
        val allow = controller.appContext.recordingAllowed(session.id)
        // The selection may have changed while suspended.
        if (generation != controller.generation || stamp != controller.revision) return
        if (!controller.checkSession(account)) return
        if (controller.stateFlow.value.board?.id != boardId) return
        if (controller.stateFlow.value.selected?.id != session.id) return
        controller.stateFlow.update {
            it.copy(
                recording = allow,
                status = if (allow) {
                    "RECORDING"
                } else if (it.closeSavePending) {
                    "AUDIO_UPLOADED"
                } else {
                    "AUDIO_SAVED_DEVICE"
                },
            )
        }
        if (allow) return
        controller.restoreNoteState(page?.notes?.firstOrNull { it.id == controller.appContext.recordingId } ?: session, account, generation, boardId) // the note the recording was sent to
    }
}
