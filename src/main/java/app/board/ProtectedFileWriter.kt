/*
 * Writes or deletes one protected record file for an account, choosing the action from the
 * variant. Both actions hold DraftStore.MUTEX. They build the same file name from the base name of
 * the account's store file, the write id and a fixed suffix. Writing is idempotent: if a file
 * already exists with an equal record, nothing is rewritten. If it holds a different record, the
 * write fails. Removal deletes the file only when its stored record equals the input.
 */
package app.board

import android.util.AtomicFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock
import java.io.File

internal class ProtectedFileWriter(
    private val variant: Int,
    private val input: SealedProtectedRecoveryV2,
    private val storage: DraftStore
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    /**
     * Any nonzero variant writes the file. Only zero removes it.
     */
    suspend fun run() {
        if (variant != 0) {
            writeProtectedFile()
        } else {
            removeProtectedFile()
        }
    }

    private suspend fun writeProtectedFile() {
        // Removal takes the same lock, so within this process no other write or removal can run
        // between the existence check and the commit.
        DraftStore.MUTEX.withLock {
            val accountId = input.accountId
            val writeId = input.writeId
            // Any failed field check throws IllegalArgumentException before a file is named or
            // touched.
            require(
                input.version == 2 &&
                    accountId.isNotBlank() &&
                    accountId.length <= 256 &&
                    input.boardId.isNotBlank() &&
                    input.noteId.isNotBlank() &&
                    input.privateKeyEnvelope.ciphertext.isNotBlank()
            )
            // The write id must be exactly 32 lowercase hex characters. It therefore cannot put a
            // path separator into the file name.
            require(Regex("[0-9a-f]{32}").matches(writeId))
            val file = AtomicFile(
                File(
                    storage.dir,
                    storage.fileFor(accountId).baseFile.name + "." + writeId + ".protected-v2"
                )
            )
            val payload = JsonCodec.json.encodeToString(SealedProtectedRecoveryV2.Companion.serializer(), input)
                .toByteArray(Charsets.UTF_8)
            try {
                // The limit is 20 × 1024 × 1024 = 20,971,520 bytes. It is checked inside the try,
                // so the payload is still zeroed when the check fails.
                require(payload.size <= 20 * 1024 * 1024)
                // AtomicFile may leave a ".bak" backup, so either file counts as an earlier write.
                // Repeating the same record returns without writing. A different record under the
                // same id throws IllegalStateException.
                if (file.baseFile.exists() || File(file.baseFile.path + ".bak").exists()) {
                    val stored = DraftStore.readProtectedRecord(storage, accountId, file)
                    check(stored == input) { "Protected V2 write id collision" }
                    return@withLock
                }
                // The write is committed only by finishWrite. On any Exception, failWrite discards
                // the partial output and the error is rethrown.
                val stream = file.startWrite()
                try {
                    stream.write(payload)
                    file.finishWrite(stream)
                } catch (throwable: Exception) {
                    file.failWrite(stream)
                    throw throwable
                }
            } finally {
                // Wipe the serialized record from memory.
                payload.fill(0)
            }
        }
    }

    private suspend fun removeProtectedFile() {
        DraftStore.MUTEX.withLock {
            val accountId = input.accountId
            val writeId = input.writeId
            // Removal validates only the write id format, not the record's other fields.
            require(Regex("[0-9a-f]{32}").matches(writeId))
            val file = AtomicFile(
                File(
                    storage.dir,
                    storage.fileFor(accountId).baseFile.name + "." + writeId + ".protected-v2"
                )
            )
            // A stale or mismatched removal request cannot delete a file written with different
            // content under the same id.
            if ((file.baseFile.exists() || File(file.baseFile.path + ".bak").exists()) &&
                DraftStore.readProtectedRecord(storage, accountId, file) == input
            ) {
                file.delete()
            }
        }
    }
}
