package app.board

import app.api.ApiException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull

/** Restores a protected note from a recovered draft after re-checking session and board access. */
internal class NoteRecoveryJob(
  private val board: BoardEditorViewModel,
  private val expected: Int,
  private val noteId: String,
  private val boardId: String,
) {
  /**
   * Holds recoveryMutex for the whole restore, so recoveries run one at a time. The generation and
   * session read here are compared again after each server load and before the final state write,
   * and any mismatch ends with SESSION_CHANGED.
   */
  suspend fun run() {
    board.recoveryMutex.withLock {
      // Refuses while another protected recovery is held, a note is selected or edits are unsaved,
      // because the final state write would replace that work.
      if (board.protectedRecovery != null || board.stateFlow.value.selected != null || board.stateFlow.value.dirty) {
        throw ApiException("SAVE_BEFORE_LEAVING")
      }
      val currentSession = board.api.sessions.currentSession()
        ?: throw ApiException("SESSION_CHANGED")
      val account = extractId(currentSession) ?: throw ApiException("SESSION_CHANGED")
      val boardKey = board.stateFlow.value.board?.id ?: throw ApiException("BOARD_ACCESS_LOST")
      val generation = board.generation
      if (account != board.accountId) {
        throw ApiException("SESSION_CHANGED")
      }
      val drafts = board.queryFilteredItems(account, boardKey)
      // expected is an index into the recovered drafts, so with two drafts an expected of 2 gives
      // null and fails with DRAFT_RECOVERY_FAILED.
      val compatibleDraft = drafts.getOrNull(expected)
        ?: throw ApiException("DRAFT_RECOVERY_FAILED")
      val draftId = compatibleDraft.noteId
      // Reloads the board and checks access before any decryption is attempted.
      val verified = verify(generation, currentSession, boardKey, draftId)
      // single throws if the draft's note appears zero or several times in the loaded board.
      val item = verified.notes.single { it.id == draftId }
      val envelope = item.protectedEnvelope ?: throw ApiException("PASSWORD_REQUIRED")
      // Its return value is not used here; the call only runs the unlock on the server envelope
      // with noteId.
      board.keyMaterial.unlock(envelope, noteId)
      var recoveryKey: RecoveryKey? = null
      // The draft type picks the decryption path. Both paths require the four recovery binding
      // fields to match and then strip them, so they never reach protectedPayload.
      val decrypted = when (compatibleDraft) {
        is EnvelopeRecoveryDraft -> {
          val snapshot = compatibleDraft.snapshot
          val recovered = board.keyMaterial.unlock(snapshot.envelope, boardId)
          // The recovered payload must be bound to this account, board, note and revision.
          if (recovered["recoveryAccount"]?.jsonPrimitive?.content != account ||
            recovered["recoveryBoard"]?.jsonPrimitive?.content != boardKey ||
            recovered["recoveryNote"]?.jsonPrimitive?.content != snapshot.noteId ||
            recovered["recoveryRevision"]?.jsonPrimitive?.longOrNull != snapshot.revision
          ) {
            throw ApiException("INVALID_ENVELOPE")
          }
          JsonObject(
            recovered.filterKeys {
              it !in setOf("recoveryAccount", "recoveryBoard", "recoveryNote", "recoveryRevision")
            }
          )
        }
        is KeyedRecoveryDraft -> {
          val material = compatibleDraft.material
          val recovered = board.keyRecovery.decrypt(board.keyMaterial, boardId, material)
          // The recovered payload must be bound to this account, board, note and revision.
          if (recovered["recoveryAccount"]?.jsonPrimitive?.content != account ||
            recovered["recoveryBoard"]?.jsonPrimitive?.content != boardKey ||
            recovered["recoveryNote"]?.jsonPrimitive?.content != compatibleDraft.noteId ||
            recovered["recoveryRevision"]?.jsonPrimitive?.longOrNull != compatibleDraft.revision
          ) {
            throw ApiException("INVALID_ENVELOPE")
          }
          val stripped = JsonObject(
            recovered.filterKeys {
              it !in setOf("recoveryAccount", "recoveryBoard", "recoveryNote", "recoveryRevision")
            }
          )
          // Only keyed drafts produce a RecoveryKey, copied field by field from the draft's
          // material and installed only after every later check passes.
          recoveryKey = RecoveryKey(
            material.keyId,
            material.algorithm,
            material.salt,
            material.nonce,
            material.wrappedKey,
            material.iterations,
            material.createdAt,
          )
          stripped
        }
        else -> throw ApiException("DRAFT_RECOVERY_FAILED")
      }
      // Loads the board a second time after decryption, so a revision or envelope change made
      // meanwhile is caught before the state is written.
      val revalidated = verify(generation, currentSession, boardKey, draftId)
      val revalidatedItem = revalidated.notes.single { it.id == draftId }
      if (revalidatedItem.revision != item.revision || revalidatedItem.protectedEnvelope != envelope) {
        throw ApiException("REVISION_CONFLICT", 409)
      }
      // The draft must target the revision the server holds now, so a draft at revision 6 against
      // a server note at revision 7 gives a 409 conflict.
      if (revalidatedItem.revision.toLong() != compatibleDraft.revision) {
        throw ApiException("REVISION_CONFLICT", 409)
      }
      val plaintext = decrypted["text"]?.jsonPrimitive?.content ?: throw ApiException("INVALID_ENVELOPE")
      // Marks are optional and default to an empty array, but a missing text field rejects the
      // payload.
      val plaintextMarks = decrypted["marks"]?.jsonArray ?: JsonArray(emptyList())
      // saveMutex is taken inside recoveryMutex, so code that takes both must take them in this
      // order to avoid deadlock.
      board.saveMutex.withLock {
        if (generation != board.generation) {
          throw ApiException("SESSION_CHANGED")
        }
        if (!board.checkSession(currentSession)) {
          throw ApiException("SESSION_CHANGED")
        }
        if (board.stateFlow.value.board?.id != boardKey || board.stateFlow.value.selected != null ||
          board.stateFlow.value.dirty
        ) {
          throw ApiException("SESSION_CHANGED")
        }
        // A recovery from an envelope draft leaves recoveryKey and unlockedKey unchanged.
        val key = recoveryKey
        if (key != null) {
          board.recoveryKey = key
          board.unlockedKey = null
        }
        // editVersion is raised before the state update, so the new state is published with a new
        // edit version.
        board.editVersion += 1
        board.stateFlow.update {
          it.copy(
            board = revalidated,
            selected = revalidatedItem,
            draft = plaintext,
            draftMarks = plaintextMarks,
            protectedSession = ProtectedSession(boardKey, draftId, null),
            status = "PASSWORD_REQUIRED",
            unlockedPayload = decrypted,
          )
        }
      }
    }
  }

  /**
   * Checks are made after the network load, so changes that happen during the load are seen.
   * Generation, session, board id, no open draft and not busy must all hold, else SESSION_CHANGED
   * is thrown.
   */
  private suspend fun verify(generation: Int, session: Session, board: String, draft: String): Board {
    val detail = this.board.apiClient.loadBoard(board)
    if (generation != this.board.generation) {
      throw ApiException("SESSION_CHANGED")
    }
    if (!this.board.isSessionCurrent(session)) {
      throw ApiException("SESSION_CHANGED")
    }
    val state = this.board.stateFlow
    if (state.value.board?.id != board || state.value.draft.isNotEmpty() || state.value.busy) {
      throw ApiException("SESSION_CHANGED")
    }
    // Only an explicit false for canEditNotes denies access, so a missing or non-boolean value
    // lets the owner through.
    if (detail.role != "owner" || detail.permissions["canEditNotes"]?.jsonPrimitive?.booleanOrNull == false) {
      throw ApiException("BOARD_ACCESS_LOST")
    }
    if (detail.notes.none { it.id == draft }) {
      throw ApiException("BOARD_ACCESS_LOST")
    }
    return detail
  }
}
