/*
 * Runs one of two suspendable actions, and the constructor used fixes which one through mode.
 * Every call of f first makes a fresh copy with n and then runs q on that copy, so this object's
 * fields act only as a template. Mode 0 reacts to whether AppState is signed in: it either
 * disables the screen and refreshes BoardEditorViewModel or closes a dialog. Mode 1 passes two new
 * tasks, together with the scope value received in f, to ia.y_2.y.
 */
package app.board;

public final class NoteSyncAction extends n9.i implements w9.e_2 {
    public final int mode;
    /**
     * Not final because mode 1 sets it in n to the value f receives; in mode 0 it holds the
     * BoardEditorViewModel from the constructor.
     */
    public Object scope;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public NoteSyncAction(BoardEditorViewModel boardEditorViewModel, w9.g_2 callback, y0.w0_2 appState, y0.w0_2 enabledState, y0.w0_2 dialogState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.mode = 0;
        this.scope = boardEditorViewModel;
        this.first = callback;
        this.second = appState;
        this.third = enabledState;
        this.fourth = dialogState;
    }

    @Override
    public final Object f(Object value, Object continuation) {
        switch (this.mode) {
            case 0:
                NoteSyncAction action = (NoteSyncAction) n((kotlinx.coroutines.CoroutineScope) value, (kotlin.coroutines.Continuation) continuation);
                kotlin.Unit unit = h9.a0_2.a;
                action.q(unit);
                return unit;
            default:
                return ((NoteSyncAction) n((kotlinx.coroutines.CoroutineScope) value, (kotlin.coroutines.Continuation) continuation)).q(h9.a0_2.a);
        }
    }

    @Override
    public final kotlin.coroutines.Continuation n(Object value, kotlin.coroutines.Continuation continuation) {
        switch (this.mode) {
            case 0:
                // Mode 0 ignores value and only copies its five references, together with the new
                // continuation.
                return new NoteSyncAction((BoardEditorViewModel) this.scope, (w9.g_2) this.first, (y0.w0_2) this.second, (y0.w0_2) this.third, (y0.w0_2) this.fourth, continuation);
            default:
                NoteSyncAction noteSyncAction = new NoteSyncAction((f0.e_2) this.first, (j2.e1_2) this.second, (d2.d_2) this.third, (c0.o) this.fourth, continuation);
                noteSyncAction.scope = value;
                return noteSyncAction;
        }
    }

    @Override
    public final Object q(Object result) {
        switch (this.mode) {
            case 0:
                y0.w0_2 dialogState = (y0.w0_2) this.fourth;
                BoardEditorViewModel boardEditorViewModel = (BoardEditorViewModel) this.scope;
                h9.a_2.f(result);
                y0.n2_2 appState = (y0.w0_2) this.second;
                Object labels = AuthButtonKt.labelsByLanguage;
                // When signed in, the enabled state is set to false and then bumpVersion(true)
                // runs. A reload with argument 3 follows only if a callback was given, and the
                // dialog state is not touched.
                if (((AppState) appState.getValue()).signedIn) {
                    AuthButtonKt.setEnabled((y0.w0_2) this.third, false);
                    boardEditorViewModel.bumpVersion(true);
                    if ((w9.g_2) this.first != null) {
                        BoardEditorViewModel.reload(boardEditorViewModel, null, 3);
                    }
                } else {
                    // When signed out, the store is reset only if the dialog was showing, so a
                    // closed dialog never causes a reset; either way the dialog ends false.
                    if (((Boolean) dialogState.getValue()).booleanValue()) {
                        dialogState.setValue(Boolean.FALSE);
                        boardEditorViewModel.store.restart();
                    }
                    dialogState.setValue(Boolean.FALSE);
                }
                return h9.a0_2.a;
            default:
                h9.a_2.f(result);
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
                ia.y_2.y(coroutineScope, null, null, new e4.s_2((f0.e_2) this.first, (j2.e1_2) this.second, (d2.d_2) this.third, null, 5), 3);
                // The first task is passed with first, second and third, the second with first and
                // fourth; q returns the result of the second call only.
                return ia.y_2.y(coroutineScope, null, null, new e0.f_2((f0.e_2) this.first, (c0.o) this.fourth, null, 7), 3);
        }
    }

    public NoteSyncAction(f0.e_2 first, j2.e1_2 second, d2.d_2 third, c0.o fourth, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.mode = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
