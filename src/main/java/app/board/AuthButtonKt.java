/*
 * File facade of the sign-in and board screens' shared pieces: the keys of the board templates, in
 * the order of the board_templates labels (arrays.xml) that follow the picker title, the
 * composition local of the file loader, and the setters of the screens' remembered flags.
 */
package app.board;

import java.util.List;

public final class AuthButtonKt {
    public static final List boardTemplates = i9.k_2.Q("planner", "tasks", "shopping", "ideas");
    public static final y0.o2_2 localFileLoader = y0.b_2.z(new a0.h1_2(10));

    public static final void setEnabled(y0.w0_2 state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    public static final void setChecked(y0.w0_2 state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    public static final void setToggleValue(y0.w0_2 state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    public static final void setSelected(y0.w0_2 state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    public static final void reset(y0.w0_2 state) {
        state.setValue(Boolean.FALSE);
    }

    public static final void hideDialog(y0.w0_2 state) {
        state.setValue(Boolean.FALSE);
    }

    /**
     * Opens the account's public board in its editor (BoardRefreshTask: the settings' preview
     * button, the board menu's public entry): its draft is loaded (RetryDelayJob kind 2). Nothing
     * says what the two screens' states it is handed hold, so it leaves them as they are.
     */
    public static final void openBoard(BoardEditorViewModel viewModel, y0.w0_2 state, y0.b1_2 page) {
        viewModel.launch(new RetryDelayJob(2, viewModel, null));
    }
}
