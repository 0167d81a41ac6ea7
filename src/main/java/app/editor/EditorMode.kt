/*
 * What the board editor is doing with the open board: Idle while it only shows it (a board reopened
 * fresh starts so).
 */
package app.editor

enum class EditorMode { Idle }
