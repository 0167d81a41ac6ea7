/*
 * Runs one of two click handlers. Each first clears a flag on the note editor state and then calls
 * AuthButtonKt.openBoard with the view model, the password state and the busy-change launcher.
 * actionId 0 clears the flag through setEnabled and any other value through setChecked. The
 * openBoard step is identical in both cases.
 */
package app.board;

import y0.b1_2;
import y0.w0_2;
import w9.a_2;
import kotlin.Unit;

public final class BoardRefreshTask implements a_2 {
    public final int actionId;
    public final w0_2 noteEditorState;
    public final BoardEditorViewModel viewModel;
    public final w0_2 passwordState;
    public final b1_2 onBusyChanged;


    public BoardRefreshTask(w0_2 noteEditorState, BoardEditorViewModel viewModel, w0_2 passwordState, b1_2 onBusyChanged, int actionId) {
        this.actionId = actionId;
        this.noteEditorState = noteEditorState;
        this.viewModel = viewModel;
        this.passwordState = passwordState;
        this.onBusyChanged = onBusyChanged;
    }

    @Override
    public final Object a() {
        switch (this.actionId) {
            case 0:
                AuthButtonKt.setEnabled(this.noteEditorState, false);
                AuthButtonKt.openBoard(this.viewModel, this.passwordState, this.onBusyChanged);
                return Unit.INSTANCE;
            default:
                AuthButtonKt.setChecked(this.noteEditorState, false);
                AuthButtonKt.openBoard(this.viewModel, this.passwordState, this.onBusyChanged);
                return Unit.INSTANCE;
        }
    }
}
