/*
 * Inserts a new board element at a fixed index when invoked, after first recording that index in
 * two state holders and setting confirmedState to true. Kind 0 builds a note whose title and text
 * come from texts entries 0 and 7. Kind 1 builds an image with an empty title and text. Any other
 * kind only updates the states. The board returned by insert is passed to onChange.
 */
package app.board;

import core.KeyValue;
import core.VoidResult;
import functions.Callback0;
import functions.Callback1;
import json.JsonFormat;
import json.JsonValues;
import y0.w0_2;

import java.util.List;

public final class InsertElementAction implements Callback0 {
    public final int index;
    public final int kind;
    public final Callback1 onChange;
    public final BoardDraft board;
    public final List texts;
    public final w0_2 indexState;
    public final w0_2 lastIndexState;
    public final w0_2 confirmedState;

    public InsertElementAction(int index, int kind, Callback1 onChange, BoardDraft board, List texts, w0_2 indexState, w0_2 lastIndexState, w0_2 confirmedState) {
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
    public final Object invoke() {
        // The states are set before any insert, so they change even when kind matches neither
        // case.
        Integer numValueOf = Integer.valueOf(this.index);
        this.indexState.setValue(numValueOf);
        this.lastIndexState.setValue(Integer.valueOf(this.index));
        this.confirmedState.setValue(Boolean.TRUE);
        int kind = this.kind;
        if (kind == 0) {
            Callback1 onChange = this.onChange;
            BoardDraft board = this.board;
            JsonFormat format = LayoutUtils.format;
            int index = this.index;
            // Requires texts to hold at least eight entries. Paper is set to the insert index, so
            // inserting at 3 gives paper 3.
            onChange.invoke(board.insert(index, LayoutUtils.combine(new KeyValue[]{new KeyValue("kind", JsonValues.string("note")), new KeyValue("title", LayoutUtils.fromString((String) this.texts.get(0))), new KeyValue("text", LayoutUtils.fromString((String) this.texts.get(7))), new KeyValue("paper", JsonValues.number(index)), new KeyValue("symbol", JsonValues.string(""))})));
        }
        if (kind == 1) {
            Callback1 onChange2 = this.onChange;
            BoardDraft board2 = this.board;
            JsonFormat format2 = LayoutUtils.format;
            int index2 = this.index;
            onChange2.invoke(board2.insert(index2, LayoutUtils.combine(new KeyValue[]{new KeyValue("kind", JsonValues.string("image")), new KeyValue("title", JsonValues.string("")), new KeyValue("text", JsonValues.string("")), new KeyValue("paper", JsonValues.number(index2)), new KeyValue("symbol", JsonValues.string(""))})));
        }
        return VoidResult.INSTANCE;
    }
}
