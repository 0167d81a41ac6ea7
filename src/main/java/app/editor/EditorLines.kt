/*
 * The lines the editor shows for the open note's text; empty when the editor is cleared.
 */
package app.editor

data class EditorLines(@JvmField val lines: List<String>)
