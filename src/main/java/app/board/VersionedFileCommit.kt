/*
 * Performs a compare-and-swap on an account's stored recovery draft, and its undo, under the
 * shared DraftStore.MUTEX so that no other writer can interleave between the reads and the
 * writes. Variant 0 requires the main file to hold expected and the alternative file for next to
 * already hold next. It then backs up expected under a fresh write id and writes next with a new
 * write id into the main file. Other variants put expected back into the main file or, failing
 * that, into its alternative file.
 */
package app.board

import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

/**
 * Runs under the draft store's write lock. Variant 0 commits [next] if the stored drafts are the
 * expected ones; any other variant restores [expected].
 */
internal class VersionedFileCommit(
    private val variant: Int,
    private val expected: RecoveryDraft?,
    private val next: RecoveryDraft?,
    private val store: DraftStore,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = invoke()

    suspend operator fun invoke(): Any? =
        when (variant) {
            0 -> {
                DraftStore.MUTEX.withLock {
                    if (expected != null) {
                        // In variant 0, next must be non-null (!! throws otherwise), and a
                        // non-null expected must share its accountId.
                        require(expected.accountId == next!!.accountId)
                    }

                    val accountId = next!!.accountId
                    val file = store.fileFor(accountId)
                    val existing = store.readDecrypted(accountId, file)

                    if (
                        existing != expected ||
                        store.readDecrypted(accountId, DraftStore.alternativeFile(store, next)) != next
                    ) {
                        // Either mismatch returns null with nothing written, so a lost race can be
                        // told apart from a commit.
                        return@withLock null
                    }

                    if (expected != null) {
                        var backupId: String
                        // New ids are drawn until neither the backup's base file nor its .bak
                        // sibling exists, so the backup never overwrites another draft.
                        do {
                            backupId = randomId()
                        } while (
                            expected
                                .copy(writeId = backupId)
                                .let { draft ->
                                    val backup = DraftStore.alternativeFile(store, draft).baseFile
                                    backup.exists() || File("${backup.path}.bak").exists()
                                }
                            )
                        val backup = expected.copy(writeId = backupId)
                        DraftStore.writeEncrypted(
                            store, backup,
                            DraftStore.alternativeFile(store, backup),
                        )
                    }

                    // The result is this committed copy, with a fresh writeId and protectionEnvelopeId
                    // cleared.
                    val committed = next.copy(writeId = randomId(), protectionEnvelopeId = null)
                    DraftStore.writeEncrypted(store, committed, file)
                    committed
                }
            }

            else -> {
                DraftStore.MUTEX.withLock {
                    // Other variants require a non-null expected, and drafts are compared in
                    // canonical form.
                    val expectedDraft = DraftSanitizer.trimForStorage(expected!!)
                    val accountId = expected.accountId
                    val nextDraft = next?.let(DraftSanitizer::trimForStorage)
                    val current = store.readDecrypted(accountId, store.fileFor(accountId))
                    // The result is true when the main file already holds expected, or held next
                    // and has now been restored.
                    if (current == expectedDraft) {
                        true
                    } else if (current == nextDraft) {
                        DraftStore.writeEncrypted(store, expectedDraft, store.fileFor(accountId))
                        true
                    } else DraftStore.alternativeFile(store, expectedDraft)
                        .let { file ->
                            val alternative = store.readDecrypted(accountId, file)
                            // Otherwise the alternative file must be empty or already hold
                            // expected, or else check throws IllegalStateException. It is written
                            // only when empty, and false reports that the main file was not
                            // restored.
                            check(alternative == null || alternative == expectedDraft) {
                                "Recovery write id collision"
                            }
                            if (alternative == null) {
                                DraftStore.writeEncrypted(store, expectedDraft, file)
                            }
                            false
                        }
                }
            }
        }
}
