/*
 * The notes offered for replacement when a received note finds its board full
 * (AppState.replaceCandidates, BOARD_FULL_REPLACE: "Choose the note to replace"); the preview reads
 * them as boards, and each becomes a replace-<id> button (BoardContentLambda2 kind 1).
 */
package app.board;

import java.util.List;

public final class BoardList {
    public final List boards;

    public BoardList(List boards) {
        this.boards = boards;
    }
}
