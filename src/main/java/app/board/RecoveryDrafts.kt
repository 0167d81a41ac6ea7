/*
 * The recovery draft's helpers: Kotlin's copy(...) of the Java RecoveryDraft, the stored form of a
 * draft (DraftSanitizer.trimForStorage, which the view model calls clearBoardStyles), the
 * 32-hex-digit write ids that DraftStore's file names require, and the DraftStore calls the view
 * model makes under other names (remove, and the two record queries it called BoardDao's).
 */
package app.board

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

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
    /**
     * The form a draft is stored and compared in: its board holds only the draft's own note, as
     * the view model's snapshots build it; its note has no file and voice counts, which the draft
     * file (Note's serializer) does not keep, so a stored draft compares equal to the one written.
     */
    @JvmStatic
    fun trimForStorage(draft: RecoveryDraft): RecoveryDraft {
        val note = draft.note.copy(fileCount = 0, voiceCount = 0)
        return if (draft.note == note && draft.board.notes == listOf(note)) draft else draft.copy(note = note, board = draft.board.copy(notes = listOf(note)))
    }
}

fun RecoveryDraft.clearBoardStyles(): RecoveryDraft = DraftSanitizer.trimForStorage(this)

/** A fresh write id: 32 lower-case hex digits, the form DraftStore's file names accept (BackupExportKt.randomId). */
fun randomId(): String = BackupExportKt.randomId()

/**
 * Deletes this draft where the store holds it: the account's main file and the draft's
 * alternative file, each only while it still holds this draft, so a newer draft stays.
 */
suspend fun DraftStore.remove(draft: RecoveryDraft) {
    val stored = DraftSanitizer.trimForStorage(draft)
    withContext(Dispatchers.IO) {
        DraftStore.MUTEX.withLock {
            for (file in listOf(fileFor(draft.accountId), DraftStore.alternativeFile(this@remove, draft))) {
                if (readDecrypted(draft.accountId, file) == stored) file.delete()
            }
        }
    }
}

/** The account's sealed protected records (the .protected files), oldest first. */
@Suppress("UNCHECKED_CAST")
suspend fun DraftStore.queryForUser(accountId: String): List<SealedProtectedRecovery> =
    withContext(Dispatchers.IO) { FileCleanupJob(this@queryForUser, accountId, 3).invokeSuspend() as List<SealedProtectedRecovery> }

/** The account's version-2 protected records (the .protected-v2 files), oldest first. */
@Suppress("UNCHECKED_CAST")
suspend fun DraftStore.recoveryV2QueryForUser(accountId: String): List<SealedProtectedRecoveryV2> =
    withContext(Dispatchers.IO) { FileCleanupJob(this@recoveryV2QueryForUser, accountId, 4).invokeSuspend() as List<SealedProtectedRecoveryV2> }

/** The account's alternative drafts (the .alternative files), oldest first. */
@Suppress("UNCHECKED_CAST")
suspend fun DraftStore.loadDrafts(accountId: String): List<RecoveryDraft> =
    withContext(Dispatchers.IO) { FileCleanupJob(this@loadDrafts, accountId, 2).invokeSuspend() as List<RecoveryDraft> }

/**
 * Makes the alternative draft the account's draft in place of expected, the one read before
 * (VersionedFileCommit's commit): the draft as stored, or null when either file changed meanwhile.
 */
suspend fun DraftStore.saveDraft(expected: RecoveryDraft?, draft: RecoveryDraft): RecoveryDraft? =
    VersionedFileCommit(0, expected, draft, this)() as RecoveryDraft?
