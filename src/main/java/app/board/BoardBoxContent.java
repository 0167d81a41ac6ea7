/*
 * Builds the board screen inside a constrained box. It reads the shared AppState held in uiState
 * and derives an effective width and height from the box size, the device mode and the mirrored
 * flag. From the note count and the access flags it works out the page size and an optional extra
 * grid slot, then filters and sorts the board's notes. Objects kept between passes (the page-count
 * provider, pager state, coroutine scope and page-number input) live in composer slots and are
 * rebuilt only when their keys change. A non-null page input first adds a go-to-page dialog, then
 * one layout is emitted: full-screen editor, editor overlay over the pager, pager and editor side
 * by side, editor alone, or pager alone.
 */
package app.board;

import androidx.compose.foundation.layout.FillElement;
import app.autofill.menu.ComposableFunction;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Captures the inputs for one box content call; the y0.w0_2 fields are holders read with getValue
 * during each call, so every pass uses whatever they hold at that moment.
 */
public final class BoardBoxContent implements w9.f_2 {
    public final boolean mirrored;
    public final BoardEditorViewModel moderation;
    public final List members;
    public final Map translations;
    /**
     * Read as a Boolean; it is one of the conditions for the full-screen editor, and the holder
     * itself goes to the exit callback and the overlay editor content.
     */
    public final y0.w0_2 fullscreenEnabled;
    public final y0.w0_2 uiState;
    public final y0.w0_2 searchQuery;
    /**
     * Holds an Integer or null; null keeps notes of every paper value.
     */
    public final y0.w0_2 levelFilter;
    public final y0.w0_2 favoritesOnly;
    /**
     * Holds a SortOrder whose ordinal picks the secondary comparator below.
     */
    public final y0.w0_2 sortOrder;
    public final String title;

    public BoardBoxContent(boolean mirrored, BoardEditorViewModel moderation, List members, Map translations, y0.w0_2 fullscreenEnabled, y0.w0_2 uiState, y0.w0_2 searchQuery, y0.w0_2 levelFilter, y0.w0_2 favoritesOnly, y0.w0_2 sortOrder, String title) {
        this.mirrored = mirrored;
        this.moderation = moderation;
        this.members = members;
        this.translations = translations;
        this.fullscreenEnabled = fullscreenEnabled;
        this.uiState = uiState;
        this.searchQuery = searchQuery;
        this.levelFilter = levelFilter;
        this.favoritesOnly = favoritesOnly;
        this.sortOrder = sortOrder;
        this.title = title;
    }

    @Override // w9.f_2
    public final Object c(Object scopeArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.c_2 boxScope = (androidx.compose.foundation.layout.c_2) scopeArg;
        y0.r_2 composer = (y0.r_2) composerArg;
        int changed = (Integer) changedArg;
        x9.j_2.e(boxScope, "$this$BoxWithConstraints");
        // When the scope bits (mask 6) are unset, they are filled with 4 or 2 from composer.f on
        // the scope before the S check reads the flags.
        if ((changed & 6) == 0) {
            changed |= composer.f(boxScope) ? 4 : 2;
        }
        if (composer.S(changed & 1, (changed & 19) != 18)) {
            // compact uses the raw box width, not the device-mode adjusted width, so a 500-wide
            // box forced into tablet mode still counts as compact.
            boolean compact = boxScope.c() < 600;
            // Example for the width below: in mobile mode an 800-wide box gives 599, in tablet
            // mode a 400-wide box gives 701, and any other mode keeps the box width.
            String deviceMode = ((AppState) this.uiState.getValue()).deviceMode;
            // The device mode forces the layout width into the phone or tablet range
            float width = x9.j_2.a(deviceMode, "mobile") ? Math.min(boxScope.c(), 599.0f) : x9.j_2.a(deviceMode, "tablet") ? Math.max(boxScope.c(), 701.0f) : boxScope.c();
            Board board = ((AppState) this.uiState.getValue()).board;
            AccessInfo accessInfo = board != null ? board.access : null;
            // Without a board or its access info, an AccessInfo(511) default supplies the flags
            // read for hasAccess.
            if (accessInfo == null) {
                accessInfo = new AccessInfo(511);
            }
            kotlinx.serialization.json.Json defaultFlow = LayoutUtils.DEFAULT_FLOW;
            // Any one of owner, paid, premium or trialActive unlocks the larger page size and the
            // extra slot.
            boolean hasAccess = accessInfo.owner || accessInfo.paid || accessInfo.premium || accessInfo.trialActive;
            // Mirrored height is capped one below width, so tabletPortrait is always false then;
            // unmirrored height is at least width, so tablet mode counts as portrait. Example: an
            // unmirrored 900x700 box gives height 900.
            float height = this.mirrored ? Math.min(boxScope.b(), width - 1) : Math.max(boxScope.b(), width);
            boolean tabletPortrait = x9.j_2.a(((AppState) this.uiState.getValue()).deviceMode, "tablet") && width <= height;
            // extraSlot becomes 1 only with access, a width of at least 600 and more than six
            // notes, except at exactly nine notes: 7 notes gives 1, while 9 or 6 notes give 0.
            int extraSlot = 0;
            if (hasAccess && width >= 600) {
                Board board2 = ((AppState) this.uiState.getValue()).board;
                List notes2 = board2 != null ? board2.notes : null;
                int size = notes2 == null ? 0 : notes2.size();
                if (size > 6) {
                    Board board3 = ((AppState) this.uiState.getValue()).board;
                    List notes3 = board3 != null ? board3.notes : null;
                    if (notes3 == null || notes3.size() != 9) {
                        extraSlot = 1;
                    }
                }
            }
            Board board4 = ((AppState) this.uiState.getValue()).board;
            List notes4 = board4 != null ? board4.notes : null;
            int noteCount = notes4 == null ? 0 : notes4.size();
            // pageSize is 12 only with access, a width of at least 600 and more than six notes;
            // every other case pages six at a time.
            int largePageSize = noteCount > 6 ? 12 : 6;
            int pageSize = (!hasAccess || width < 600) ? 6 : largePageSize;
            // The grid sees the note count plus the extra slot; its twoPane flag gates every
            // layout except the editor-only and pager-only ones.
            GridSpec gridSpec = LayoutUtils.gridSpanFor(width, height, noteCount + extraSlot, hasAccess);
            boolean twoPane = gridSpec.split;
            Board board5 = ((AppState) this.uiState.getValue()).board;
            Iterable iterable = board5 != null ? board5.notes : null;
            // A missing board or note list falls back to i9.s_2.e, so the filter loop simply runs
            // over that instead.
            if (iterable == null) {
                iterable = i9.s_2.e;
            }
            ArrayList filtered = new ArrayList<>();
            for (Object item : iterable) {
                Note note = (Note) item;
                // A protectedEnvelope bypasses the text search, which is done by fa.m_2.d0 with
                // true as third argument, but such notes still face the level and favourites
                // checks.
                if (note.protectedEnvelope != null || fa.m_2.d0(note.text, (String) this.searchQuery.getValue(), true)) {
                    y0.n2_2 levelState = this.levelFilter;
                    Integer level;
                    // A null level filter keeps every note; otherwise note.paper must equal the
                    // level.
                    if ((Integer) levelState.getValue() == null || ((level = (Integer) levelState.getValue()) != null && note.paper == level.intValue())) {
                        // With favoritesOnly true, only notes whose id is in the AppState
                        // favourites set are kept.
                        if (!(Boolean) this.favoritesOnly.getValue() || ((AppState) this.uiState.getValue()).favorites.contains(note.id)) {
                            filtered.add(item);
                        }
                    }
                }
            }
            BoardSortOrder order = (BoardSortOrder) this.sortOrder.getValue();
            Set pinned = ((AppState) this.uiState.getValue()).pinned;
            Set favorites = ((AppState) this.uiState.getValue()).favorites;
            Object sortLabels = Translations.sortLabels;
            x9.j_2.e(order, "order");
            x9.j_2.e(pinned, "pinned");
            x9.j_2.e(favorites, "favorites");
            // The comparator built from the pinned set goes to k9.b_2 first, ahead of the
            // order-specific comparator.
            SetOrderComparator pinnedFirst = new SetOrderComparator(pinned, 0);
            Comparator comparator;
            // Each SortOrder ordinal maps to one comparator. Ordinal 5 uses the favourites set,
            // and any ordinal beyond 5 throws c5.c_2.
            switch (order.ordinal()) {
                case 0:
                    comparator = new d0.a_2(2);
                    break;
                case 1:
                    comparator = new SortComparator(7);
                    break;
                case 2:
                    comparator = new SortComparator(5);
                    break;
                case 3:
                    comparator = new SortComparator(8);
                    break;
                case 4:
                    comparator = new SortComparator(6);
                    break;
                case 5:
                    comparator = new SetOrderComparator(favorites, 1);
                    break;
                default:
                    throw new c5.c_2(0);
            }
            // sorted, not filtered, feeds every later count and all pager rendering.
            List sorted = i9.l_2.u0(filtered, new k9.b_2(pinnedFirst, comparator));
            int itemCount = sorted.size() + extraSlot;
            // Ceiling division floored at 1: 13 notes plus one extra slot at page size 12 gives
            // (14 + 11) / 12 = 2, while zero notes still gives one page.
            int pageCount = Math.max(1, (itemCount + pageSize - 1) / pageSize);
            // The provider lambda is replaced only when composer.d reports a new pageCount or the
            // slot still holds the empty marker y0.n_2.a.
            boolean pageCountChanged = composer.d(pageCount);
            Object pageCountSlot = composer.P();
            y0.s0_2 empty = y0.n_2.a;
            if (pageCountChanged || pageCountSlot == empty) {
                pageCountSlot = (w9.a_2) () -> Integer.valueOf(pageCount);
                composer.k0(pageCountSlot);
            }
            w9.a_2 pageCountProvider = (w9.a_2) pageCountSlot;
            float pagerSpacing = app.scroll.k0_2.a;
            Object[] saveKeys = new Object[0];
            p5.d_2 pagerSaver = app.scroll.DefaultMaxValueState.defaultSaver;
            // The pager slot is rebuilt whenever composer.f reports a different provider instance,
            // which follows from the page count changing.
            boolean pagerChanged = composer.d(0) | composer.c(0.0F) | composer.f(pageCountProvider);
            Object pagerSlot = composer.P();
            if (pagerChanged || pagerSlot == empty) {
                pagerSlot = new app.scroll.SuspendWrapper(pageCountProvider, 0);
                composer.k0(pagerSlot);
            }
            // h1.j_2.e receives an empty key array, the pager saver and the slot lambda.
            app.scroll.DefaultMaxValueState pagerState = (app.scroll.DefaultMaxValueState) h1.j_2.e(saveKeys, pagerSaver, (kotlin.jvm.functions.Function0) pagerSlot, composer, 0);
            // The current provider is written into pagerState.H on every pass, so a pager state
            // kept across passes also holds the latest page count.
            pagerState.maxValueProvider.setValue(pageCountProvider);
            Object scopeSlot = composer.P();
            // The coroutine scope is created once and reused; it goes to the confirm button and to
            // every renderBoardPager call.
            if (scopeSlot == empty) {
                scopeSlot = y0.b_2.l(composer);
                composer.k0(scopeSlot);
            }
            kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scopeSlot;
            Board board6 = ((AppState) this.uiState.getValue()).board;
            // The page input is recreated with null whenever the board id changes, so text typed
            // for one board never opens the dialog on another.
            boolean boardChanged = composer.f(board6 != null ? board6.id : null);
            Object pageInputSlot = composer.P();
            if (boardChanged || pageInputSlot == empty) {
                pageInputSlot = y0.b_2.t(null);
                composer.k0(pageInputSlot);
            }
            y0.w0_2 pageInput = (y0.w0_2) pageInputSlot;
            Object goToPageLabels = Translations.goToPageLabels;
            String localizedLabel = (String) ((Map) goToPageLabels).get(((AppState) this.uiState.getValue()).language);
            // When the current language has no go-to-page label, the "es" entry is looked up
            // through i9.w_2.u instead.
            String goToPageLabel = localizedLabel == null ? (String) i9.w_2.u("es", (Map) goToPageLabels) : localizedLabel;
            String pageText = (String) pageInput.getValue();
            List members = this.members;
            // Null page text adds no dialog; both branches pair their a0 call with p(false).
            if (pageText == null) {
                composer.a0(1337247122);
                composer.p(false);
            } else {
                composer.a0(1337247123);
                // Only a page number within the current range can be confirmed
                Integer requestedPage = fa.t_2.b0(pageText);
                // Example with pageCount 3: a parsed 2 is kept, while 0 or 5 become null, and the
                // confirm button receives that possibly null page.
                if (requestedPage != null) {
                    int page = requestedPage.intValue();
                    if (!(1 <= page && page <= pageCount)) {
                        requestedPage = null;
                    }
                }
                boolean pageInputChanged = composer.f(pageInput);
                Object dismissSlot = composer.P();
                if (pageInputChanged || dismissSlot == empty) {
                    // The dismiss callback is a BooleanStateSetter of kind 15 over pageInput,
                    // kept until the pageInput holder itself changes.
                    dismissSlot = new BooleanStateSetter(15, pageInput);
                    composer.k0(dismissSlot);
                }
                w9.a_2 onDismiss = (w9.a_2) dismissSlot;
                g1.d_2 confirmButton = g1.j_2.d(233778097, new ProfileSectionLambda(requestedPage, pageInput, coroutineScope, pagerState, goToPageLabel), composer);
                g1.d_2 dismissButton = g1.j_2.d(-1441586637, new BoardActionsContent(9, members, pageInput), composer);
                g1.d_2 dialogTitle = g1.j_2.d(1178015925, new LabelText(goToPageLabel, 8), composer);
                g1.d_2 dialogText = g1.j_2.d(-1807150090, new ComposableFunction(pageCount, 3, pageText, pageInput), composer);
                // The dialog gets the dismiss callback and four content lambdas; the title and the
                // confirm button share goToPageLabel, and the text lambda gets the page count, the
                // typed text and pageInput.
                v0.q2_2.a(onDismiss, confirmButton, null, dismissButton, dialogTitle, dialogText, null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1772592, 16276);
                composer.p(false);
            }
            BoardEditorViewModel moderation = this.moderation;
            Map translations = this.translations;
            y0.w0_2 fullscreen = this.fullscreenEnabled;
            // The full-screen editor needs a two-pane grid, tablet mode, a selected note and
            // fullscreen true; in that case the pager is not emitted at all.
            if (twoPane && (x9.j_2.a(((AppState) this.uiState.getValue()).deviceMode, "tablet") && ((AppState) this.uiState.getValue()).selected != null && (Boolean) fullscreen.getValue())) {
                composer.a0(1343440582);
                AppState appState = (AppState) this.uiState.getValue();
                k1.r_2 fullscreenModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.d_2.c, "tablet-landscape-editor-fullscreen");
                boolean fullscreenChanged = composer.f(fullscreen);
                Object exitSlot = composer.P();
                if (fullscreenChanged || exitSlot == empty) {
                    // The exit callback is kind 16 over the fullscreen holder and goes to
                    // NoteEditor together with the flag true.
                    exitSlot = new BooleanStateSetter(16, fullscreen);
                    composer.k0(exitSlot);
                }
                BoardPagerKt.NoteEditor(moderation, appState, members, fullscreenModifier, translations, true, (w9.a_2) exitSlot, composer, 199680, 0);
                composer.p(false);
            } else {
                String boardTitle = this.title;
                // The same conditions without fullscreen draw the editor as an overlay above the
                // full-size pager.
                if (twoPane && x9.j_2.a(((AppState) this.uiState.getValue()).deviceMode, "tablet") && ((AppState) this.uiState.getValue()).selected != null) {
                    // The editor floats over the pager behind a scrim
                    composer.a0(1343732447);
                    // The overlay side is 92 percent of the smaller box dimension: a 1200x800 box
                    // gives min(1104, 736) = 736.
                    float maxOverlayWidth = boxScope.c() * 0.92f;
                    g3.f_2 overlayWidth = new g3.f_2(maxOverlayWidth);
                    float maxOverlayHeight = boxScope.b() * 0.92f;
                    g3.f_2 overlayHeight = new g3.f_2(maxOverlayHeight);
                    if (overlayWidth.compareTo(overlayHeight) > 0) {
                        overlayWidth = overlayHeight;
                    }
                    g3.c_2 density = (g3.c_2) composer.j(k2.k1_2.h);
                    g3.m_2 layoutDirection = (g3.m_2) composer.j(k2.k1_2.n);
                    composer.a0(-926480079);
                    WeakHashMap insetsCache = a0.g1_2.v;
                    // insetOffset is half the difference between two inset sides from
                    // a0.c_2.e(composer).k, converted by density.r0, and is passed to a_2.i for
                    // the overlay modifier.
                    float insetOffset = density.r0((a0.c_2.e(composer).k.b(density, layoutDirection) - a0.c_2.e(composer).k.c(density, layoutDirection)) / 2);
                    composer.p(false);
                    FillElement fillMaxSize = androidx.compose.foundation.layout.d_2.c;
                    h2.m0_2 boxPolicy = a0.p_2.d(k1.c_2.e, false);
                    int keyHash = Long.hashCode(composer.T);
                    y0.k1_2 localMap = composer.l();
                    k1.r_2 boxModifier = k1.a_2.c(fillMaxSize, composer);
                    j2.i.a.getClass();
                    j2.a0_2 nodeFactory = j2.h_2.b;
                    // The box node is emitted in a fixed order: d0, then k with the node factory
                    // if composer.S is true or n0 otherwise, then the measure policy, local map,
                    // key hash and modifier. The scrim and row blocks repeat this order.
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.n0();
                    }
                    j2.g_2 setMeasurePolicy = j2.h_2.e;
                    y0.b_2.y(boxPolicy, setMeasurePolicy, composer);
                    j2.g_2 setLocalMap = j2.h_2.d;
                    y0.b_2.y(localMap, setLocalMap, composer);
                    j2.g_2 setKeyHash = j2.h_2.f;
                    if (composer.S || !x9.j_2.a(composer.P(), keyHash)) {
                        u.o0_2.f(keyHash, composer, keyHash, setKeyHash);
                    }
                    j2.g_2 setModifier = j2.h_2.c;
                    y0.b_2.y(boxModifier, setModifier, composer);
                    // The pager is emitted first and fills the box, so the scrim and overlay that
                    // follow sit on top of it.
                    BoardPagerKt.renderBoardPager(sorted, moderation, this.uiState, pagerState, gridSpec, boardTitle, itemCount, pageSize, width, height, hasAccess, tabletPortrait, extraSlot != 0, compact, translations, members, coroutineScope, pageCount, pageInput, goToPageLabel, fillMaxSize, composer);
                    k1.r_2 scrimBackground = androidx.compose.foundation.a_2.b(fillMaxSize, r1.q_2.b(0.12F, r1.q_2.b), r1.f0_2.a);
                    Object interactionSlot = composer.P();
                    if (interactionSlot == empty) {
                        interactionSlot = new y.i();
                        composer.k0(interactionSlot);
                    }
                    y.i interactionSource = (y.i) interactionSlot;
                    Object scrimClickSlot = composer.P();
                    // The scrim's click handler a0.h1_2(11) and its interaction source are each
                    // created once and kept in slots.
                    if (scrimClickSlot == empty) {
                        scrimClickSlot = new a0.h1_2(11);
                        composer.k0(scrimClickSlot);
                    }
                    k1.r_2 scrim = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.a_2.c(scrimBackground, interactionSource, null, false, null, (w9.a_2) scrimClickSlot, 28), "tablet-landscape-editor-scrim");
                    h2.m0_2 scrimPolicy = a0.p_2.d(k1.c_2.i, false);
                    int scrimKeyHash = Long.hashCode(composer.T);
                    y0.k1_2 scrimLocalMap = composer.l();
                    k1.r_2 scrimModifier = k1.a_2.c(scrim, composer);
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.n0();
                    }
                    y0.b_2.y(scrimPolicy, setMeasurePolicy, composer);
                    y0.b_2.y(scrimLocalMap, setLocalMap, composer);
                    if (composer.S || !x9.j_2.a(composer.P(), scrimKeyHash)) {
                        u.o0_2.f(scrimKeyHash, composer, scrimKeyHash, setKeyHash);
                    }
                    y0.b_2.y(scrimModifier, setModifier, composer);
                    k1.r_2 overlayModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.d_2.m(androidx.compose.foundation.layout.a_2.i(insetOffset), overlayWidth.e), "tablet-landscape-editor-overlay");
                    // overlayRadius is used twice: for the rounded shape and as a later float
                    // argument of v0.b3_2.a.
                    float overlayRadius = 18;
                    h0.d_2 overlayShape = h0.e_2.a(overlayRadius);
                    y0.o2_2 colorSchemeLocal = v0.v0_2.a;
                    v0.b3_2.a(overlayModifier, overlayShape, ((v0.t0_2) composer.j(colorSchemeLocal)).p, ((v0.t0_2) composer.j(colorSchemeLocal)).q, 0.0F, overlayRadius, i9.w_2.a(2, r1.f0_2.d(4286731319L)), g1.j_2.d(738899154, new ProfileSectionLambda(moderation, members, translations, fullscreen, this.uiState, 6), composer), composer, 14352384, 16);
                    // The two p(true) calls close the scrim node and the outer box node, then
                    // p(false) closes the overlay group.
                    composer.p(true);
                    composer.p(true);
                    composer.p(false);
                } else if (twoPane && ((AppState) this.uiState.getValue()).selected != null) {
                    // Pager and editor side by side
                    composer.a0(-926446716);
                    // Side-by-side mode passes the fractions 0.62 for the pager and 0.38 for the
                    // editor through a0.z0_2.a, then closes the row node with p(true).
                    a0.y0_2 rowPolicy = a0.w0_2.a(a0.j_2.a, k1.c_2.n, composer, 0);
                    int rowKeyHash = Long.hashCode(composer.T);
                    y0.k1_2 rowLocalMap = composer.l();
                    k1.r_2 rowModifier = k1.a_2.c(k1.o.a, composer);
                    j2.i.a.getClass();
                    j2.a0_2 rowNodeFactory = j2.h_2.b;
                    composer.d0();
                    if (composer.S) {
                        composer.k(rowNodeFactory);
                    } else {
                        composer.n0();
                    }
                    y0.b_2.y(rowPolicy, j2.h_2.e, composer);
                    y0.b_2.y(rowLocalMap, j2.h_2.d, composer);
                    j2.g_2 setRowKeyHash = j2.h_2.f;
                    if (composer.S || !x9.j_2.a(composer.P(), rowKeyHash)) {
                        u.o0_2.f(rowKeyHash, composer, rowKeyHash, setRowKeyHash);
                    }
                    y0.b_2.y(rowModifier, j2.h_2.c, composer);
                    a0.z0_2 rowScope = a0.z0_2.a;
                    BoardPagerKt.renderBoardPager(sorted, moderation, this.uiState, pagerState, gridSpec, boardTitle, itemCount, pageSize, width, height, hasAccess, tabletPortrait, extraSlot != 0, compact, translations, members, coroutineScope, pageCount, pageInput, goToPageLabel, a0.z0_2.a(rowScope, 0.62F), composer);
                    BoardPagerKt.NoteEditor(moderation, (AppState) this.uiState.getValue(), members, a0.z0_2.a(rowScope, 0.38F), translations, false, null, composer, 0, 96);
                    composer.p(true);
                    composer.p(false);
                } else if (((AppState) this.uiState.getValue()).selected != null) {
                    composer.a0(-926442499);
                    BoardPagerKt.NoteEditor(moderation, (AppState) this.uiState.getValue(), members, androidx.compose.foundation.layout.d_2.c, translations, false, null, composer, 3072, 96);
                    composer.p(false);
                } else {
                    // With no selection, only the pager is shown, filling the box.
                    composer.a0(-926440412);
                    BoardPagerKt.renderBoardPager(sorted, moderation, this.uiState, pagerState, gridSpec, boardTitle, itemCount, pageSize, width, height, hasAccess, tabletPortrait, extraSlot != 0, compact, translations, members, coroutineScope, pageCount, pageInput, goToPageLabel, androidx.compose.foundation.layout.d_2.c, composer);
                    composer.p(false);
                }
            }
        } else {
            // When the S check fails, no content is emitted by this call.
            composer.V();
        }
        return h9.a0_2.a;
    }
}
