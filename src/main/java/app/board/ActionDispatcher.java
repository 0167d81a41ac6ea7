/*
 * Routes one UI action to the editor view model, picking the action by the kind fixed at
 * construction so one class can serve every button. Most kinds call a single model method or post
 * an editor event through onEvent. Kinds 1 and 12 instead rewrite the model's uiState directly,
 * using a retry loop over AppState.copy. Several kinds share a target (6 and 17, 10 and 26, 11 and
 * 21), and any kind outside 0 to 28 falls back to resetState, like kind 3. Every path returns
 * h9.a0_2.a.
 */
package app.board;

/** An action that forwards the click to a method on {@link #model} chosen by {@link #kind}. */
public final class ActionDispatcher implements w9.a_2 {
    public final int kind;
    public final BoardEditorViewModel model;

    public ActionDispatcher(BoardEditorViewModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final Object a() {
        // Events carry a number along with the model: EditorTask gets 1 for kind 0 and 2 for kind
        // 18, and EditorJob gets 1 for kind 7, 4 for kind 19 and 3 for kind 27.
        switch (kind) {
            case 0:
                model.onEvent(new EditorTask(1, model, null));
                break;
            case 1: {
                // Atomically replace the state with a copy that changes only the masked field.
                kotlinx.coroutines.flow.MutableStateFlow uiState = model.stateFlow;
                Object current;
                // The loop re-reads the value each time h rejects the pair, so the copy is always
                // built from the latest state and a write made in between is kept rather than
                // overwritten.
                while (!uiState.compareAndSet(current = uiState.getValue(),
                        AppState.copy((AppState) current, null, false, null, false, false, false, false, false, null, null,
                        false, null, null, null, null, null, null, null, null, null, null, null, null, true, false,
                        false, false, null, null, null, false, false, null, null, false, null, null, null, 0, false,
                        0, null, null, null, null, null, null, null, false, null, null, 0L, false, null, -16777217,
                        8388607))) {
                }
                return h9.a0_2.a;
            }
            case 2:
                model.onEvent(new EditorLoad(model, null));
                break;
            case 3:
                model.resetState();
                break;
            case 4:
                model.syncDraft(true);
                break;
            case 5:
                model.syncDraft(false);
                break;
            case 6:
                model.clearSyncFlags();
                break;
            case 7:
                model.onEvent(new EditorJob(1, model, null));
                break;
            case 8:
                model.pruneCache();
                break;
            case 9:
                model.clearLoading();
                break;
            case 10:
                model.clearPendingFlags();
                break;
            case 11:
                model.resetFlags();
                break;
            case 12: {
                // While the app context reports busy, only the error is cleared and the state is
                // left unmarked. Otherwise the import-finishing marker is written with the same
                // retry pattern as kind 1.
                if (model.appContext.isBusy()) {
                    model.clearError();
                } else {
                    // Atomically mark the import as finishing.
                    kotlinx.coroutines.flow.MutableStateFlow uiState = model.stateFlow;
                    Object current;
                    while (!uiState.compareAndSet(current = uiState.getValue(),
                            AppState.copy((AppState) current, null, false, null, false, false, false, false, false, null, null,
                            false, null, null, null, null, null, null, null, null, null, null, null, null, false,
                            false, false, false, null, null, null, false, false, "IMPORT_FINISHING", null, false,
                            null, null, null, 0, false, 0, null, null, null, null, null, null, null, false, null,
                            null, 0L, false, null, -1, 8388605))) {
                    }
                }
                return h9.a0_2.a;
            }
            case 13:
                model.markSaved();
                break;
            case 14:
                model.resetEditorState();
                break;
            case 15:
                model.markRead();
                break;
            case 16:
                model.onEvent(new EditorFlush(model, null));
                break;
            case 17:
                model.clearSyncFlags();
                break;
            case 18:
                model.onEvent(new EditorTask(2, model, null));
                break;
            case 19:
                model.onEvent(new EditorJob(4, model, null));
                break;
            case 20:
                model.hydrate();
                break;
            case 21:
                model.resetFlags();
                break;
            case 22:
                model.clearErrorFlags();
                break;
            case 23:
                model.markEdited();
                break;
            // Kind 24 hydrates the model before publishing with false, while kind 25 publishes
            // with true and skips hydration.
            case 24:
                model.hydrate();
                model.onEvent(new EditorPublish(model, false, null));
                break;
            case 25:
                model.onEvent(new EditorPublish(model, true, null));
                break;
            case 26:
                model.clearPendingFlags();
                break;
            case 27:
                model.onEvent(new EditorJob(3, model, null));
                break;
            case 28:
                model.toggleZip();
                break;
            default:
                model.resetState();
                break;
        }
        return h9.a0_2.a;
    }
}
