/*
 * Zero-argument callback that forwards one note to the board editor view model.
 */
package app.board;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class NoteAction implements w9.a_2 {
    public final int kind;
    public final BoardEditorViewModel viewModel;
    public final Note note;

    public NoteAction(BoardEditorViewModel boardEditorViewModel, Note note, int i) {
        this.kind = i;
        this.viewModel = boardEditorViewModel;
        this.note = note;
    }

    @Override
    public final Object a() {
        // Kind 0 posts a NoteLoader event for the note; any other kind calls requestSync directly.
        int i = this.kind;
        BoardEditorViewModel boardEditorViewModel = this.viewModel;
        switch (i) {
            case 0:
                // getClass() throws NullPointerException when the view model is null, before any
                // event is built.
                boardEditorViewModel.getClass();
                Note note = this.note;
                Intrinsics.checkNotNullParameter(note, "note");
                boardEditorViewModel.onEvent(new NoteLoader(boardEditorViewModel, note, null));
                break;
            default:
                boardEditorViewModel.requestSync(this.note);
                break;
        }
        return Unit.INSTANCE;
    }
}
