/*
 * Eight request kinds; their ordinals follow declaration order, so reordering changes them.
 */
package app.board;

public enum NoteRequestType {
    NOTE_LOCK,
    NOTE_READ,
    NOTE_FILES,
    AUTH_EXCHANGE,
    ACCOUNT_READ,
    BOARD_READ,
    FILES_SUMMARY,
    PUSH_REGISTER;
}
