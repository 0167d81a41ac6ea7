/*
 * Saves a sealed recovery record for a note upload, but only when the server's copy of the note
 * matches targetNote and the editor still holds the same pending upload. The board is fetched
 * outside the lock. The generation, session, account and pending-request checks then run under
 * saveMutex before draftStore writes the record. Any failure other than cancellation is dropped
 * without effect.
 */
package app.board

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class NoteSyncJob(private val viewModel: BoardEditorViewModel, private val request: NoteUploadRequest, private val targetNote: Note, private val maxRetries: Int, private val account: Account, private val noteRecord: SealedProtectedRecoveryV2) {
    suspend fun run() {
        try {
            val board = viewModel.boardRepository.fetchBoard(request.boardId)
            val syncedNote = board.notes.firstOrNull { it.id == targetNote.id }
            // The job ends if the server lacks the note or holds another revision or envelope; for
            // example, server revision 3 against targetNote revision 4 stops here without writing.
            if (syncedNote == null || syncedNote.revision != targetNote.revision || syncedNote.protectedEnvelope != targetNote.protectedEnvelope) return
            // The lock keeps the reads of the pending fields, the checks and the write together,
            // so a save that takes the same lock cannot change them in between.
            viewModel.saveMutex.withLock {
                val pendingRequest = viewModel.pendingRequest
                val pendingRecord = viewModel.pendingRecord
                if (viewModel.generation != maxRetries) return
                if (!viewModel.checkSession(account)) return
                val currentAccount = viewModel.api.authClient.currentAccount()
                // A null current account gives null, which stops the job unless request.accountId
                // matches it.
                if (currentAccount?.let { accountIdOf(it) } != request.accountId) return
                val currentNote = viewModel.stateFlow.value.selected
                // Store the record only while the same upload is still pending and its record differs
                if (currentNote?.id != targetNote.id || pendingRequest == null
                    || pendingRequest.accountId != request.accountId || pendingRequest.boardId != request.boardId
                    || pendingRequest.noteText != request.noteText || pendingRequest.timestamp != request.timestamp
                    || pendingRequest.publicKey != request.publicKey || pendingRequest.protection != request.protection
                    || pendingRecord == null || pendingRecord.payload == noteRecord.payload
                ) return
                withContext(Dispatchers.IO) {
                    viewModel.draftStore.writeRecord(noteRecord)
                }
            }
        } catch (e: CancellationException) { throw e } catch (e: Exception) {}
    }
}
