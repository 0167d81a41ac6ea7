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
}
