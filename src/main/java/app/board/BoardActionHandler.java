/*
 * Single-argument callback that turns a UI value into a BoardEditorViewModel action, with kind
 * selecting the action. Kinds 0 to 2 wrap the argument in a job object and pass it to onEvent.
 * Kind 3 first reads the received note, counters and current session, and the default kind sets
 * the device type directly. Every path returns Unit.
 */
package app.board;

import app.boardsync.SessionProvider;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BoardActionHandler implements w9.c_2 {
    /**
     * Kind 0 expects an Integer; kinds 1, 2, 3 and the default expect a non-null String and throw
     * if it is null.
     */
    public final int kind;
    public final BoardEditorViewModel viewModel;

    public BoardActionHandler(BoardEditorViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    /** BoardContentLambda2 kind 1 hands kind 3 on as the report's w9.c_2. */
    @Override
    public final Object g(Object obj) {
        return invoke(obj);
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                int index = (Integer) obj;
                BoardEditorViewModel boardEditorViewModel = this.viewModel;
                // getClass() here only makes a null view model fail immediately with
                // NullPointerException.
                boardEditorViewModel.getClass();
                boardEditorViewModel.onEvent(new DraftRecovery(index, boardEditorViewModel, null));
                break;
            case 1:
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                BoardEditorViewModel boardEditorViewModel2 = this.viewModel;
                boardEditorViewModel2.getClass();
                boardEditorViewModel2.onEvent(new DraftRecoveryCoroutine(boardEditorViewModel2, it, null));
                break;
            case 2:
                String it2 = (String) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                BoardEditorViewModel boardEditorViewModel3 = this.viewModel;
                boardEditorViewModel3.getClass();
                boardEditorViewModel3.onEvent(new AccountActions(6, boardEditorViewModel3, it2, null));
                break;
            case 3:
                String it3 = (String) obj;
                Intrinsics.checkNotNullParameter(it3, "it");
                BoardEditorViewModel boardEditorViewModel4 = this.viewModel;
                boardEditorViewModel4.getClass();
                // With no received note in the current state, the report is dropped and onEvent is
                // never called.
                ReceivedNote received = ((AppState) boardEditorViewModel4.stateFlow.getValue()).received;
                if (received != null) {
                    // formatCount and generation are copied as primitives at call time, and the
                    // session is fetched now, so the job gets the values that held when the
                    // callback ran.
                    long formatCount = boardEditorViewModel4.formatCount;
                    int generation = boardEditorViewModel4.generation;
                    BoardSession session = ((SessionProvider) boardEditorViewModel4.api.authClient).currentSession();
                    boardEditorViewModel4.onEvent(new ContentReportJob(it3, received, boardEditorViewModel4, formatCount, generation, session, null));
                }
                return Unit.INSTANCE;
            default:
                String it4 = (String) obj;
                Intrinsics.checkNotNullParameter(it4, "it");
                // This path changes the view model synchronously instead of posting an event.
                this.viewModel.setDeviceType(it4);
                break;
        }
        return Unit.INSTANCE;
    }
}
