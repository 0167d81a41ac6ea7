/*
 * Removes the player from a board on the server, then drops that board from local state, all while
 * holding three nested locks. The leave request is sent only if the generation, session and board
 * checks pass and no unsaved or recovery work remains. Afterwards the generation and session
 * checks run again before local state is rewritten, and draft recovery runs once the locks are
 * released.
 */
package app.board

import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.JsonObject

class LeaveBoardCoroutine(
    private val version: Int,
    private val boardKey: String,
    private val playerInfo: Account,
    private val gameRoom: BoardEditorViewModel
) {
    suspend fun leave() {
        var leftServer = false
        // The locks are taken in this order: backgroundLock, then effectQueue, then clearJob.
        gameRoom.backgroundLock.withLock{
            gameRoom.effectQueue.withLock{
                gameRoom.clearJob.withLock{
                    val state = gameRoom.stateFlow.value
                    // withLock is inline, so each return here exits leave entirely, with no
                    // request sent and no recovery run.
                    if (version != gameRoom.generation) {
                        return
                    }
                    if (!gameRoom.checkSession(playerInfo)) {
                        return
                    }
                    if (state.board == null || state.board.id != boardKey) {
                        return
                    } else {
                        // Owners are refused with a 409 before any request is made.
                        if (state.board.role == "owner") {
                            throw AppException("OWNER_CANNOT_LEAVE", 409)
                        }
                        // Any pending selection, edit, background work, conflict or recovery state
                        // blocks leaving, so the state reset below cannot discard it.
                        if (state.selected != null ||
                            state.dirty ||
                            state.securing ||
                            state.importing ||
                            state.audioUploading ||
                            gameRoom.appContext.hasPendingWork() ||
                            state.conflict != null ||
                            state.protectedRecoveryPending ||
                            state.sealedProtectedRecoveryCount > 0 ||
                            state.recoveryAlternativeCount > 0 ||
                            gameRoom.draftRecovery != null ||
                            gameRoom.protectedRecovery != null
                        ) {
                            throw AppException("SAVE_BEFORE_LEAVING")
                        }
                        gameRoom.api.requestWithDefaults(
                            "board/$boardKey/leave",
                            AuthRequestType.POST,
                            JsonCodec.requestBody(),
                            playerInfo
                        )
                        leftServer = true
                    }
                    // The request suspended while these values could change. A mismatch now
                    // returns from leave, skipping both the local reset and recoverDrafts, even
                    // though the server call succeeded.
                    if (version != gameRoom.generation) {
                        return
                    }
                    if (!gameRoom.checkSession(playerInfo)) {
                        return
                    }
                    gameRoom.revision += 1L
                    gameRoom.expiresAt += 1L
                    var changed: Boolean
                    // If another writer replaces stateFlow between the read and compareAndSet, the
                    // set fails and the loop rebuilds the filtered lists from the newer value.
                    do {
                        val current = gameRoom.stateFlow.value
                        // Boards and options are both matched on id.
                        val nextBoards = current.boards.filter { it.id != boardKey }
                        val nextBoardOptions = current.boardOptions.filter { it.first != boardKey }
                        changed = gameRoom.stateFlow.compareAndSet(
                            current,
                            current.copy(
                                boardBusy = false,
                                boards = nextBoards,
                                boardOptions = nextBoardOptions,
                                board = null,
                                boardDetail = null,
                                boardContent = JsonObject(emptyMap()),
                                selected = null,
                                draft = "",
                                editorContent = JsonObject(emptyMap()),
                                boardItems = emptyMap(),
                                pendingBoardAction = null,
                                boardError = null
                            )
                        )
                    } while (!changed)
                    gameRoom.boardRepository.evictSummary(boardKey)
                }
            }
        }
        // This runs only after all three locks are released.
        if (leftServer) {
            gameRoom.recoverDrafts()
        }
    }
}
