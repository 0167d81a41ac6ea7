/*
 * Runs one editor action, picked by mode, against a BoardEditorViewModel and its string argument.
 * Modes 0 and 1 forward an EditorActionBlock event. Modes 2 and above replace one AppState field
 * through a compare-and-set loop and then save preferences.
 */
package app.board;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class DraftMutation implements Function0, w9.a_2 {
    public final int mode;
    public final BoardEditorViewModel viewModel;
    public final String argument;

    public DraftMutation(BoardEditorViewModel viewModel, String argument, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.argument = argument;
    }

    /** As the click its screens cast it to (DraftScreenContent's language choice). */
    @Override
    public final Object a() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                BoardEditorViewModel viewModel = this.viewModel;
                String argument = this.argument;
                // Mode 0 sends block code 4 and mode 1 sends code 0, each with the view model and
                // argument.
                viewModel.onEvent(new AccountActions(4, viewModel, argument, null));
                break;
            }
            case 1: {
                BoardEditorViewModel viewModel = this.viewModel;
                String argument = this.argument;
                viewModel.onEvent(new AccountActions(0, viewModel, argument, null));
                break;
            }
            case 2: {
                BoardEditorViewModel viewModel = this.viewModel;
                String argument = this.argument;
                // An argument outside LanguageCodes.codes is ignored without error, and
                // nothing is saved.
                if (LanguageCodes.codes.contains(argument)) {
                    MutableStateFlow stateFlow = viewModel.stateFlow;
                    Object value;
                    AppState state;
                    // Retries when another writer changed the flow between getValue and
                    // compareAndSet, so the copy is always built from the current state and no
                    // concurrent update is lost.
                    do {
                        value = stateFlow.getValue();
                        state = (AppState) value;
                    } while (!stateFlow.compareAndSet(value, AppState.copy(state, null, false, null, false, false, false, false, false, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, false, false, false, false, null, null, null, false, false, null, argument, false, null, null, null, 0, false, 0, null, null, null, null, null, null, null, false, null, null, 0L, false, null, -1, 8388603)));
                    viewModel.savePreferences();
                }
                return Unit.INSTANCE;
            }
            default: {
                BoardEditorViewModel viewModel = this.viewModel;
                String argument = this.argument;
                // Any value other than "private" or "shared" throws IllegalArgumentException
                // before the state is touched.
                if (!i9.x_2.U(new String[]{"private", "shared"}).contains(argument)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                MutableStateFlow stateFlow = viewModel.stateFlow;
                Object value;
                AppState state;
                do {
                    value = stateFlow.getValue();
                    // Here the first mask, -1025, clears bit value 1024, which is the slot that
                    // takes the value built from state.boardHelpOff and argument.
                    state = (AppState) value;
                } while (!stateFlow.compareAndSet(value, AppState.copy(state, null, false, null, false, false, false, false, false, null, i9.x_2.T(state.boardHelpOff, argument), false, null, null, null, null, null, null, null, null, null, null, null, null, false, false, false, false, null, null, null, false, false, null, null, false, null, null, null, 0, false, 0, null, null, null, null, null, null, null, false, null, null, 0L, false, null, -1025, 8388607)));
                viewModel.savePreferences();
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
