/*
 * File facade of the board pager: the composition locals that the settings root provides (the
 * board style, the note style and the language lists), the label of the draft and sign-in line,
 * the readers of the remembered UI state and text, and the setters of the screens' flags.
 */
package app.board;

public final class BoardPagerKt {
    public static final y0.o2_2 LocalBoardStyle = y0.b_2.z(new a0.h1_2(11));
    public static final y0.o2_2 LocalNoteStyle = y0.b_2.z(new a0.h1_2(12));
    public static final y0.o2_2 LocalLanguageLists = y0.b_2.z(new a0.h1_2(13));

    public static final AppState getSettings(y0.w0_2 state) {
        return (AppState) state.getValue();
    }

    public static final String readText(y0.w0_2 state) {
        return (String) state.getValue();
    }

    public static final void setSelected(y0.w0_2 state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    public static final void setEnabled(y0.w0_2 state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    public static final void setChecked(y0.w0_2 state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    public static final void setMenuExpanded(y0.w0_2 state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    public static final void reset(y0.w0_2 state) {
        state.setValue(Boolean.FALSE);
    }

    /** One line of text, the label given. */
    public static final void showDraftLabel(String text, y0.r_2 composer, int changed) {
        composer.b0(-1530246718);
        int flags = changed | (composer.f(text) ? 4 : 2);
        if (composer.S(flags & 1, (flags & 3) != 2)) {
            v0.j3_2.b(text, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, flags & 14, 0, 131070);
        } else {
            composer.V();
        }
        y0.p1_2 scope = composer.u();
        if (scope != null) {
            scope.d = (restartComposer, restartChanged) -> {
                showDraftLabel(text, (y0.r_2) restartComposer, y0.b_2.B(changed | 1));
                return h9.a0_2.a;
            };
        }
    }
}
