/*
 * The steps BoardActionsLambda2 awaits: the local store's tasks (FileCleanupJob's kinds for the
 * signed-in account's drafts, kind 0 the wipe at log-out), the billing sync (the plans' offers,
 * asked of the billing session) and the backup restore of the settings screen's copies-restore;
 * and BoardActionTask2's: the share menu's Copy, the settings screen's copies-backup and the share
 * link it reads from the state.
 */
package app.board

import android.net.Uri
import java.io.File
import app.notes.backup.ImportNotesCoroutine
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/** FileCleanupJob of kind for the account's drafts; nothing without an account. */
open class LocalStoreTask(private val store: DraftStore, private val accountId: String?, private val kind: Int) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        accountId?.let { FileCleanupJob(store, it, kind).invokeSuspend() }
}

/** Deletes the account's drafts and their sidecar files (FileCleanupJob kind 0). */
class LocalStoreWipeTask(store: DraftStore, accountId: String?) : LocalStoreTask(store, accountId, 0)

/** The plans' offers as the billing session lists them (loadProducts, under the session's lock). */
class BillingSyncTask(private val session: BillingSession, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> List<StoreOffer> {
    override suspend fun invoke(scope: CoroutineScope): List<StoreOffer> = loadProducts(session)
}

/**
 * Restores a backup into the open board: the backup file is picked through the activity, staged by
 * ImportNotesCoroutine mode 2 (which refuses anything but a content Uri), then the board's summary
 * is evicted and the boards reloaded, as AccountActions type 2 does with a file it is given.
 * Nothing is restored when no file is picked.
 */
class RefreshTask(private val viewModel: BoardEditorViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend () -> Unit {
    override suspend fun invoke() {
        val board = viewModel.stateFlow.value.board ?: throw AppException("BOARD_REQUIRED")
        val host = viewModel.backupHost
        val picked = CompletableDeferred<Uri?>()
        withContext(Dispatchers.Main) {
            host.activity.pendingPickResult = picked
            host.activity.pickLauncher.launch("application/vnd.almedor.backup")
        }
        val uri = picked.await() ?: return
        // The board as the server holds it now: the import names it by its title, which another device may have changed since.
        ImportNotesCoroutine(2, host, uri.toString(), viewModel.boardRepository.fetchBoard(board.id))()
        viewModel.boardRepository.invalidateSummary(null)
        viewModel.recoverDrafts()
    }
}

/** The share menu's Copy: the selected note's text, as the editor holds it, goes to the clipboard. */
class ShareMenuTask(private val viewModel: BoardEditorViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend () -> Unit {
    override suspend fun invoke() {
        val state = viewModel.stateFlow.value
        val note = state.selected ?: return
        // A protected note's text is marked sensitive, so clipboard previews hide it.
        viewModel.backupHost.updateNoteState(state.draft, note.protectedEnvelope != null)
    }
}

/**
 * The settings screen's copies-backup (kind 0): the account's boards as the server holds them, one
 * board record each, written as one archive (BackupExportKt.writeBackup, which readBackup takes
 * back) and offered through the send chooser (BackupTransfer case 0).
 */
class BoardMenuTask(
    @Suppress("unused") private val kind: Int,
    private val viewModel: BoardEditorViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val host = viewModel.backupHost
        val boards = viewModel.boardRepository.loadBoards().map { viewModel.boardRepository.loadBoard(it.id) }
        if (boards.isEmpty()) throw AppException("BOARD_REQUIRED")
        val uri = withContext(Dispatchers.IO) {
            val records = ArrayList<BackupRecord>()
            boards.forEachIndexed { i, board ->
                // A note's files go in as attachment records, named by entry in its attachments (with their compression: a voice recording's), so the restore uploads them back.
                val notes = board.notes.map { note ->
                    val files = viewModel.api.request("files/notes/" + note.id).getValue("files").jsonArray.map { it.jsonObject }
                    note.copy(attachments = JsonArray(note.attachments + files.map { file ->
                        val bytes = viewModel.api.downloadFile("files/" + file.getValue("id").jsonPrimitive.content)
                        records += BackupRecord("attachment", File(host.activity.cacheDir, "backup-file-${records.size}").apply { writeBytes(bytes) })
                        jsonObjectOf("kind" to JsonPrimitive("file"), "name" to file["name"], "type" to file["type"],
                            "entry" to JsonPrimitive(records.size - 1), "size" to JsonPrimitive(bytes.size), "compression" to file["compression"])
                    }))
                }
                records += BackupRecord("board", File(host.activity.cacheDir, "backup-board-$i.json").apply {
                    writeText(JsonCodec.json.encodeToString(Board.serializer(), board.copy(notes = notes)))
                })
            }
            val archive = File(host.activity.cacheDir, "backup.bak")
            BackupExportKt.writeBackup(records, archive)
            NoteExporter.exportFile(host, "AlmeDor-copia.bak", archive.readBytes()).also {
                records.forEach { it.file.delete() }
                archive.delete()
            }
        }
        withContext(Dispatchers.Main) { BackupTransfer(host, uri, null, 0).run(Unit) }
    }
}

/** The selected note's share link as the state holds it: its id. */
class LinkInfo(@JvmField val link: String?)
