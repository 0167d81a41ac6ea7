/*
 * The share menu's exports (DropdownMenuContent2 mode 1, each a c0.o kind 4 over its extension):
 * the open board as JSON (NoteExporter.buildExportPayload, each note with its files) or as PNG
 * (NoteExporter.persist, its notes drawn as cards), written to the exports folder and offered to
 * the share sheet as that type (ShareCoroutine kind 5) as the signed-in account.
 */
package app.board

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BoardExportShare(private val model: BoardEditorViewModel, private val format: String) : suspend () -> Unit {
    override suspend fun invoke() {
        val board = model.stateFlow.value.board ?: throw AppException("BOARD_REQUIRED")
        val host = model.appContext
        val session = model.api.requireSession()
        val uri = if (format == "png") host.persist(board, false) else withContext(Dispatchers.IO) {
            NoteExporter.exportFile(host, "AlmeDor-pizarra.json", host.buildExportPayload(board, session).toString().toByteArray())
        }
        ShareCoroutine(host, format, uri, session)(null)
    }
}
