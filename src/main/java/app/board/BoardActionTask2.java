/*
 * Dispatches one of many UI callbacks, chosen by a fixed actionId. Each branch updates the shared
 * state holder, posts a task object to viewModel.onEvent, or both, and then returns
 * Unit.INSTANCE. The value type of the state depends on the branch: a boolean flag, a String
 * field or an EditorValue. The caller must therefore pair each actionId with a state of the
 * matching type, or the casts fail. Most branches only reset the state and forward a task, while
 * branch 24 rewrites checklist text locally before notifying the view model.
 */
package app.board;

import app.boardsync.SessionProvider;
import kotlin.collections.CollectionsKt;
import y0.w0_2;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import app.ui2.BoardTitleSuspendTask;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;

public final class BoardActionTask2 implements w9.a_2 {
    /**
     * Fixed at construction and picks the branch in invoke. Values 0 to 26 have their own
     * branches, and any other value runs the default branch.
     */
    public final int actionId;
    public final BoardEditorViewModel viewModel;
    /**
     * Its value is cast to Boolean, String or EditorValue depending on actionId, so pairing the
     * wrong state with an id throws ClassCastException.
     */
    public final w0_2 state;

    public BoardActionTask2(BoardEditorViewModel viewModel, w0_2 state, int actionId) {
        this.actionId = actionId;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object a() {
        return switch (actionId) {
            case 0 -> {
                state.setValue(false);
                viewModel.store.reload();
                yield Unit.INSTANCE;
            }
            case 1 -> {
                AuthButtonKt.setToggleValue(state, false);
                viewModel.onEvent(new ShareMenuTask(viewModel, null));
                yield Unit.INSTANCE;
            }
            case 2 -> {
                AuthButtonKt.setToggleValue(state, false);
                MutableStateFlow uiState = viewModel.stateFlow;
                // The selected note and, below, the share link come from two separate
                // uiState.getValue() reads. With no selected note nothing is posted, but the
                // toggle has already been cleared.
                Note note = ((AppState) uiState.getValue()).selected;
                if (note != null) {
                    BoardSession session = ((SessionProvider) viewModel.api.authClient).currentSession();
                    int generation = viewModel.generation;
                    long revision = viewModel.revision;
                    LinkInfo link = ((AppState) uiState.getValue()).shareLink;
                    // A missing share link does not skip the revoke; the task simply receives a
                    // null link id.
                    String linkId = link != null ? link.link : null;
                    viewModel.onEvent(new RevokeNoteShare(viewModel, note, session, generation, revision, linkId));
                }
                yield Unit.INSTANCE;
            }
            case 3 -> {
                AuthButtonKt.reset(state);
                viewModel.updateQuery("");
                yield Unit.INSTANCE;
            }
            case 4 -> {
                RemoteCallContinuation remoteCall = new RemoteCallContinuation(0, viewModel, null);
                viewModel.onEvent(new RevokeNoteShare(viewModel, remoteCall));
                AuthButtonKt.reset(state);
                yield Unit.INSTANCE;
            }
            case 5 -> {
                viewModel.onEvent(new BoardActionsLambda2(5, viewModel, null));
                AuthButtonKt.reset(state);
                yield Unit.INSTANCE;
            }
            case 6 -> {
                AuthButtonKt.reset(state);
                viewModel.onEvent(new BoardActionsLambda2(16, viewModel, null));
                yield Unit.INSTANCE;
            }
            case 7 -> {
                viewModel.onEvent(new BoardMenuTask(0, viewModel, null));
                AuthButtonKt.reset(state);
                yield Unit.INSTANCE;
            }
            case 8 -> {
                viewModel.getClass();
                kotlin.jvm.functions.Function3 sf1 = BoardCoroutineKt.getOnBoardSaved(viewModel);
                viewModel.onEvent(new RevokeNoteShare(viewModel, sf1));
                AuthButtonKt.reset(state);
                yield Unit.INSTANCE;
            }
            case 9 -> {
                RemoteCallContinuation remoteCall = new RemoteCallContinuation(1, viewModel, null);
                viewModel.onEvent(new RevokeNoteShare(viewModel, remoteCall));
                AuthButtonKt.reset(state);
                yield Unit.INSTANCE;
            }
            case 10 -> {
                viewModel.startProfileSync(null);
                state.setValue(true);
                yield Unit.INSTANCE;
            }
            case 11 -> {
                String value = (String)state.getValue();
                viewModel.getClass();
                // Throws before any event is posted if the state holds null. The title string is
                // otherwise forwarded as is, including when it is empty.
                Intrinsics.checkNotNullParameter(value, "title");
                viewModel.onEvent(new BoardTitleSuspendTask(2, viewModel, value, viewModel));
                yield Unit.INSTANCE;
            }
            case 12 -> {
                String value = (String)state.getValue();
                viewModel.getClass();
                Intrinsics.checkNotNullParameter(value, "title");
                viewModel.onEvent(new BoardTitleAction(viewModel, value)::run);
                yield Unit.INSTANCE;
            }
            case 13 -> {
                AuthButtonKt.setSelected(state, false);
                viewModel.onEvent(new BoardActionsLambda2(14, viewModel, null));
                yield Unit.INSTANCE;
            }
            case 14 -> {
                AuthButtonKt.setSelected(state, false);
                viewModel.onEvent(new BoardActionsLambda2(15, viewModel, null));
                yield Unit.INSTANCE;
            }
            case 15 -> {
                // Flips the stored boolean before clearing the view model's error.
                state.setValue(!(boolean)state.getValue());
                viewModel.clearError();
                yield Unit.INSTANCE;
            }
            case 16 -> {
                String value = (String)state.getValue();
                viewModel.onEvent(new AccountActions(0x5, viewModel, value));
                yield Unit.INSTANCE;
            }
            case 17 -> {
                String value = (String)state.getValue();
                viewModel.getClass();
                Intrinsics.checkNotNullParameter(value, "password");
                ReceivedNote received = ((AppState) viewModel.stateFlow.getValue()).received;
                if (received != null) {
                    long count = viewModel.formatCount;
                    // The counter is incremented and written back before the task is built, so
                    // consecutive submissions carry increasing values, for example 7 and then 8.
                    long syncTime = viewModel.lastSyncTime3 + 1L;
                    viewModel.lastSyncTime3 = syncTime;
                    int generation = viewModel.generation;
                    viewModel.onEvent(new BoardRefreshAction(viewModel, received, value, count, syncTime, generation)::run);
                }
                // The password field is cleared on every path, including when there is no received
                // note.
                state.setValue("");
                yield Unit.INSTANCE;
            }
            case 18 -> {
                state.setValue(false);
                viewModel.store.reload();
                yield Unit.INSTANCE;
            }
            case 19 -> {
                AuthButtonKt.reset(state);
                viewModel.onEvent(new BoardActionsLambda2(8, viewModel, null));
                yield Unit.INSTANCE;
            }
            case 20 -> {
                AuthButtonKt.reset(state);
                viewModel.onEvent(new BoardActionsLambda2(0xd, viewModel, null));
                yield Unit.INSTANCE;
            }
            case 21 -> {
                viewModel.onEvent(new BoardActionsLambda2(10, viewModel, null));
                AuthButtonKt.reset(state);
                yield Unit.INSTANCE;
            }
            case 22 -> {
                viewModel.onEvent(new SaveAndExitNote(viewModel, null));
                AuthButtonKt.reset(state);
                yield Unit.INSTANCE;
            }
            case 23 -> {
                AuthButtonKt.reset(state);
                viewModel.setEditMode(false);
                yield Unit.INSTANCE;
            }
            case 24 -> {
                // Toggles the checklist marker of every line touched by the selection.
                String text = ((z2.x_2) state.getValue()).a.f;
                // start and end are the lower and upper selection bounds, so a backwards selection
                // is treated the same as a forward one.
                int start = u2.k0_2.f(((z2.x_2) state.getValue()).b);
                int end = u2.k0_2.e(((z2.x_2) state.getValue()).b);
                fa.l_2 pattern = ChecklistParser.checklistLinePattern;
                Intrinsics.checkNotNullParameter(text, "text");
                // Rejects bounds that fall outside the text or are out of order, before any text
                // is touched.
                if (start < 0 || start > text.length() || start > end || end > text.length()) {
                    throw new IllegalArgumentException("Failed requirement.".toString());
                } else {
                    // lineStart is the index just after the newline that precedes start. It is 0
                    // when start is 0 or when start lies on the first line, because a not-found -1
                    // plus 1 gives 0.
                    int lineStart = start == 0 ? 0 : StringsKt.lastIndexOf(text, '\n', start - 1, false) + 1;
                    // lineEnd is the first newline at or after end, or the text length on the last
                    // line, so whole lines are always replaced.
                    int lineEnd = StringsKt.indexOf(text, '\n', end, false);
                    if (lineEnd < 0) {
                        lineEnd = text.length();
                    }
                    String lines = text.substring(lineStart, lineEnd);
                    Intrinsics.checkNotNullExpressionValue(lines, "substring(...)");
                    List content = StringsKt.split(lines, new char[]{'\n'}, false, 0);
                    ArrayList<String> toggled = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(content, 10));

                    for (String line : (List<String>) content) {
                        // Each line cycles from unchecked to checked, from checked to plain, and
                        // from plain to unchecked. A line holding a marker anywhere but at its
                        // start counts as plain.
                        if (StringsKt.startsWith(line, "[ ] ", false))
                            toggled.add("[x] " + StringsKt.drop(line, 4));
                        else if (StringsKt.startsWith(line, "[x] ", false))
                            toggled.add(StringsKt.drop(line, 4));
                        else
                            toggled.add("[ ] " + line);
                    }

                    String newLines = CollectionsKt.joinToString(toggled, "\n", "", "", -1, "...", null);
                    // The cursor shift comes from the first line's change only: -4 when its "[x] "
                    // marker is removed, 0 when "[ ] " becomes "[x] ", and +4 when a marker is
                    // added.
                    int firstPrefix = StringsKt.startsWith((String) CollectionsKt.first(content), "[x] ", false) ? -4 : StringsKt.startsWith((String) CollectionsKt.first(content), "[ ] ", false) ? 0 : 4;
                    // Clamping keeps the caret at or after lineStart. For example, text "a\nb"
                    // with the caret at 3 gives lineStart 2, lineEnd 3 and lines "b", which
                    // becomes "[ ] b" with shift 4. The new start is then 2 + clamp(5, 0, 5) = 7,
                    // the end of "a\n[ ] b".
                    int newCursorStart = lineStart + RangesKt.coerceIn(start - lineStart + firstPrefix, 0, ((String) CollectionsKt.first(toggled)).length());
                    // The end is clamped to the length of the rewritten block and is never placed
                    // before the new start.
                    int newCursorEnd = Math.max(newCursorStart, lineStart + RangesKt.coerceIn(end - lineStart + firstPrefix, 0, newLines.length()));
                    String newText = StringsKt.take(text, lineStart) + newLines + StringsKt.drop(text, lineEnd);
                    Intrinsics.checkNotNullParameter(newText, "text");
                    // The whole editor value is replaced with the new text and a selection packed
                    // from the two offsets, and only then does the view model receive the new
                    // text.
                    state.setValue(new z2.x_2(newText, u2.c0_2.b(newCursorStart, newCursorEnd), 4));
                    viewModel.updateText(newText);
                    yield Unit.INSTANCE;
                }
            }
            case 25 -> {
                state.setValue(false);
                // Branches 25 and 26 differ only in the direction, -1 or 1, that they hand to the
                // page-swap task after clearing the flag.
                viewModel.onEvent(new BoardSwapAction(-1, viewModel));
                yield Unit.INSTANCE;
            }
            case 26 -> {
                state.setValue(false);
                viewModel.onEvent(new BoardSwapAction(1, viewModel));
                yield Unit.INSTANCE;
            }
            // Reached by any actionId not listed above, including negative ones.
            default -> {
                AuthButtonKt.setToggleValue(state, false);
                viewModel.onEvent(new RevokeNoteShare(viewModel, "link"));
                yield Unit.INSTANCE;
            }
        };
    }
}
