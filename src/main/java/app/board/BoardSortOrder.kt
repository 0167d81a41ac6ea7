/*
 * How a board's notes are ordered: the six choices of the sort menu, in the order of
 * Translations.sortLabels (whose entry 0 is the heading). The view model keeps one per board and
 * stores it under "boardOrder:<id>" by its name.
 */
package app.board

enum class BoardSortOrder {
    NOTE_NUMBER,
    EDITED_NEWEST,
    EDITED_OLDEST,
    CREATED_NEWEST,
    CREATED_OLDEST,
    FAVORITES_FIRST,
}
