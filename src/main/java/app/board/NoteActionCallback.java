/*
 * Runs one of several note actions from a single no-argument callback, with the action picked by
 * kind when the callback is built. Kind 0 stores a ProtectedNoteRequest, or null, into state.
 * Kinds 1 and 2 set state to false, toggle the note's id in the archived or favorites set of the
 * view model's AppState, and then save preferences. Any other kind collapses the menu through
 * state and asks the view model to sync the note. The type of value written into state therefore
 * depends on kind.
 */
package app.board;

import app.boardsync.SessionProvider;
import kotlin.Unit;
import kotlin.collections.SetsKt;
import java.util.Set;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import y0.w0_2;

public final class NoteActionCallback implements w9.a_2 {
    /**
     * Selects the branch in invoke: 0, 1 and 2 each have their own case, and every other value,
     * including negatives, takes the sync branch.
     */
    public final int kind;
    public final BoardEditorViewModel viewModel;
    public final Note note;
    /**
     * Shared with the creator: invoke writes a request or null for kind 0, false for kinds 1 and
     * 2, and passes it to setMenuExpanded for the rest.
     */
    public final w0_2 state;

    public NoteActionCallback(int kind, Note note, BoardEditorViewModel viewModel, w0_2 state) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.note = note;
        this.state = state;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0: {
                String noteId = note.id;
                BoardEditorViewModel receiver = viewModel;
                Intrinsics.checkNotNullParameter(noteId, "noteId");
                kotlinx.coroutines.flow.MutableStateFlow stateFlow = receiver.stateFlow;
                ProtectedSession protectedSession = ((AppState) stateFlow.getValue()).protectedSession;
                ProtectedNoteRequest request = null;
                // A request is built only when all of these hold: a protected session exists, a
                // board is active, the user can edit or owns it, and the session has a private
                // key. Failing any one leaves request null.
                if (protectedSession != null) {
                    Board board = ((AppState) stateFlow.getValue()).board;
                    if (board != null) {
                        BoardPermissions permissions = new BoardPermissions(board);
                        if ((permissions.canEdit || permissions.isOwner) && protectedSession.privateKey != null) {
                            BoardSession session = ((SessionProvider) receiver.api.sessionProvider).currentSession();
                            // Page index and base revision are read from the view model at the
                            // moment of the click and passed into the request.
                            int pageIndex = receiver.generation;
                            long baseRevision = receiver.revision;
                            request = new ProtectedNoteRequest(receiver, pageIndex, baseRevision, session, board,
                                    protectedSession, noteId);
                        }
                    }
                }
                // Written even when null, so an earlier pending request is replaced rather than
                // left in place.
                state.setValue(request);
                return Unit.INSTANCE;
            }
            case 1: {
                // The shared flag is cleared before the state update begins.
                state.setValue(Boolean.FALSE);
                String id = note.id;
                BoardEditorViewModel receiver = viewModel;
                Intrinsics.checkNotNullParameter(id, "id");
                kotlinx.coroutines.flow.MutableStateFlow stateFlow = receiver.stateFlow;
                Object currentValue;
                AppState appState;
                Set archived;
                // retry until the updated state is applied atomically
                do {
                    currentValue = stateFlow.getValue();
                    appState = (AppState) currentValue;
                    // The set is re-read on every pass, so the toggle is computed against the
                    // latest value. Example: archived {a, b} with id b gives {a}; with id c it
                    // gives {a, b, c}.
                    archived = appState.archived;
                } while (!stateFlow.compareAndSet(currentValue,
                        AppState.copy(appState, null, false, null, false, false, false, false, false, null, null,
                        false, null, null, null, null, null, null, null, null, null, null, null, null, false, false,
                        false, false, null, null, null, false, false, null, null, false, null, null, null, 0, false, 0,
                        null, archived.contains(id) ? SetsKt.minus(archived, id) : SetsKt.plus(archived, id), null,
                        null, null, null, null, false, null, null, 0L, false, null, -1, 8386559)));
                // Reached only after the loop exits, that is, after the new state has been
                // accepted.
                receiver.savePreferences();
                return Unit.INSTANCE;
            }
            case 2: {
                state.setValue(Boolean.FALSE);
                String id = note.id;
                BoardEditorViewModel receiver = viewModel;
                Intrinsics.checkNotNullParameter(id, "id");
                kotlinx.coroutines.flow.MutableStateFlow stateFlow = receiver.stateFlow;
                Object currentValue;
                AppState appState;
                Set favorites;
                // retry until the updated state is applied atomically
                do {
                    currentValue = stateFlow.getValue();
                    appState = (AppState) currentValue;
                    // Same toggle as the archived branch, applied to favorites: an id already
                    // present is removed, and a missing one is added.
                    favorites = appState.favorites;
                } while (!stateFlow.compareAndSet(currentValue,
                        AppState.copy(appState, null, false, null, false, false, false, false, false, null, null,
                        false, null, null, null, null, null, null, null, null, null, null, null, null, false, false,
                        false, false, null, null, null, false, false, null, null, false, null, null, null, 0, false, 0,
                        favorites.contains(id) ? SetsKt.minus(favorites, id) : SetsKt.plus(favorites, id), null, null,
                        null, null, null, null, false, null, null, 0L, false, null, -1, 8387583)));
                receiver.savePreferences();
                return Unit.INSTANCE;
            }
            // Kind 3 and every other kind behave the same way: collapse the menu first, then
            // request a sync for this note.
            case 3:
                BoardPagerKt.setMenuExpanded(state, false);
                viewModel.requestSync(note);
                return Unit.INSTANCE;
            default:
                BoardPagerKt.setMenuExpanded(state, false);
                viewModel.requestSync(note);
                return Unit.INSTANCE;
        }
    }
}
