/*
 * Runs one operation on a draft's files for a single key while holding the shared DraftStore.MUTEX,
 * so it never overlaps another holder of that lock. The constructor's kind picks the branch, and
 * every branch gets the key's AtomicFile from store.fileFor and matches sibling files in store.dir
 * by that file's base name plus a dot. The read branches map each ".bak" name onto its path
 * without ".bak", drop duplicates and sort the rest oldest first before reading each one. The
 * result is typed Any?, so a caller must cast it for the kind it asked for.
 */
package app.board

import android.util.AtomicFile
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

// kind 0 deletes a draft and its sidecar files, 1 reads the main file,
// 2 reads the ".alternative" copies, 3 the ".protected" records and
// any other value the ".protected-v2" records.
class FileCleanupJob(
    private val store: DraftStore,
    private val key: String,
    private val kind: Int
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = invokeSuspend()

    suspend fun invokeSuspend(): Any? {
        return DraftStore.MUTEX.withLock {
            when (kind) {
                0 -> {
                    val file = store.fileFor(key)
                    // AtomicFile.delete removes both the base file and its backup, so only the
                    // other sidecar files need matching below.
                    file.delete()
                    File(file.baseFile.path + ".unreadable").delete()
                    // The trailing dot stops longer names from matching: for a base name "a", the
                    // prefix "a." matches "a.alternative" but not "ab.alternative".
                    val prefix = file.baseFile.name + "."
                    store.dir.listFiles().orEmpty().filter { child ->
                        child.name.startsWith(prefix) && listOf(
                            ".alternative",
                            ".alternative.bak",
                            ".protected",
                            ".protected.bak",
                            ".protected-v2",
                            ".protected-v2.bak"
                        ).any { suffix -> child.name.endsWith(suffix) }
                    }.forEach { it.delete() }
                }

                1 ->
                    store.readDecrypted(key, store.fileFor(key))

                2 -> {
                    val prefix = store.fileFor(key).baseFile.name + "."
                    val candidates = store.dir.listFiles().orEmpty()
                        .mapNotNull { child ->
                            when {
                                !child.name.startsWith(prefix) -> null
                                child.name.endsWith(".alternative") -> child
                                // A backup such as "d.alternative.bak" becomes "d.alternative", so
                                // AtomicFile sees one file, and distinctBy merges it with the
                                // plain entry when both exist.
                                child.name.endsWith(".alternative.bak") -> File(child.parentFile, child.name.removeSuffix(".bak"))
                                else -> null
                            }
                        }
                        .distinctBy { it.path }
                        .sortedBy { it.lastModified() }

                    // Nulls from readDecrypted are dropped, so this list can be shorter than
                    // candidates.
                    candidates.mapNotNull { store.readDecrypted(key, AtomicFile(it)) }
                }

                3 -> {
                    val prefix = store.fileFor(key).baseFile.name + "."
                    val candidates = store.dir.listFiles().orEmpty()
                        .filter { child ->
                            child.name.startsWith(prefix) && (child.name.endsWith(".protected") || child.name.endsWith(".protected.bak"))
                        }
                        .map { child ->
                            if (child.name.endsWith(".bak")) File(child.path.removeSuffix(".bak")) else child
                        }
                        .distinctBy { it.path }
                        .sortedBy { it.lastModified() }

                    // Unlike kind 2, map keeps every result, so this list has one entry per
                    // candidate.
                    candidates.map { file -> DraftStore.readRecord(store, key, AtomicFile(file)) }
                }

                else -> {
                    val prefix = store.fileFor(key).baseFile.name + "."
                    val candidates = store.dir.listFiles().orEmpty()
                        .filter { child ->
                            child.name.startsWith(prefix) && (child.name.endsWith(".protected-v2") || child.name.endsWith(".protected-v2.bak"))
                        }
                        .map { child ->
                            if (child.name.endsWith(".bak")) File(child.path.removeSuffix(".bak")) else child
                        }
                        .distinctBy { it.path }
                        .sortedBy { it.lastModified() }

                    candidates.map { file -> DraftStore.readProtectedRecord(store, key, AtomicFile(file)) }
                }
            }
        }
    }
}
