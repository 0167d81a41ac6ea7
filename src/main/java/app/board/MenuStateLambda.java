/*
 * Holds one of three no-argument actions, selected by kind and fixed by whichever constructor was
 * used. Kind 0 clears two text states and moves a step index forward without passing the end. Kind
 * 1 sends a paper setting built from a position. Kind 2 snaps a text offset to a word bound on one
 * tracked line. primary, secondary and tertiary change type with kind and are cast back inside a.
 */
package app.board;

import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class MenuStateLambda implements w9.a_2 {
    public final int kind;
    /**
     * Step index for kind 0, line position for kind 1, and text offset for kind 2.
     */
    public final int position;
    /**
     * Step count for kind 0, a value passed to insertItem for kind 1, and the offset compared
     * with the word bounds for kind 2.
     */
    public final int limit;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    public MenuStateLambda(t0.v_2 primary, int position, int limit, t0.n0_2 secondary, h9.g_2 tertiary) {
        this.kind = 2;
        this.primary = primary;
        this.position = position;
        this.limit = limit;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    public MenuStateLambda(int position, w9.c_2 primary, PublicBoardDraft secondary, int limit, JsonObject tertiary) {
        this.kind = 1;
        this.position = position;
        this.primary = primary;
        this.secondary = secondary;
        this.limit = limit;
        this.tertiary = tertiary;
    }

    public MenuStateLambda(int position, int limit, y0.w0_2 primary, y0.w0_2 secondary, y0.w0_2 tertiary) {
        this.kind = 0;
        this.position = position;
        this.limit = limit;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override
    public final Object a() {
        int kind = this.kind;
        kotlin.Unit unit = h9.a0_2.a;
        int limit = this.limit;
        Object tertiary = this.tertiary;
        Object secondary = this.secondary;
        int position = this.position;
        Object primary = this.primary;
        switch (kind) {
            case 0:
                {
                    y0.w0_2 currentText = (y0.w0_2) primary;
                    y0.w0_2 text = (y0.w0_2) secondary;
                    y0.w0_2 current = (y0.w0_2) tertiary;
                    currentText.setValue("");
                    text.setValue("");
                    int next = position + 1;
                    int last = limit - 1;
                    // Example: position 2 with limit 4 gives 3. Position 3 gives next 4, which is
                    // above last 3, so the result stays 3. With limit 0 the stored value is -1.
                    current.setValue(next > last ? last : next);
                    return unit;
                }
            case 1:
                {
                    w9.c_2 onUpdate = (w9.c_2) primary;
                    PublicBoardDraft publicBoardDraft = (PublicBoardDraft) secondary;
                    JsonObject note = (JsonObject) tertiary;
                    // za.n_2.b turns position into the value sent under the key paper, together
                    // with limit and note.
                    JsonPrimitive line = za.n_2.b(position);
                    BoardStrings.insertItem(onUpdate, publicBoardDraft, this.limit, note, "paper", line);
                    return unit;
                }
            default:
                {
                    t0.v_2 selectionLayout = (t0.v_2) primary;
                    t0.n0_2 selection = (t0.n0_2) secondary;
                    // Tracked line index, read from the lazy value held in tertiary.
                    int lineIndex = ((Number) ((h9.g_2) tertiary).getValue()).intValue();
                    boolean startHandle = selection.a();
                    boolean crossed = selection.k() == t0.k_2.CROSSED;
                    long wordRange = selectionLayout.f.j(position);
                    u2.i0_2 layoutResult = selectionLayout.f;
                    u2.n_2 paragraphs = layoutResult.b;
                    int rangeConstant = u2.k0_2.c;
                    // wordRange packs the word start in its upper 32 bits and the end in its lower
                    // 32 bits.
                    int start = (int) (wordRange >> 32);
                    int startLine = paragraphs.d(start);
                    int lineCount = paragraphs.f;
                    // Clamp the word's start and end to the tracked line
                    if (startLine != lineIndex) {
                        // A tracked line past the last line falls back to the last line.
                        if (lineIndex >= lineCount) {
                            start = layoutResult.g(lineCount - 1);
                        } else {
                            start = layoutResult.g(lineIndex);
                        }
                    }
                    int end = (int) (wordRange & 0xffffffffL);
                    if (paragraphs.d(end) != lineIndex) {
                        if (lineIndex >= lineCount) {
                            end = paragraphs.c(lineCount - 1, false);
                        } else {
                            end = paragraphs.c(lineIndex, false);
                        }
                    }
                    // If the start equals limit the end is used, and if the end equals limit the
                    // start is used. Otherwise, when startHandle XOR crossed is true the end is
                    // chosen only if position is past it; when it is false, the end is chosen once
                    // position reaches start. Example: start 4, end 9, limit 7, startHandle true,
                    // not crossed, position 12 gives end 9.
                    return start == limit ? selectionLayout.a(end) : end == limit ? selectionLayout.a(start)
                            : selectionLayout.a((startHandle ^ crossed ? position > end : position >= start) ? end : start);
                }
        }
    }
}
