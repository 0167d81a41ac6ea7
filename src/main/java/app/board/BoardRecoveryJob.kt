package app.board

import kotlinx.coroutines.flow.update

class BoardRecoveryJob(private val viewModel: BoardEditorViewModel) {
    private var canUpload = false
    private var needsRefresh = false

    suspend fun run() {
        val received = viewModel.stateFlow.value.received ?: return
        val localBoard = received.board
        val board = viewModel.stateFlow.value.board ?: throw AppException("BOARD_REQUIRED")
        canUpload = board.plan.cloud && !board.plan.paid && !board.plan.owner
        needsRefresh = (board.plan.paid || board.plan.owner) && received.url != null
        if (canUpload && (received.files.items.isNotEmpty() || localBoard.protectedEnvelope != null || localBoard.attachment != null || localBoard.labels.items.isNotEmpty() || localBoard.text.isNotEmpty() || localBoard.color != 0)) {
            viewModel.loadBoardData()
            return
        }
        try {
            viewModel.appContext.runImport { viewModel.appContext.importNotes(received, board) }
            viewModel.boardRepository.refresh(null)
            viewModel.reloadNotes()
            viewModel.dismissReceived()
        } catch (e: AppException) {
            when (e.code) {
                "NOTE_COUNT_EXCEEDED" if needsRefresh -> viewModel.stateFlow.update { it.copy(status = "BOARD_FULL_REPLACE") }
                "TEXT_ONLY_CLOUD", "SHARED_NOTE_SAVE_REQUIRES_PAID_PLAN", "NOTE_COUNT_EXCEEDED", "CLOUD_CAPACITY_EXCEEDED" -> {
                    viewModel.loadBoardData()
                }
                else -> throw e
            }
        }
    }
}
