/*
 * What the view model last wrote as a protected draft: the account, board, draft note, its
 * creation time, the save time and the private-key envelope, under a revision that each write
 * renews.
 */
package app.board

data class DraftKey(
    val accountId: String,
    val boardId: String,
    val draftNoteId: String,
    val createdAt: Long,
    val savedAt: String,
    val encKeyPrivateEnvelope: Envelope,
    val revision: String,
) {
    companion object {
        /** The same key under another revision. */
        fun withRevision(key: DraftKey, revision: String): DraftKey = key.copy(revision = revision)
    }
}
