/*
 * Inserts a new board element at a fixed index when invoked, after first recording that index in
 * two state holders and setting confirmedState to true. Kind 0 builds a note whose title and text
 * come from texts entries 0 and 7. Kind 1 builds an image with an empty title and text. Any other
 * kind only updates the states. The board returned by insert is passed to onChange.
 */
package app.board;

import kotlin.Pair;
import kotlin.Unit;
import w9.a_2;
import w9.c_2;
import kotlinx.serialization.json.Json;
import za.n_2;
import y0.w0_2;

import java.util.List;

public final class InsertElementAction implements a_2 {
    public final int index;
    public final int kind;
    public final c_2 onChange;
    public final PublicBoardDraft board;
    public final List texts;
    public final w0_2 indexState;
    public final w0_2 lastIndexState;
    public final w0_2 confirmedState;

    public InsertElementAction(int index, int kind, c_2 onChange, PublicBoardDraft board, List texts, w0_2 indexState, w0_2 lastIndexState, w0_2 confirmedState) {
        this.index = index;
        this.kind = kind;
        this.onChange = onChange;
        this.board = board;
        this.texts = texts;
        this.indexState = indexState;
        this.lastIndexState = lastIndexState;
        this.confirmedState = confirmedState;
    }

    @Override
    public final Object a() {
        // The states are set before any insert, so they change even when kind matches neither
        // case.
        Integer numValueOf = Integer.valueOf(this.index);
        this.indexState.setValue(numValueOf);
        this.lastIndexState.setValue(Integer.valueOf(this.index));
        this.confirmedState.setValue(Boolean.TRUE);
        int kind = this.kind;
        if (kind == 0) {
            c_2 onChange = this.onChange;
            PublicBoardDraft board = this.board;
            Json format = LayoutUtils.defaultFlow;
            int index = this.index;
            // Requires texts to hold at least eight entries. Paper is set to the insert index, so
            // inserting at 3 gives paper 3.
            onChange.invoke(board.withSlot(index, LayoutUtils.combine(new Pair[]{new Pair("kind", n_2.c("note")), new Pair("title", LayoutUtils.fromString((String) this.texts.get(0))), new Pair("text", LayoutUtils.fromString((String) this.texts.get(7))), new Pair("paper", n_2.b(index)), new Pair("symbol", n_2.c(""))})));
        }
        if (kind == 1) {
            c_2 onChange2 = this.onChange;
            PublicBoardDraft board2 = this.board;
            Json format2 = LayoutUtils.defaultFlow;
            int index2 = this.index;
            onChange2.invoke(board2.withSlot(index2, LayoutUtils.combine(new Pair[]{new Pair("kind", n_2.c("image")), new Pair("title", n_2.c("")), new Pair("text", n_2.c("")), new Pair("paper", n_2.b(index2)), new Pair("symbol", n_2.c(""))})));
        }
        return Unit.INSTANCE;
    }
}
