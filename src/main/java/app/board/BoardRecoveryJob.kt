package app.board

import kotlinx.coroutines.flow.update

class BoardRecoveryJob(private val viewModel: BoardEditorViewModel) {
    private var canUpload = false
    private var needsRefresh = false

    suspend fun run() {
        val received = viewModel.stateFlow.value.received ?: return
        val localBoard = received.note
        val board = viewModel.stateFlow.value.board ?: throw AppException("BOARD_REQUIRED")
        canUpload = board.access.cloud && !board.access.paid && !board.access.owner
        needsRefresh = (board.access.paid || board.access.owner) && received.url != null
        if (canUpload && (received.files.isNotEmpty() || localBoard.protectedEnvelope != null || localBoard.attachments.isNotEmpty() || localBoard.marks.isNotEmpty() || localBoard.text.isNotEmpty() || localBoard.paper != 0)) {
            viewModel.loadBoardData()
            return
        }
        try {
            // The board as the server holds it now: the import names it by its title, which another device may have changed since.
            viewModel.appContext.runImport { viewModel.appContext.importNotes(received, viewModel.boardRepository.fetchBoard(board.id)) }
            viewModel.markSynced() // the note is made: no longer offered, though the reload below fails
            viewModel.boardRepository.invalidateSummary(null)
            viewModel.reloadBoards()
        } catch (e: AppException) {
            when (e.code) {
                "NOTE_COUNT_EXCEEDED" if needsRefresh -> viewModel.stateFlow.update { it.copy(errorCode = "BOARD_FULL_REPLACE", replaceCandidates = BoardList(board.notes)) }
                "TEXT_ONLY_CLOUD", "SHARED_NOTE_SAVE_REQUIRES_PAID_PLAN", "NOTE_COUNT_EXCEEDED", "CLOUD_CAPACITY_EXCEEDED" -> {
                    viewModel.loadBoardData()
                }
                else -> throw e
            }
        }
    }
}
