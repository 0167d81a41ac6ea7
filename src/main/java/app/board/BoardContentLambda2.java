/*
 * Emits one of two screens, chosen by kind, which is fixed by the constructor used. Kind 0 shows
 * the guest moderation items with per-item visibility and block buttons. Kind 1 shows the board
 * preview with draft or content buttons, replace candidates, an input field and error text. The
 * nine fields are shared slots whose runtime type depends on kind, and f casts them back to the
 * types its branch expects. Each branch opens one node, fills it in order and closes it with
 * p(true); handler objects are rebuilt only when their inputs change.
 */
package app.board;

import app.ui.ComposeContentFactory;
import java.util.List;
import java.util.Map;

// Composable content: kind 0 draws the guest moderation list, kind 1 the board preview with its replace and input sections.
public final class BoardContentLambda2 implements w9.e_2 {
    /**
     * Set to 1 by the constructor taking a Note and to 0 by the one taking a List first; f treats
     * any value other than 0 like 1.
     */
    public final int kind;
    /**
     * For kind 0 its Boolean value disables every item button while true; for kind 1 it is only
     * handed to ReplaceBoardAction.
     */
    public final y0.w0_2 collapsed;
    /**
     * Holds a possibly null list of GuestModerationItem for kind 0 and a AppState for kind 1.
     */
    public final y0.w0_2 entries;
    public final List labels;
    /**
     * Holds a Boolean read as the loading flag for kind 0, and for kind 1 a String used as the
     * text of the field shown when the board is null.
     */
    public final y0.w0_2 loading;
    /**
     * A Map passed to BoardPreviewContent for kind 1; for kind 0 a w9.e_2 callback passed into
     * each GuestModerationAction.
     */
    public final Object listener;
    public final Object owner;
    public final Object query;
    /**
     * The received note, null while it is locked (a protected one), for kind 1 and a coroutine scope for kind 0; owner and query are
     * reused the same way, so a cast in the wrong branch would throw ClassCastException.
     */
    public final Object state;

    /**
     * Kind 1 constructor; a null board switches f to the text entry path instead of the preview.
     */
    public BoardContentLambda2(Note board, y0.w0_2 loading, BoardEditorViewModel billingViewModel, BoardData boardData, List list, Map map, y0.w0_2 value, y0.w0_2 value2) {
        this.kind = 1;
        this.state = board;
        this.loading = loading;
        this.owner = billingViewModel;
        this.query = boardData;
        this.labels = list;
        this.listener = map;
        this.entries = value;
        this.collapsed = value2;
    }

    /**
     * Kind 0 constructor; the listener and callback parameters land in owner and listener
     * respectively, so field names do not match parameter names.
     */
    public BoardContentLambda2(List list, y0.w0_2 loading, y0.w0_2 entries, y0.w0_2 collapsed, kotlinx.coroutines.CoroutineScope coroutineScope, w9.g_2 listener, String query, w9.e_2 callback) {
        this.kind = 0;
        this.labels = list;
        this.loading = loading;
        this.entries = entries;
        this.collapsed = collapsed;
        this.state = coroutineScope;
        this.owner = listener;
        this.query = query;
        this.listener = callback;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        // Each case reads only the fields its own constructor filled in.
        switch (kind) {
            case 0:
                {
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.state;
                    w9.g_2 owner = (w9.g_2) this.owner;
                    String query = (String) this.query;
                    w9.e_2 listener = (w9.e_2) this.listener;
                    y0.r_2 composer = (y0.r_2) obj;
                    int changed = (Integer) obj2;
                    // Content is emitted only when composer.S accepts the low bits of changed; its
                    // second argument is false only when those two bits equal 2. For example,
                    // changed 2 gives false, while 0, 1 or 3 give true. When S returns false,
                    // composer.V() is the only call.
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        u.o1_2 scrollState = b2.c_2.m0(composer);
                        k1.o modifier = k1.o.a;
                        k1.r_2 scrollModifier = b2.c_2.n0(modifier, scrollState, true);
                        a0.y_2 measurePolicy = a0.w_2.a(a0.j_2.g(6), k1.c_2.q, composer, 6);
                        int compositeKeyHash = Long.hashCode(composer.T);
                        y0.k1_2 localMap = composer.l();
                        k1.r_2 materialized = k1.a_2.c(scrollModifier, composer);
                        j2.i.a.getClass();
                        j2.a0_2 nodeFactory = j2.h_2.b;
                        // Opens the column node; the composer.S field picks between k with
                        // nodeFactory and n0, and the p(true) at the end of this branch closes it.
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.n0();
                        }
                        y0.b_2.y(measurePolicy, j2.h_2.e, composer);
                        y0.b_2.y(localMap, j2.h_2.d, composer);
                        j2.g_2 setKeyHash = j2.h_2.f;
                        // The key hash is written only when the composer.S field is set or the
                        // slot read by P differs from compositeKeyHash.
                        if (composer.S || !x9.j_2.a(composer.P(), compositeKeyHash)) {
                            u.o0_2.f(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
                        }
                        y0.b_2.y(materialized, j2.h_2.c, composer);
                        y0.w0_2 loadingState = this.loading;
                        boolean isLoading = (Boolean) loadingState.getValue();
                        List labels = this.labels;
                        // Label 16 is shown only while the loading flag is true; labels must hold
                        // at least 17 entries, or get throws IndexOutOfBoundsException.
                        if (isLoading) {
                            // Both branches call a0 with a different key, and the p(false) after
                            // them runs either way, so the a0 and p(false) counts stay equal
                            // whichever branch is taken; the same pattern repeats below.
                            composer.a0(-1346125406);
                            v0.j3_2.b((String) labels.get(16), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer,
                                    0, 0, 131070);
                        } else {
                            composer.a0(1215781199);
                        }
                        composer.p(false);
                        y0.w0_2 entriesState = this.entries;
                        List items = (List) entriesState.getValue();
                        // Loading is read again here. v0.l2.a fills the width only when there is
                        // neither a list nor a load in progress; with items null and loading true,
                        // only label 16 appears.
                        if (items == null && !(Boolean) loadingState.getValue()) {
                            composer.a0(-1346122525);
                            v0.l2.a(androidx.compose.foundation.layout.d_2.e(modifier, 1.0F), 0L, 0L, 0, 0.0F, composer, 6);
                        } else {
                            composer.a0(1215781199);
                        }
                        composer.p(false);
                        // An empty but non-null list shows label 10; a null list never does.
                        if (items != null && items.isEmpty()) {
                            composer.a0(-1346119678);
                            v0.j3_2.b((String) labels.get(10), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer,
                                    0, 0, 131070);
                        } else {
                            composer.a0(1215781199);
                        }
                        composer.p(false);
                        composer.a0(-1346117418);
                        // A null list is replaced by i9.s_2.e, so the loop never dereferences
                        // null.
                        for (GuestContribution item : (List<GuestContribution>) (items == null ? i9.s_2.e : items)) {
                            String id = item.guestId;
                            boolean blocked = item.blocked;
                            // Opens a group keyed by the item id, closed by the p(false) at the
                            // end of each iteration.
                            composer.W(-29458794, 0, id, null);
                            v0.j3_2.b(item.displayName, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0,
                                    ((v0.n3_2) composer.j(v0.o3_2.a)).h, composer, 0, 0, 65534);
                            // detail must be non-null; an empty detail emits no text.
                            if (item.text.length() > 0) {
                                composer.a0(-29454892);
                                v0.j3_2.b(item.text, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0,
                                        131070);
                            } else {
                                composer.a0(-917507618);
                            }
                            composer.p(false);
                            // Hidden and blocked items get labels 14 and 15 respectively, and an
                            // item can show both.
                            if (item.hidden) {
                                composer.a0(-29453133);
                                v0.j3_2.b((String) labels.get(14), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null,
                                        composer, 0, 0, 131070);
                            } else {
                                composer.a0(-917507618);
                            }
                            composer.p(false);
                            if (blocked) {
                                composer.a0(-29451373);
                                v0.j3_2.b((String) labels.get(15), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null,
                                        composer, 0, 0, 131070);
                            } else {
                                composer.a0(-917507618);
                            }
                            composer.p(false);
                            y0.w0_2 collapsedState = this.collapsed;
                            // Every button of every item is disabled while the collapsed value is
                            // true.
                            boolean enabled = !(Boolean) collapsedState.getValue();
                            // Tag example: id g7 yields guest-moderation-visibility-g7.
                            k1.r_2 visibilityModifier = androidx.compose.ui.platform.a_2.a(modifier, "guest-moderation-visibility-" + id);
                            // The non-short-circuit | makes every f and h call run even after one
                            // returns true; || would skip the rest.
                            boolean inputsChanged = composer.f(collapsedState) | composer.f(loadingState) | composer.h(scope)
                                    | composer.h(owner) | composer.f(query) | composer.f(entriesState) | composer.h(listener)
                                    | composer.f(item);
                            Object visibilityAction = composer.P();
                            y0.s0_2 empty = y0.n_2.a;
                            // Reuses the object read by P unless an input changed or the slot
                            // holds the y0.n_2.a marker; only then is a new GuestModerationAction
                            // with final argument 0 built and stored with k0.
                            if (inputsChanged || visibilityAction == empty) {
                                visibilityAction = new ReminderAction(item, scope, collapsedState, loadingState, owner, query,
                                        listener, entriesState, 0);
                                composer.k0(visibilityAction);
                            }
                            v0.q2_2.h((w9.a_2) visibilityAction, visibilityModifier, enabled, null, null, null,
                                    g1.j_2.d(-319881222, new ComposeContentFactory(2, labels, item), composer), composer, 805306368, 504);
                            // The block button exists only for items not yet blocked; its action
                            // differs from the visibility action only in the final argument 1.
                            if (!blocked) {
                                composer.a0(-912631473);
                                boolean blockEnabled = !(Boolean) collapsedState.getValue();
                                k1.r_2 blockModifier = androidx.compose.ui.platform.a_2.a(modifier, "guest-moderation-block-" + id);
                                boolean blockInputsChanged = composer.f(collapsedState) | composer.f(loadingState) | composer.h(scope)
                                        | composer.h(owner) | composer.f(query) | composer.f(entriesState) | composer.h(listener)
                                        | composer.f(item);
                                Object blockAction = composer.P();
                                if (blockInputsChanged || blockAction == empty) {
                                    blockAction = new ReminderAction(item, scope, collapsedState, loadingState, owner, query,
                                            listener, entriesState, 1);
                                    composer.k0(blockAction);
                                }
                                v0.q2_2.h((w9.a_2) blockAction, blockModifier, blockEnabled, null, null, null,
                                        g1.j_2.d(1201694630, new ButtonLabelComposable(1, labels), composer), composer, 805306368, 504);
                            } else {
                                composer.a0(-917507618);
                            }
                            composer.p(false);
                            // Emitted after every item, whether or not the block button was shown.
                            v0.q2_2.e(null, 0.0F, 0L, composer, 0);
                            composer.p(false);
                        }
                        // Closes the a0 group opened before the loop; p(true) then closes the
                        // column node.
                        composer.p(false);
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return h9.a0_2.a;
                }
            default:
                {
                    // This branch handles every kind except 0.
                    Note board = (Note) this.state;
                    BoardEditorViewModel viewModel = (BoardEditorViewModel) this.owner;
                    BoardData boardData = (BoardData) this.query;
                    Map map = (Map) this.listener;
                    y0.r_2 composer = (y0.r_2) obj;
                    int changed = (Integer) obj2;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        u.o1_2 scrollState = b2.c_2.m0(composer);
                        k1.o modifier = k1.o.a;
                        k1.r_2 scrollModifier = b2.c_2.n0(modifier, scrollState, true);
                        a0.y_2 measurePolicy = a0.w_2.a(a0.j_2.g(8), k1.c_2.q, composer, 6);
                        int compositeKeyHash = Long.hashCode(composer.T);
                        y0.k1_2 localMap = composer.l();
                        k1.r_2 materialized = k1.a_2.c(scrollModifier, composer);
                        j2.i.a.getClass();
                        j2.a0_2 nodeFactory = j2.h_2.b;
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.n0();
                        }
                        y0.b_2.y(measurePolicy, j2.h_2.e, composer);
                        y0.b_2.y(localMap, j2.h_2.d, composer);
                        j2.g_2 setKeyHash = j2.h_2.f;
                        if (composer.S || !x9.j_2.a(composer.P(), compositeKeyHash)) {
                            u.o0_2.f(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
                        }
                        y0.b_2.y(materialized, j2.h_2.c, composer);
                        y0.s0_2 empty = y0.n_2.a;
                        // A null board shows a text field bound to the loading String and a
                        // button, instead of the preview.
                        if (board == null) {
                            composer.a0(-202519443);
                            y0.w0_2 loadingState = this.loading;
                            String value = (String) loadingState.getValue();
                            boolean stateChanged = composer.f(loadingState);
                            Object onValueChange = composer.P();
                            if (stateChanged || onValueChange == empty) {
                                // Edits go to a StateSetter over loadingState, which is rebuilt
                                // only when that state object changes.
                                onValueChange = new StateSetter(15, loadingState);
                                composer.k0(onValueChange);
                            }
                            List labels = this.labels;
                            v0.d2_2.a(value, (w9.c_2) onValueChange, null, false, null,
                                    g1.j_2.d(-1074723875, new StringResourceLambda(18, labels), composer), new z2.r_2(), new i0.a1_2(7, 123),
                                    null, false, 0, 0, null, null, composer, 1572864, 196608, 8339388);
                            // The button's ViewModelAction captures both the view model and the
                            // text state, so it is rebuilt if either changes.
                            boolean inputsChanged = composer.h(viewModel) | composer.f(loadingState);
                            Object onClick = composer.P();
                            if (inputsChanged || onClick == empty) {
                                onClick = new BoardActionTask2(viewModel, loadingState, 17);
                                composer.k0(onClick);
                            }
                            v0.q2_2.b((w9.a_2) onClick, null, false, null, null, null, null, null,
                                    g1.j_2.d(2085731783, new ButtonLabelContent(17, labels), composer), composer, 805306368, 510);
                            composer.p(false);
                        } else {
                            composer.a0(-202239172);
                            // The preview card is tagged received-note-preview and coloured from
                            // NoteColors.palette, at an index derived from board.paper with
                            // bounds 0 and 5.
                            v0.q2_2.c(androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.d_2.e(modifier,
                                    1.0F), "received-note-preview"), null,
                                    v0.q2_2.i(((r1.q_2) NoteColors.palette.get(b2.c_2.K(board.paper, 0, 5))).a,
                                            r1.f0_2.d(4280033314L), composer, 48, 12),
                                    null, null, g1.j_2.d(-711765348, new BoardPreviewContent(board, map, 1), composer), composer,
                                    196614, 26);
                            // The draft content is shown while a draft exists and nothing is pending in the editor.
                            for (kotlinx.serialization.json.JsonElement element : (List<kotlinx.serialization.json.JsonElement>) (boardData.editor.pending == null && boardData.draft != null
                                    ? boardData.draftContent : board.attachments)) {
                                // Each content element becomes a button whose action and label
                                // share the primitive from za.n_2.k; the action is rebuilt when
                                // the view model or the primitive changes.
                                kotlinx.serialization.json.JsonObject primitive = za.n_2.k(element);
                                boolean inputsChanged = composer.h(viewModel) | composer.h(primitive);
                                Object onClick = composer.P();
                                if (inputsChanged || onClick == empty) {
                                    onClick = new PrimitiveAction(viewModel, primitive, 3);
                                    composer.k0(onClick);
                                }
                                v0.q2_2.h((w9.a_2) onClick, null, false, null, null, null,
                                        g1.j_2.d(1387736820, new PrimitiveContent(0, primitive), composer), composer, 805306368, 510);
                            }
                            // Closes the a0 group opened for the non-null board; the null branch
                            // closes its own group at its end.
                            composer.p(false);
                        }
                        y0.n2_2 uiState = this.entries;
                        // The replace section appears only when errorCode checks against
                        // BOARD_FULL_REPLACE and replaceCandidates is non-null; uiState is read
                        // again at each access rather than held in a local.
                        if (x9.j_2.a(((AppState) uiState.getValue()).errorCode, "BOARD_FULL_REPLACE")
                                && ((AppState) uiState.getValue()).replaceCandidates != null) {
                            composer.a0(-1807611149);
                            v0.j3_2.b(LocalizedStrings.localize(((AppState) uiState.getValue()).language, "chooseReplace"), null, 0L, 0L,
                                    null, null, 0L, 0L, 0, false, 0, 0, ((v0.n3_2) composer.j(v0.o3_2.a)).i, composer, 0, 0, 65534);
                            BoardList candidates = ((AppState) uiState.getValue()).replaceCandidates;
                            Iterable boards;
                            // Because state is read again here, candidates is checked for null
                            // once more; a null boards list emits the heading but no buttons.
                            if (candidates != null) {
                                boards = candidates.boards;
                            } else {
                                boards = null;
                            }
                            if (boards == null) {
                                composer.a0(-201248010);
                            } else {
                                composer.a0(-201248009);
                                int index = 0;
                                for (Object element : boards) {
                                    int nextIndex = index + 1;
                                    // index turns negative only after more than Integer.MAX_VALUE
                                    // elements wrap the counter; h5.s_2.J() then runs, and throw
                                    // null raises NullPointerException if it returns.
                                    if (index < 0) {
                                        h5.s_2.J();
                                        throw null;
                                    }
                                    Note candidate = (Note) element;
                                    // Replace buttons are disabled while the UI state is busy.
                                    boolean enabled = !((AppState) uiState.getValue()).busy;
                                    // Example: candidate id b3 gives the tag replace-b3.
                                    k1.r_2 replaceModifier = androidx.compose.ui.platform.a_2.a(modifier, "replace-" + candidate.id);
                                    y0.w0_2 collapsedState = this.collapsed;
                                    boolean inputsChanged = composer.f(collapsedState) | composer.h(viewModel) | composer.h(candidate);
                                    Object onClick = composer.P();
                                    if (inputsChanged || onClick == empty) {
                                        // The stored action is rebuilt when the collapsed state,
                                        // the view model or the candidate changes; index is passed
                                        // only to the label content.
                                        onClick = new ReplaceBoardAction(0, candidate, viewModel, collapsedState);
                                        composer.k0(onClick);
                                    }
                                    v0.q2_2.h((w9.a_2) onClick, replaceModifier, enabled, null, null, null,
                                            g1.j_2.d(2050577181, new ReplaceBoardContent(index, 0, candidate), composer), composer,
                                            805306368, 504);
                                    index = nextIndex;
                                }
                            }
                            // Two p(false) calls close the inner a0 from the boards check and the
                            // outer a0 opened for the section; the else branch has one a0 and one
                            // p(false).
                            composer.p(false);
                            composer.p(false);
                        } else {
                            composer.a0(-253950768);
                            composer.p(false);
                        }
                        // The report section (its receipt the report's id) is always emitted, after the replace section.
                        String language = ((AppState) uiState.getValue()).language;
                        String inputText = ((AppState) uiState.getValue()).reportCategory;
                        boolean busy = ((AppState) uiState.getValue()).busy;
                        boolean viewModelChanged = composer.h(viewModel);
                        Object onSubmit = composer.P();
                        // The submit handler depends only on the view model.
                        if (viewModelChanged || onSubmit == empty) {
                            onSubmit = new BoardActionHandler(viewModel, 3);
                            composer.k0(onSubmit);
                        }
                        BackupExportKt.ReportButton(language, inputText, busy, (w9.c_2) onSubmit, composer, 0);
                        // Error text is shown whenever fa.m_2.m0 returns false for errorCode, and
                        // it can appear together with the replace section.
                        if (!fa.m_2.m0(((AppState) uiState.getValue()).errorCode)) {
                            composer.a0(-1807589921);
                            v0.j3_2.b(LocalizedMessages.getMessage(((AppState) uiState.getValue()).language,
                                    ((AppState) uiState.getValue()).errorCode), null, 0L, 0L, null,
                                    null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                        } else {
                            composer.a0(-253950768);
                        }
                        composer.p(false);
                        // Closes the column node opened at the start of this branch.
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    // Both branches always return h9.a0_2.a.
                    return h9.a0_2.a;
                }
        }
    }
}
