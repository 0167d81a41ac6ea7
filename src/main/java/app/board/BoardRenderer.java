/*
 * Wraps a NoteEditor call as a two-argument callback so the composer host can run it again. Every
 * argument except the composer and the change flags is captured at construction and replayed
 * unchanged on each invocation.
 */
package app.board;

import java.util.List;
import java.util.Map;

public final class BoardRenderer implements w9.e_2 {
    public final BoardEditorViewModel viewModel;
    public final AppState uiState;
    public final List extras;
    public final k1.r_2 theme;
    public final Map commandHandler;
    public final boolean foregroundActive;
    public final w9.a_2 pressedIndex;
    public final int extraPage;
    public final int canSave;

    public BoardRenderer(BoardEditorViewModel viewModel, AppState uiState, List extras, k1.r_2 theme, Map commandHandler, boolean foregroundActive, w9.a_2 pressedIndex, int extraPage, int canSave) {
        this.viewModel = viewModel;
        this.uiState = uiState;
        this.extras = extras;
        this.theme = theme;
        this.commandHandler = commandHandler;
        this.foregroundActive = foregroundActive;
        this.pressedIndex = pressedIndex;
        this.extraPage = extraPage;
        this.canSave = canSave;
    }

    @Override
    public final Object f(Object p0, Object p1) {
        y0.r_2 composer = (y0.r_2)p0;
        ((Integer) p1).getClass();
        // The second argument must be a non-null Integer, because getClass throws
        // NullPointerException otherwise, but its value is never used. The stored extraPage is
        // ORed with 1 before going through ComposeFlags.updateChanged, so 4 becomes 5.
        BoardPagerKt.NoteEditor(this.viewModel, this.uiState, this.extras, this.theme, this.commandHandler, this.foregroundActive, this.pressedIndex, composer, y0.b_2.B(this.extraPage | 1), this.canSave);
        return h9.a0_2.a;
    }
}
