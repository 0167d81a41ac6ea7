/*
 * Packs eight small composable content bodies into one three-argument function, choosing the body
 * by variant and reading its captured values from primary, secondary and extra. Each case casts
 * the receiver scope, the composer and the changed mask, then asks the composer whether to emit.
 * It then draws text, a menu, a column or a card, or skips through composer.V(). Click handlers
 * are kept in composer slots and rebuilt only when their inputs change. Every case returns
 * h9.a0_2.a.
 */
package app.board;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import m8.ImageRepository;

import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public final class BoardScreenLambda implements w9.f_2 {
    /**
     * Selects which case of c runs. Values 0 to 7 each have their own case; any other value falls
     * to the default case, which expects a StoreOffer in primary.
     */
    public final int variant;
    /**
     * primary, secondary and extra carry values specific to each case. Their runtime types must
     * match the casts in the chosen case, or c throws ClassCastException.
     */
    public final Object primary;
    public final Object secondary;
    public final Object extra;

    /**
     * Stores each capture in the field named after its parameter.
     */
    public BoardScreenLambda(Object primary, Object secondary, Object extra, int variant) {
        this.variant = variant;
        this.primary = primary;
        this.secondary = secondary;
        this.extra = extra;
    }

    /**
     * Takes the list as the first parameter but stores it in extra, which is where every
     * list-reading case looks for it.
     */
    public BoardScreenLambda(List list, Object primary, Object secondary, int variant) {
        this.variant = variant;
        this.extra = list;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Uses the same field mapping as the other list constructor, with the list passed as the
     * second parameter.
     */
    public BoardScreenLambda(Object primary, List list, Object secondary, int variant) {
        this.variant = variant;
        this.primary = primary;
        this.extra = list;
        this.secondary = secondary;
    }

    @Override
    public final Object c(Object receiver, Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                AccountProfile accountProfile = (AccountProfile) this.primary;
                AppState appState = (AppState) this.secondary;
                List strings = (List) this.extra;
                a0.z0_2 scope = (a0.z0_2) receiver;
                y0.r_2 composer = (y0.r_2) composerArg;
                int changed = (Integer) changedArg;
                x9.j_2.e(scope, "$this$TextButton");
                // The composer.S check takes the lowest changed bit and whether bits 0 and 4
                // differ from exactly 16. When the check fails, composer.V() skips the body and
                // nothing is emitted on that pass.
                if (composer.S(changed & 1, (changed & 17) != 16)) {
                    // Shows the localized retryBoard text while accountProfile is null and strings
                    // entry 13 otherwise, so strings needs at least 14 entries here.
                    v0.j3_2.b(accountProfile == null ? LocalizedStrings.localize(appState.language, "retryBoard") : (String) strings.get(13), null, 0L, 0L, null,
                            null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.V();
                }
                return h9.a0_2.a;
            }
            case 1: {
                List strings = (List) this.extra;
                y0.w0_2 state = (y0.w0_2) this.primary;
                w9.a_2 onToggle = (w9.a_2) this.secondary;
                a0.z_2 scope = (a0.z_2) receiver;
                y0.r_2 composer = (y0.r_2) composerArg;
                int changed = (Integer) changedArg;
                x9.j_2.e(scope, "$this$DropdownMenu");
                if (composer.S(changed & 1, (changed & 17) != 16)) {
                    k1.o modifier = k1.o.a;
                    // Wraps the dropdown content in a column padded by 12.
                    k1.r_2 paddedModifier = androidx.compose.foundation.layout.a_2.k(modifier, 12);
                    a0.y_2 columnPolicy = a0.w_2.a(a0.j_2.c, k1.c_2.q, composer, 0);
                    // The composer hash, the current locals and the materialized modifier are read
                    // before the node starts, because each is written into the node below.
                    int columnKey = Long.hashCode(composer.T);
                    y0.k1_2 columnLocals = composer.l();
                    k1.r_2 columnModifier = k1.a_2.c(paddedModifier, composer);
                    j2.i.a.getClass();
                    j2.a0_2 nodeFactory = j2.h_2.b;
                    composer.d0();
                    // A new node is created through nodeFactory when composer.S is true. Otherwise
                    // the existing node is reused through n0, and the setters below update it in
                    // place.
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.n0();
                    }
                    j2.g_2 setPolicy = j2.h_2.e;
                    y0.b_2.y(columnPolicy, setPolicy, composer);
                    j2.g_2 setLocals = j2.h_2.d;
                    y0.b_2.y(columnLocals, setLocals, composer);
                    j2.g_2 setKey = j2.h_2.f;
                    // The composite key is written only for a new node or when the remembered
                    // value differs from columnKey, so unchanged recompositions skip the write.
                    if (composer.S || !x9.j_2.a(composer.P(), columnKey)) {
                        u.o0_2.f(columnKey, composer, columnKey, setKey);
                    }
                    j2.g_2 setModifier = j2.h_2.c;
                    y0.b_2.y(columnModifier, setModifier, composer);
                    // strings entry 2 is the menu title and entry 3 the label next to the toggle,
                    // so strings needs at least four entries here.
                    String title = (String) strings.get(2);
                    y0.o2_2 typography = v0.o3_2.a;
                    v0.j3_2.b(title, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, ((v0.n3_2) composer.j(typography)).l, composer, 0, 0,
                            65534);
                    k1.i rowAlignment = k1.c_2.o;
                    // A row nested inside the column holds the toggle and its label. It reuses the
                    // node factory and setters captured for the column.
                    a0.y0_2 rowPolicy = a0.w0_2.a(a0.j_2.a, rowAlignment, composer, 48);
                    int rowKey = Long.hashCode(composer.T);
                    y0.k1_2 rowLocals = composer.l();
                    k1.r_2 rowModifier = k1.a_2.c(modifier, composer);
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.n0();
                    }
                    y0.b_2.y(rowPolicy, setPolicy, composer);
                    y0.b_2.y(rowLocals, setLocals, composer);
                    if (composer.S || !x9.j_2.a(composer.P(), rowKey)) {
                        u.o0_2.f(rowKey, composer, rowKey, setKey);
                    }
                    y0.b_2.y(rowModifier, setModifier, composer);
                    // The toggle handler is rebuilt only when onToggle or state changed, or when
                    // the slot still holds the empty marker y0.n_2.a. Otherwise the instance
                    // remembered in composer.P() is reused, so its identity stays stable across
                    // recompositions.
                    boolean checkChanged = composer.f(onToggle) | composer.f(state);
                    Object onCheckedChange = composer.P();
                    y0.s0_2 empty = y0.n_2.a;
                    if (checkChanged || onCheckedChange == empty) {
                        onCheckedChange = new app.layout.ModifierLambda(6, onToggle, state);
                        composer.k0(onCheckedChange);
                    }
                    // The first argument is the constant false, and the test tag
                    // board-kind-no-more identifies this control.
                    v0.k0_2.a(false, (w9.c_2) onCheckedChange, androidx.compose.ui.platform.a_2.a(modifier, "board-kind-no-more"),
                            false, null, composer, 390, 56);
                    v0.j3_2.b((String) strings.get(3), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0,
                            ((v0.n3_2) composer.j(typography)).o, composer, 0, 0, 65534);
                    // Ends the row started above. The second p(true), after the close button, ends
                    // the column.
                    composer.p(true);
                    boolean stateChanged = composer.f(state);
                    Object onClose = composer.P();
                    if (stateChanged || onClose == empty) {
                        // The close handler is keyed only on state, so it is rebuilt when state
                        // changes or the slot is empty.
                        onClose = new c0.n_2(4, state);
                        composer.k0(onClose);
                    }
                    w9.a_2 closeAction = (w9.a_2) onClose;
                    k1.h_2 closeAlignment = k1.c_2.s;
                    // The close button is aligned by a HorizontalAlignElement and tagged
                    // board-kind-help-close. Its label content comes from ButtonLabelComposable,
                    // given strings and 4.
                    v0.q2_2.h(closeAction,
                            androidx.compose.ui.platform.a_2.a(new HorizontalAlignElement(closeAlignment),
                            "board-kind-help-close"), false, null, null, null,
                            g1.j_2.d(2108924500, new ButtonLabelComposable(4, strings), composer), composer, 805306368, 508);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return h9.a0_2.a;
            }
            case 2: {
                List strings = (List) this.extra;
                List options = (List) this.primary;
                String selected = (String) this.secondary;
                a0.z0_2 scope = (a0.z0_2) receiver;
                y0.r_2 composer = (y0.r_2) composerArg;
                int changed = (Integer) changedArg;
                x9.j_2.e(scope, "$this$OutlinedButton");
                // position stays 0 when selected is not in options, because indexOf then returns
                // -1 and the guard ignores it.
                int position = 0;
                if (composer.S(changed & 1, (changed & 17) != 16)) {
                    Object label = strings.get(6);
                    int index = options.indexOf(selected);
                    if (index >= 0) {
                        position = index;
                    }
                    // The offset of 25 maps an option index into strings. For example, a selection
                    // at index 2 reads strings.get(27), and a missing selection reads
                    // strings.get(25), so strings needs 25 plus options.size() entries.
                    position += 25;
                    Object optionLabel = strings.get(position);
                    // The button text is the strings entry 6 label followed by ": " and the chosen
                    // option's label.
                    v0.j3_2.b(label + ": " + optionLabel, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0,
                            131070);
                } else {
                    composer.V();
                }
                return h9.a0_2.a;
            }
            case 3: {
                PublicBoardView publicBoardView = (PublicBoardView) this.primary;
                List strings = (List) this.extra;
                ImageRepository imageRepository = (ImageRepository) this.secondary;
                c0.c_2 scope = (c0.c_2) receiver;
                y0.r_2 composer = (y0.r_2) composerArg;
                int changed = (Integer) changedArg;
                x9.j_2.e(scope, "$this$item");
                if (composer.S(changed & 1, (changed & 17) != 16)) {
                    // All report content comes from BoardScreens.showSendReport, given the board,
                    // strings and the image repository.
                    BoardScreens.showSendReport(publicBoardView.nickname, strings, imageRepository, composer, 0);
                } else {
                    composer.V();
                }
                return h9.a0_2.a;
            }
            case 4: {
                w9.c_2 onSelect = (w9.c_2) this.primary;
                String selected = (String) this.secondary;
                y0.w0_2 state = (y0.w0_2) this.extra;
                a0.z_2 scope = (a0.z_2) receiver;
                y0.r_2 composer = (y0.r_2) composerArg;
                int changed = (Integer) changedArg;
                x9.j_2.e(scope, "$this$DropdownMenu");
                int index = 0;
                if (composer.S(changed & 1, (changed & 17) != 16)) {
                    // Iterates over four fixed reason keys in order. index is that key's position
                    // and goes to MenuLabelContent together with selected.
                    for (Object item : i9.k_2.Q(new String[]{"abuse", "illegal", "spam", "other"})) {
                        int nextIndex = index + 1;
                        if (index < 0) {
                            h5.s_2.J();
                            throw null;
                        }
                        String reason = (String) item;
                        g1.d_2 label = g1.j_2.d(-490810410, new MenuLabelContent(index, 0, selected), composer);
                        // Each item's click handler is rebuilt only when onSelect or that item's
                        // reason changed, or when the slot is empty. Because the check runs inside
                        // the loop, each reason keeps its own slot.
                        boolean reasonChanged = composer.f(onSelect) | composer.f(reason);
                        Object onClick = composer.P();
                        if (reasonChanged || onClick == y0.n_2.a) {
                            onClick = new c0.o(onSelect, reason, state, 3);
                            composer.k0(onClick);
                        }
                        w9.a_2 clickAction = (w9.a_2) onClick;
                        // The test tag combines a fixed prefix with the reason key, for example
                        // report-reason-spam.
                        String tag = "report-reason-" + reason;
                        v0.o.b(label, clickAction, androidx.compose.ui.platform.a_2.a(k1.o.a, tag), null, false, null, null, composer,
                                6, 504);
                        index = nextIndex;
                    }
                } else {
                    composer.V();
                }
                return h9.a0_2.a;
            }
            case 5: {
                BoardSortOrder numberRadix = (BoardSortOrder) this.primary;
                List strings = (List) this.extra;
                y0.n2_2 selectedState = (y0.w0_2) this.secondary;
                a0.z0_2 scope = (a0.z0_2) receiver;
                y0.r_2 composer = (y0.r_2) composerArg;
                int changed = (Integer) changedArg;
                x9.j_2.e(scope, "$this$TextButton");
                if (composer.S(changed & 1, (changed & 17) != 16)) {
                    // Prefixes a marker string only when numberRadix equals the selected value.
                    // The label is strings entry ordinal() + 1, so the first constant reads
                    // strings.get(1).
                    v0.j3_2.b((numberRadix == (BoardSortOrder) selectedState.getValue() ? "\u2713  " : "") + strings.get(numberRadix.ordinal() + 1), null, 0L,
                            0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.V();
                }
                return h9.a0_2.a;
            }
            case 6: {
                List strings = (List) this.extra;
                y0.n2_2 signupState = (y0.w0_2) this.primary;
                y0.n2_2 appState = (y0.w0_2) this.secondary;
                a0.z0_2 scope = (a0.z0_2) receiver;
                y0.r_2 composer = (y0.r_2) composerArg;
                int changed = (Integer) changedArg;
                x9.j_2.e(scope, "$this$Button");
                if (composer.S(changed & 1, (changed & 17) != 16)) {
                    // While signupState holds true, the text is the localized signup string for
                    // the current AppState language; otherwise it is strings entry 2. Both states
                    // are read through getValue().
                    v0.j3_2.b(((Boolean) signupState.getValue()).booleanValue() ? LocalizedStrings.localize(((AppState) appState.getValue()).language, "signup")
                            : (String) strings.get(2), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0,
                            131070);
                } else {
                    composer.V();
                }
                return h9.a0_2.a;
            }
            case 7: {
                BoardEditorViewModel boardEditorViewModel = (BoardEditorViewModel) this.primary;
                Note note = (Note) this.secondary;
                y0.w0_2 state = (y0.w0_2) this.extra;
                a0.z_2 scope = (a0.z_2) receiver;
                y0.r_2 composer = (y0.r_2) composerArg;
                int changed = (Integer) changedArg;
                x9.j_2.e(scope, "$this$DropdownMenu");
                if (composer.S(changed & 1, (changed & 17) != 16)) {
                    // Builds one menu item for each of eight symbol keys, the last of which is
                    // empty. Each item's label comes from LambdaRecoveryDraft with the symbol and
                    // 12.
                    for (String symbol : (List<String>) i9.k_2.Q(new String[]{"heart", "idea", "smile", "cart", "star",
                            "check", "ticket", ""})) {
                        g1.d_2 label = g1.j_2.d(687693410, new LambdaRecoveryDraft(symbol, 12), composer);
                        // The handler captures the view model, the note, the symbol and state, so
                        // a change in any of the four rebuilds that item's BoardActionTask.
                        boolean inputsChanged = composer.h(boardEditorViewModel) | composer.h(note) | composer.f(symbol) | composer.f(state);
                        Object onClick = composer.P();
                        if (inputsChanged || onClick == y0.n_2.a) {
                            onClick = new BoardActionTask(boardEditorViewModel, note, symbol, state);
                            composer.k0(onClick);
                        }
                        v0.o.b(label, (w9.a_2) onClick, null, null, false, null, null, composer, 6, 508);
                    }
                } else {
                    composer.V();
                }
                return h9.a0_2.a;
            }
            default: {
                // Any variant other than 0 to 7 lands here, so the captures must be a StoreOffer,
                // a BoardEditorViewModel and a state holding AppState.
                StoreOffer storeOffer = (StoreOffer) this.primary;
                BoardEditorViewModel boardEditorViewModel = (BoardEditorViewModel) this.secondary;
                y0.n2_2 appState = (y0.w0_2) this.extra;
                a0.z_2 scope = (a0.z_2) receiver;
                y0.r_2 composer = (y0.r_2) composerArg;
                int changed = (Integer) changedArg;
                x9.j_2.e(scope, "$this$Card");
                if (composer.S(changed & 1, (changed & 17) != 16)) {
                    k1.r_2 paddedModifier = androidx.compose.foundation.layout.a_2.k(k1.o.a, 12);
                    a0.y_2 columnPolicy = a0.w_2.a(a0.j_2.c, k1.c_2.q, composer, 0);
                    int columnKey = Long.hashCode(composer.T);
                    y0.k1_2 columnLocals = composer.l();
                    k1.r_2 columnModifier = k1.a_2.c(paddedModifier, composer);
                    j2.i.a.getClass();
                    j2.a0_2 nodeFactory = j2.h_2.b;
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.n0();
                    }
                    y0.b_2.y(columnPolicy, j2.h_2.e, composer);
                    y0.b_2.y(columnLocals, j2.h_2.d, composer);
                    j2.g_2 setKey = j2.h_2.f;
                    if (composer.S || !x9.j_2.a(composer.P(), columnKey)) {
                        u.o0_2.f(columnKey, composer, columnKey, setKey);
                    }
                    y0.b_2.y(columnModifier, j2.h_2.c, composer);
                    String offerTitle = storeOffer.offerTitle;
                    // Flags 66 are CASE_INSENSITIVE plus UNICODE_CASE. Every match in the offer
                    // title is replaced with V.I.P, so "Premium monthly" becomes "V.I.P monthly".
                    // The pattern is compiled again on every pass through this case.
                    Pattern pattern = Pattern.compile("premium|pr\u00e9mium|\u30d7\u30ec\u30df\u30a2\u30e0|\ud504\ub9ac\ubbf8\uc5c4",
                            66);
                    x9.j_2.d(pattern, "compile(...)");
                    String strReplaceAll = pattern.matcher(offerTitle).replaceAll("V.I.P");
                    x9.j_2.d(strReplaceAll, "replaceAll(...)");
                    v0.j3_2.b(strReplaceAll, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, ((v0.n3_2) composer.j(v0.o3_2.a)).h,
                            composer, 0, 0, 65534);
                    // Looks up the plan by productId. A null result shows no summary line. Each
                    // branch starts a group with its own key, and the composer.p(false) below ends
                    // whichever group was started.
                    NativePlanSummary nativePlanSummary = (NativePlanSummary) ((Map) SubscriptionPlans.plans).get(storeOffer.product);
                    if (nativePlanSummary == null) {
                        composer.a0(-220321206);
                    } else {
                        composer.a0(-220321205);
                        // A null noteLimit or boardLimit is shown as a fixed placeholder symbol
                        // instead of a number.
                        Object noteLimit = nativePlanSummary.notes;
                        Object notes = noteLimit == null ? "\u221e" : noteLimit;
                        String notesLabel = LocalizedStrings.localize(((AppState) appState.getValue()).language, "notes");
                        Integer boardLimit = nativePlanSummary.boards;
                        Object boards = boardLimit != null ? boardLimit : "\u221e";
                        String boardsLabel = LocalizedStrings.localize(((AppState) appState.getValue()).language, "boards");
                        // Integer division by 1,000,000,000 truncates, so 5,500,000,000 bytes
                        // shows 5 GB and anything under 1,000,000,000 shows 0 GB.
                        long gigabytes = nativePlanSummary.cloudBytes / 1000000000;
                        v0.j3_2.b(notes + " " + notesLabel + " \u00b7 " + boards + " " + boardsLabel + " \u00b7 " + gigabytes + " GB", null, 0L, 0L,
                                null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    }
                    composer.p(false);
                    // The purchase handler, built from ab.s_2 with the view model and the offer,
                    // is rebuilt only when either of them changes or the slot is empty.
                    boolean inputsChanged = composer.h(boardEditorViewModel) | composer.f(storeOffer);
                    Object onClick = composer.P();
                    if (inputsChanged || onClick == y0.n_2.a) {
                        onClick = new app.json.DispatchTask(16, boardEditorViewModel, storeOffer);
                        composer.k0(onClick);
                    }
                    // The button is enabled only while AppState.busy is false. Its label content
                    // comes from d3.a_2 with the offer and the app state.
                    v0.q2_2.b((w9.a_2) onClick, null, !((AppState) appState.getValue()).busy, null, null, null, null, null,
                            g1.j_2.d(562462190, new app.ui.ComposeContentFactory(8, storeOffer, appState), composer), composer, 805306368, 506);
                    // Ends the column that was opened at the start of this card body.
                    composer.p(true);
                } else {
                    composer.V();
                }
                return h9.a0_2.a;
            }
        }
    }
}
