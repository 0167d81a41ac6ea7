/*
 * The editor's share menu's exports (DropdownMenuContent2 mode 1, each a c0.o kind 4 over its extension, labelled "Send a
 * copy" for json and "Share image" for png): the selected note alone, as NoteExporter.exportNote exports it, offered to
 * the share sheet.
 */
package app.board

class NoteExportShare(private val model: BoardEditorViewModel, private val format: String) : suspend () -> Unit {
    override suspend fun invoke() {
        val note = model.stateFlow.value.selected ?: return
        model.appContext.exportNote(note, true, format)
    }
}
