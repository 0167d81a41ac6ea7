/*
 * A no-argument callback with two behaviours picked by $r8$classId: 0 runs a sign-in and
 * invitation-join step for the board editor, and any other value runs a typed delete confirmation.
 * Both state holders are read when invoke runs, so the callback acts on current values rather than
 * on those at construction.
 */
package app.board;

import app.boardsync.SessionProvider;
import kotlin.Unit;
import w9.a_2;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmedNoteAction implements a_2 {
    public final int $r8$classId;
    public final y0.w0_2 noteState;
    public final y0.w0_2 visibleState;
    public final BoardEditorViewModel viewModel;

    public ConfirmedNoteAction(BoardEditorViewModel viewModel, y0.w0_2 noteState, y0.w0_2 visibleState, int classId) {
        this.$r8$classId = classId;
        this.viewModel = viewModel;
        this.noteState = noteState;
        this.visibleState = visibleState;
    }

    @Override
    public final Object a() {
        switch (this.$r8$classId) {
            case 0: {
                // When noteState reports not signed in, the only effect is re-enabling the control
                // behind visibleState, and no event is sent.
                if (!((AppState) this.noteState.getValue()).signedIn) {
                    AuthButtonKt.setEnabled(this.visibleState, true);
                    return Unit.INSTANCE;
                }
                BoardEditorViewModel boardEditorViewModel = this.viewModel;
                BoardSession session = ((SessionProvider) boardEditorViewModel.api.authClient).currentSession();
                kotlinx.coroutines.flow.MutableStateFlow noteLoader = boardEditorViewModel.stateFlow;
                // This second check reads the view model's own flow, not noteState. A missing
                // session or a signed-out flow sends AccountCheckLambda instead of joining.
                if (((AppState) noteLoader.getValue()).signedIn && session != null) {
                    String str = ((AppState) noteLoader.getValue()).receivedBoardToken;
                    if (str != null) {
                        long syncTime = boardEditorViewModel.lastSyncTime2;
                        Long l = boardEditorViewModel.cachedTimestamp;
                        // The join runs at most once per lastSyncTime2 value. Because the value is
                        // cached before the event is sent, a second tap with the same sync time,
                        // say 1200 both times, sends nothing.
                        if (l == null || l.longValue() != syncTime) {
                            boardEditorViewModel.cachedTimestamp = syncTime;
                            boardEditorViewModel.onEvent(new JoinInviteCoroutine(syncTime, boardEditorViewModel, session, str, null));
                        }
                    }
                } else {
                    boardEditorViewModel.onEvent(new AccountCheckLambda(1, null));
                }
                return Unit.INSTANCE;
            }
            default: {
                y0.n2_2 confirmationState = this.noteState;
                // Only the exact text DELETE confirms. Any other input, including lowercase,
                // leaves the dialog open and sends nothing.
                if (Intrinsics.areEqual((String) confirmationState.getValue(), "DELETE")) {
                    String value = (String) confirmationState.getValue();
                    BoardEditorViewModel model = this.viewModel;
                    model.onEvent(new DeleteConfirmationLambda(1, model, value, null));
                    AuthButtonKt.hideDialog(this.visibleState);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
