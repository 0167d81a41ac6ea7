/*
 * Dispatches one of many UI callbacks, chosen by a fixed actionId. Each branch updates the shared
 * state holder, posts a task object to viewModel.onEvent, or both, and then returns
 * UnitValue.INSTANCE. The value type of the state depends on the branch: a boolean flag, a String
 * field or an EditorValue. The caller must therefore pair each actionId with a state of the
 * matching type, or the casts fail. Most branches only reset the state and forward a task, while
 * branch 24 rewrites checklist text locally before notifying the view model.
 */
package app.board;

import app.boardsync.SessionProvider;
import app.common.BoardText;
import app.common.ListUtils;
import y0.w0_2;
import app.flow.StateHolder;
import app.text.ChildModifiers;
import app.text.EditorValue;
import app.text.StringSlices;
import app.text.StringUtil;
import app.text.TextPattern;
import app.text.TextRangeUtils;
import app.text.TextSelection;
import app.ui2.BoardTitleSuspendTask;
import app.util.Action;
import app.util.Checks;
import app.util.UnitValue;
import java.util.ArrayList;
import java.util.List;

public final class BoardActionTask2 implements Action {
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
    public final Object invoke() {
        return switch (actionId) {
            case 0 -> {
                state.setValue(false);
                viewModel.store.reload();
                yield UnitValue.INSTANCE;
            }
            case 1 -> {
                AuthButtonKt.setToggleValue(state, false);
                viewModel.onEvent(new ShareMenuTask(viewModel, null));
                yield UnitValue.INSTANCE;
            }
            case 2 -> {
                AuthButtonKt.setToggleValue(state, false);
                StateHolder uiState = viewModel.stateFlow;
                // The selected note and, below, the share link come from two separate
                // uiState.getValue() reads. With no selected note nothing is posted, but the
                // toggle has already been cleared.
                Note note = ((AppState) uiState.getValue()).selected;
                if (note != null) {
                    BoardSession session = ((SessionProvider) viewModel.container.sessionSource).currentSession();
                    int generation = viewModel.generation;
                    long revision = viewModel.boardRevision;
                    LinkInfo link = ((AppState) uiState.getValue()).shareLink;
                    // A missing share link does not skip the revoke; the task simply receives a
                    // null link id.
                    String linkId = link != null ? link.link : null;
                    viewModel.onEvent(new RevokeNoteShare(viewModel, note, session, generation, revision, linkId, null));
                }
                yield UnitValue.INSTANCE;
            }
            case 3 -> {
                AuthButtonKt.reset(state);
                viewModel.updateQuery("");
                yield UnitValue.INSTANCE;
            }
            case 4 -> {
                RemoteCallContinuation remoteCall = new RemoteCallContinuation(0, viewModel, null);
                viewModel.onEvent(new RevokeNoteShare(viewModel, remoteCall, null));
                AuthButtonKt.reset(state);
                yield UnitValue.INSTANCE;
            }
            case 5 -> {
                viewModel.onEvent(new BoardActionsLambda2(5, viewModel, null));
                AuthButtonKt.reset(state);
                yield UnitValue.INSTANCE;
            }
            case 6 -> {
                AuthButtonKt.reset(state);
                viewModel.onEvent(new BoardActionsLambda2(16, viewModel, null));
                yield UnitValue.INSTANCE;
            }
            case 7 -> {
                viewModel.onEvent(new BoardMenuTask(0, viewModel, null));
                AuthButtonKt.reset(state);
                yield UnitValue.INSTANCE;
            }
            case 8 -> {
                viewModel.getClass();
                BoardCoroutine sf1 = new BoardCoroutine(viewModel, null, 0);
                viewModel.onEvent(new RevokeNoteShare(viewModel, sf1, null));
                AuthButtonKt.reset(state);
                yield UnitValue.INSTANCE;
            }
            case 9 -> {
                RemoteCallContinuation remoteCall = new RemoteCallContinuation(1, viewModel, null);
                viewModel.onEvent(new RevokeNoteShare(viewModel, remoteCall, null));
                AuthButtonKt.reset(state);
                yield UnitValue.INSTANCE;
            }
            case 10 -> {
                BoardEditorViewModel.startEditing(viewModel, null, 3);
                state.setValue(true);
                yield UnitValue.INSTANCE;
            }
            case 11 -> {
                String value = (String)state.getValue();
                viewModel.getClass();
                // Throws before any event is posted if the state holds null. The title string is
                // otherwise forwarded as is, including when it is empty.
                Checks.parameterNotNull(value, "title");
                viewModel.onEvent(new BoardTitleSuspendTask(2, viewModel, value, viewModel));
                yield UnitValue.INSTANCE;
            }
            case 12 -> {
                String value = (String)state.getValue();
                viewModel.getClass();
                Checks.parameterNotNull(value, "title");
                viewModel.onEvent(new BoardTitleAction(viewModel, value, null));
                yield UnitValue.INSTANCE;
            }
            case 13 -> {
                AuthButtonKt.setSelected(state, false);
                viewModel.onEvent(new BoardActionsLambda2(14, viewModel, null));
                yield UnitValue.INSTANCE;
            }
            case 14 -> {
                AuthButtonKt.setSelected(state, false);
                viewModel.onEvent(new BoardActionsLambda2(15, viewModel, null));
                yield UnitValue.INSTANCE;
            }
            case 15 -> {
                // Flips the stored boolean before clearing the view model's error.
                state.setValue(!(boolean)state.getValue());
                viewModel.clearError();
                yield UnitValue.INSTANCE;
            }
            case 16 -> {
                String value = (String)state.getValue();
                viewModel.onEvent(new AccountActionsLambda0(0x5, viewModel, value, null));
                yield UnitValue.INSTANCE;
            }
            case 17 -> {
                String value = (String)state.getValue();
                viewModel.getClass();
                Checks.parameterNotNull(value, "password");
                ReceivedNote received = ((AppState) viewModel.stateFlow.getValue()).received;
                if (received != null) {
                    long count = viewModel.formatCount;
                    // The counter is incremented and written back before the task is built, so
                    // consecutive submissions carry increasing values, for example 7 and then 8.
                    long syncTime = viewModel.lastSyncTime3 + 1L;
                    viewModel.lastSyncTime3 = syncTime;
                    int generation = viewModel.generation;
                    viewModel.onEvent(new BoardRefreshAction(viewModel, received, value, count, syncTime, generation, null));
                }
                // The password field is cleared on every path, including when there is no received
                // note.
                state.setValue("");
                yield UnitValue.INSTANCE;
            }
            case 18 -> {
                state.setValue(false);
                viewModel.store.reload();
                yield UnitValue.INSTANCE;
            }
            case 19 -> {
                AuthButtonKt.reset(state);
                viewModel.onEvent(new BoardActionsLambda2(8, viewModel, null));
                yield UnitValue.INSTANCE;
            }
            case 20 -> {
                AuthButtonKt.reset(state);
                viewModel.onEvent(new BoardActionsLambda2(0xd, viewModel, null));
                yield UnitValue.INSTANCE;
            }
            case 21 -> {
                viewModel.onEvent(new BoardActionsLambda2(10, viewModel, null));
                AuthButtonKt.reset(state);
                yield UnitValue.INSTANCE;
            }
            case 22 -> {
                viewModel.onEvent(new SaveAndExitNote(viewModel, null));
                AuthButtonKt.reset(state);
                yield UnitValue.INSTANCE;
            }
            case 23 -> {
                AuthButtonKt.reset(state);
                viewModel.setEditMode(false);
                yield UnitValue.INSTANCE;
            }
            case 24 -> {
                // Toggles the checklist marker of every line touched by the selection.
                String text = ((EditorValue) state.getValue()).annotatedText.text;
                // start and end are the lower and upper selection bounds, so a backwards selection
                // is treated the same as a forward one.
                int start = TextSelection.min(((EditorValue) state.getValue()).selection);
                int end = TextSelection.max(((EditorValue) state.getValue()).selection);
                TextPattern pattern = EditorPatterns.pattern;
                Checks.parameterNotNull(text, "text");
                // Rejects bounds that fall outside the text or are out of order, before any text
                // is touched.
                if (start < 0 || start > text.length() || start > end || end > text.length()) {
                    throw new IllegalArgumentException("Failed requirement.".toString());
                } else {
                    // lineStart is the index just after the newline that precedes start. It is 0
                    // when start is 0 or when start lies on the first line, because a not-found -1
                    // plus 1 gives 0.
                    int lineStart = start == 0 ? 0 : StringSlices.lastIndexOf(text, '\n', start - 1, 4) + 1;
                    // lineEnd is the first newline at or after end, or the text length on the last
                    // line, so whole lines are always replaced.
                    int lineEnd = StringSlices.indexOf(text, '\n', end, 4);
                    if (lineEnd < 0) {
                        lineEnd = text.length();
                    }
                    String lines = text.substring(lineStart, lineEnd);
                    Checks.resultNotNull(lines, "substring(...)");
                    List content = StringSlices.split(lines, new char[]{'\n'});
                    ArrayList<String> toggled = new ArrayList<>(ListUtils.sizeOrDefault(content, 10));

                    for (String line : (List<String>) content) {
                        // Each line cycles from unchecked to checked, from checked to plain, and
                        // from plain to unchecked. A line holding a marker anywhere but at its
                        // start counts as plain.
                        if (StringUtil.startsWith(line, "[ ] "))
                            toggled.add("[x] " + StringSlices.drop(line, 4));
                        else if (StringUtil.startsWith(line, "[x] "))
                            toggled.add(StringSlices.drop(line, 4));
                        else
                            toggled.add("[ ] " + line);
                    }

                    String newLines = BoardText.joinToString(toggled, "\n", null, null, null, 62);
                    // The cursor shift comes from the first line's change only: -4 when its "[x] "
                    // marker is removed, 0 when "[ ] " becomes "[x] ", and +4 when a marker is
                    // added.
                    int firstPrefix = StringUtil.startsWith((String) BoardText.first(content), "[x] ") ? -4 : StringUtil.startsWith((String) BoardText.first(content), "[ ] ") ? 0 : 4;
                    // Clamping keeps the caret at or after lineStart. For example, text "a\nb"
                    // with the caret at 3 gives lineStart 2, lineEnd 3 and lines "b", which
                    // becomes "[ ] b" with shift 4. The new start is then 2 + clamp(5, 0, 5) = 7,
                    // the end of "a\n[ ] b".
                    int newCursorStart = lineStart + ChildModifiers.clamp(start - lineStart + firstPrefix, 0, ((String) BoardText.first(toggled)).length());
                    // The end is clamped to the length of the rewritten block and is never placed
                    // before the new start.
                    int newCursorEnd = Math.max(newCursorStart, lineStart + ChildModifiers.clamp(end - lineStart + firstPrefix, 0, newLines.length()));
                    String newText = StringSlices.take(text, lineStart) + newLines + StringSlices.drop(text, lineEnd);
                    Checks.parameterNotNull(newText, "text");
                    // The whole editor value is replaced with the new text and a selection packed
                    // from the two offsets, and only then does the view model receive the new
                    // text.
                    state.setValue(new EditorValue(newText, TextRangeUtils.pack(newCursorStart, newCursorEnd), 4));
                    viewModel.updateText(newText);
                    yield UnitValue.INSTANCE;
                }
            }
            case 25 -> {
                state.setValue(false);
                // Branches 25 and 26 differ only in the direction, -1 or 1, that they hand to the
                // page-swap task after clearing the flag.
                viewModel.onEvent(new SwapPageTask(-1, viewModel, null));
                yield UnitValue.INSTANCE;
            }
            case 26 -> {
                state.setValue(false);
                viewModel.onEvent(new SwapPageTask(1, viewModel, null));
                yield UnitValue.INSTANCE;
            }
            // Reached by any actionId not listed above, including negative ones.
            default -> {
                AuthButtonKt.setToggleValue(state, false);
                viewModel.onEvent(new RevokeNoteShare(viewModel, "link", null));
                yield UnitValue.INSTANCE;
            }
        };
    }
}
