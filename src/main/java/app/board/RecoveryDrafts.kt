/*
 * The recovery draft's helpers: Kotlin's copy(...) of the Java RecoveryDraft, the stored form of a
 * draft (DraftSanitizer.trimForStorage, which the view model calls clearBoardStyles) and the
 * 32-hex-digit write ids that DraftStore's file names require.
 */
package app.board

import java.util.UUID

fun RecoveryDraft.copy(
    note: Note = this.note,
    board: Board = this.board,
    writeId: String = this.writeId,
    protectionEnvelopeId: String? = this.protectionEnvelopeId,
    protectionPending: Boolean = this.protectionPending,
    requiresOnlineRecovery: Boolean = this.requiresOnlineRecovery,
): RecoveryDraft = RecoveryDraft(
    accountId, boardId, note, text, marks, board, protectionPending, writeId, requiresOnlineRecovery, protectionEnvelopeId,
)

object DraftSanitizer {
    /** The form a draft is stored and compared in: the board without its notes, since the draft holds its own note. */
    @JvmStatic
    fun trimForStorage(draft: RecoveryDraft): RecoveryDraft =
        if (draft.board.notes.isEmpty()) draft else draft.copy(board = draft.board.copy(notes = emptyList()))
}

fun RecoveryDraft.clearBoardStyles(): RecoveryDraft = DraftSanitizer.trimForStorage(this)

/** A fresh write id: 32 lower-case hex digits, the form DraftStore's file names accept. */
fun randomId(): String = UUID.randomUUID().toString().replace("-", "")
