/*
 * Under the operation lock, stops any load, flushes and uploads edits, then reopens the named
 * board fresh in idle mode.
 */
package app.board

import app.editor.EditorMode
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock

suspend fun BoardEditorViewModel.leaveSensitive(boardName: String) {
    operationMutex.withLock {
        loadJob?.cancel()
        flushPendingChanges()
        // A pending close save aborts the switch, and a draft password picks which error is
        // thrown.
        if (_state.value.closeSavePending) {
            throw AppException(
                if (_state.value.selected?.protectedEnvelope != null) "PASSWORD_REQUIRED"
                else "SAVE_BEFORE_LEAVING"
            )
        }
        saveBoolean(uploadOnly = true)
        val refreshed = boardRepository.fetchBoard(boardName)
        openCount += 1
        _state.update { it.copy(board = refreshed, pendingText = "", editorMode = EditorMode.Idle) }
        onBoardOpened()
    }
}
