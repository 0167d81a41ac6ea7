/*
 * Names BackupExportKt uses: a record of the backup archive (its kind, "board" or "attachment", and
 * the file holding its payload), the notes' six-colour palette, and the state copy of sanitizeState.
 */
package app.board

import java.io.File

class BackupRecord(@JvmField val kind: String, @JvmField val file: File)

/** The note colours by paper index 0-5; RichTextUtils.colorPalette holds the same six. */
object NoteColors {
    @JvmField
    val palette: List<r1.q_2> = listOf(4294962058L, 4294955485L, 4291422199L, 4294372044L, 4291881412L, 4292858611L)
        .map { r1.q_2(r1.f0_2.d(it)) }
}

/** The state with its selected note and board replaced. */
fun withNoteAndBoard(state: AppState, note: Note?, board: Board?): AppState = state.copy(selected = note, board = board)
