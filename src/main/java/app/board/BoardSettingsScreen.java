/*
 * Draws one of three sections of a board settings screen from a single function object. The
 * constructor chosen fixes caseIndex, and f dispatches on it. Each constructor stores its
 * arguments into the same eight shared fields in a different arrangement, so the casts at the top
 * of each case hold only for objects built by the matching constructor. Case 0 draws a profile
 * save button. Case 1 draws a layout node with profile photo actions and a public board preview
 * button. The default case draws open, section, trash, backup, share, print, restore and import
 * buttons. Every callback is read back through P and rebuilt only when its tracked inputs change
 * or the slot holds y0.n_2.a.
 */
package app.board;

import app.belverix.DispatchingFunction;
import androidx.compose.ui.platform.TestTagKt;
import java.util.List;
import java.util.Map;

// Composable content of the board settings screen; caseIndex selects the section that is drawn.
public final class BoardSettingsScreen implements w9.e_2 {
    /**
     * Set to 0, 1 or 2 by the constructors; f handles 0 and 1 explicitly and sends every other
     * value, in practice 2, to its default case.
     */
    public final int caseIndex;
    /**
     * The meaning of these fields depends on caseIndex: handler, for example, holds a w9.e_2
     * function in case 0, a state holder in case 1 and a BoardEditorViewModel in case 2.
     */
    public final Object handler;
    public final y0.w0_2 boardState;
    public final y0.w0_2 valueHolder;
    public final y0.w0_2 profileState;
    public final Object items;
    public final Object actions;
    public final Object content;

    /**
     * Builds the case 0 variant. The state passed as backHandlerList lands in valueHolder and is
     * read by f as the current AccountProfile. The one passed as mutableState lands in
     * profileState and is read as a Map of edited fields, so those states must hold those types.
     */
    public BoardSettingsScreen(AppState appState, w9.a_2 profile, w9.e_2 boardEditorViewModel, y0.w0_2 backHandlerList, y0.w0_2 mutableState, y0.w0_2 backDispatcher, List sorted) {
        this.caseIndex = 0;
        this.content = appState;
        this.actions = profile;
        this.handler = boardEditorViewModel;
        this.valueHolder = backHandlerList;
        this.profileState = mutableState;
        this.boardState = backDispatcher;
        this.items = sorted;
    }

    /**
     * Builds the case 2 variant. A null board list drops the open-public-board button, and a null
     * appState string drops the label heading and section buttons. When that string is non-null,
     * backHandlerList must have at least one element, because f reads its element 0 as a heading.
     */
    public BoardSettingsScreen(List board, String appState, List backHandlerList, BoardEditorViewModel boardEditorViewModel, y0.w0_2 mutableState, y0.w0_2 mutableState2, y0.w0_2 mutableState3) {
        this.caseIndex = 2;
        this.items = board;
        this.content = appState;
        this.actions = backHandlerList;
        this.handler = boardEditorViewModel;
        this.valueHolder = mutableState;
        this.profileState = mutableState2;
        this.boardState = mutableState3;
    }

    /**
     * Builds the case 1 variant. A null boardEditorViewModel function skips the whole profile
     * photo block, and busyMutableState, stored in items, is only handed on to the preview
     * button's BoardRefreshTask.
     */
    public BoardSettingsScreen(w9.g_2 boardEditorViewModel, BoardEditorViewModel backHandlerList, y0.w0_2 mutableState, y0.w0_2 mutableState2, y0.w0_2 mutableState3, y0.w0_2 mutableState4, y0.b1_2 busyMutableState) {
        this.caseIndex = 1;
        this.content = boardEditorViewModel;
        this.actions = backHandlerList;
        this.valueHolder = mutableState;
        this.profileState = mutableState2;
        this.boardState = mutableState3;
        this.handler = mutableState4;
        this.items = busyMutableState;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0: {
                AppState appState = (AppState) this.content;
                w9.a_2 profile = (w9.a_2) this.actions;
                w9.e_2 boardEditorViewModel = (w9.e_2) this.handler;
                List sorted = (List) this.items;
                y0.r_2 composer = (y0.r_2) obj;
                int n = ((Integer) obj2).intValue();
                // The body runs only when composer.S accepts n & 1 together with whether n & 3
                // differs from 2. For n = 2 that flag is false, and for n = 0, 1 or 3 it is true;
                // when S refuses, V is called and nothing is drawn.
                if (composer.S(n & 1, (n & 3) != 2)) {
                    AccountProfile accountProfile = (AccountProfile) this.valueHolder.getValue();
                    y0.w0_2 profileState = this.profileState;
                    // Never enabled while profileBusy. With no profile loaded, it follows
                    // profileError, so busy = false, profile = null and error = true gives true.
                    // With a profile, it is enabled when x9.j_2.a returns false for the edited map
                    // and accountProfile.fields.
                    boolean enabled = !appState.profileBusy && (accountProfile == null ? appState.profileError : !x9.j_2.a((Map) profileState.getValue(), accountProfile.fields));
                    k1.r_2 testTag = TestTagKt.testTag(k1.o.a, "profile-save");
                    // The bitwise | runs all three checks every time rather than stopping at the
                    // first true one. A change to the profile, the profile function or the editor
                    // function then forces a new ClickAction.
                    boolean changed = composer.h(accountProfile) | composer.f(profile) | composer.f(boardEditorViewModel);
                    Object rememberedValue = composer.P();
                    if (changed || rememberedValue == y0.n_2.a) {
                        // The action also captures boardState and profileState, but those are not
                        // tracked in changed, so a cached action keeps the state objects it was
                        // built with.
                        rememberedValue = new ClickAction(accountProfile, profile, boardEditorViewModel, this.boardState, profileState, 0);
                        composer.k0(rememberedValue);
                    }
                    // The content lambda is built from the same accountProfile, appState and
                    // sorted values read above, so label and enabled state come from one
                    // consistent snapshot.
                    v0.q2_2.h((w9.a_2) rememberedValue, testTag, enabled, null, null, null, g1.j_2.d(-1411405842, new BoardScreenLambda(accountProfile, appState, sorted, 0), composer), composer, 805306416, 504);
                } else {
                    composer.V();
                }
                return h9.a0_2.a;
            }
            case 1: {
                w9.g_2 itemView = (w9.g_2) this.content;
                BoardEditorViewModel boardEditorViewModel = (BoardEditorViewModel) this.actions;
                y0.w0_2 handlerState = (y0.w0_2) this.handler;
                y0.b1_2 busyMutableState = (y0.b1_2) this.items;
                y0.r_2 composer2 = (y0.r_2) obj;
                int n = ((Integer) obj2).intValue();
                int i = n & 3;
                if (composer2.S(n & 1, i != 2)) {
                    u.o1_2 contentLayoutSlot = b2.c_2.m0(composer2);
                    k1.o modifierCompanion = k1.o.a;
                    k1.r_2 onAndCreate = b2.c_2.n0(modifierCompanion, contentLayoutSlot, true);
                    a0.y_2 rowPolicy = a0.w_2.a(a0.j_2.c, k1.c_2.q, composer2, 0);
                    // keyHash is derived from composer2.T. At the key-hash step it is compared
                    // with the value from P, and it is passed on through u.o0_2.f only when S is
                    // set or x9.j_2.a returns false.
                    int keyHash = Long.hashCode(composer2.T);
                    y0.k1_2 localMap = composer2.l();
                    k1.r_2 modifierElement = k1.a_2.c(onAndCreate, composer2);
                    j2.i.a.getClass();
                    j2.a0_2 nodeFactory = j2.h_2.b;
                    // Start the layout node, creating it on first composition
                    composer2.d0();
                    if (composer2.S) {
                        composer2.k(nodeFactory);
                    } else {
                        composer2.n0();
                    }
                    // The node is configured in a fixed order: policy, local map, key hash, then
                    // modifier, each through its j2.h_2 setter. The default case repeats that
                    // order for both of its nodes.
                    y0.b_2.y(rowPolicy, j2.h_2.e, composer2);
                    y0.b_2.y(localMap, j2.h_2.d, composer2);
                    j2.g_2 setCompositeKeyHash = j2.h_2.f;
                    if (composer2.S || !x9.j_2.a(composer2.P(), Integer.valueOf(keyHash))) {
                        u.o0_2.f(keyHash, composer2, keyHash, setCompositeKeyHash);
                    }
                    y0.b_2.y(modifierElement, j2.h_2.c, composer2);
                    y0.w0_2 mutableState = this.profileState;
                    y0.s0_2 emptySlot = y0.n_2.a;
                    // Every a0 call in this method is paired with a p(false), including the
                    // branches that draw nothing. The call sequence stays balanced whether or not
                    // the photo block is shown.
                    if (itemView != null) {
                        composer2.a0(218381405);
                        y0.w0_2 valueHolder = this.valueHolder;
                        boolean changed = composer2.h(boardEditorViewModel) | composer2.f(valueHolder);
                        Object rememberedValue2 = composer2.P();
                        if (changed || rememberedValue2 == emptySlot) {
                            // Rebuilt only when the view model or valueHolder changes. The button
                            // next to it is disabled while profileBusy is set.
                            rememberedValue2 = new BoardActionTask2(boardEditorViewModel, valueHolder, 10);
                            composer2.k0(rememberedValue2);
                        }
                        v0.q2_2.h((w9.a_2) rememberedValue2, null, !((AppState) mutableState.getValue()).profileBusy, null, null, null, g1.j_2.d(1357464388, new BoardActionButtons(9, mutableState), composer2), composer2, 805306368, 506);
                        // The photo is drawn through itemView at size 72 only when profilePhoto is
                        // non-null; otherwise only the a0/p pair is emitted.
                        AccountPhoto accountPhoto = ((AppState) mutableState.getValue()).profilePhoto;
                        if (accountPhoto != null) {
                            composer2.a0(218565762);
                            itemView.l(accountPhoto.full, androidx.compose.foundation.layout.d_2.m(modifierCompanion, 72), composer2, 48);
                        } else {
                            composer2.a0(218565761);
                        }
                        composer2.p(false);
                        boolean changed2 = composer2.h(boardEditorViewModel);
                        Object rememberedValue3 = composer2.P();
                        if (changed2 || rememberedValue3 == emptySlot) {
                            // Binds the view model's changeProfilePhoto by name and the descriptor
                            // of a no-argument void method. It is cached like the other callbacks
                            // and rebuilt only when the view model changes.
                            rememberedValue3 = new DispatchingFunction(0, boardEditorViewModel, BoardEditorViewModel.class, "changeProfilePhoto", "changeProfilePhoto()V", 0, 0, 4);
                            composer2.k0(rememberedValue3);
                        }
                        // The ternary is the negation of the OR. The button is enabled only when
                        // not profileBusy and a profile is loaded, so busy = false with
                        // accountProfile = null gives false.
                        v0.q2_2.h((w9.a_2) (x9.h_2) rememberedValue3, null, (((AppState) mutableState.getValue()).profileBusy || ((AppState) mutableState.getValue()).accountProfile == null) ? false : true, null, null, null, g1.j_2.d(-736140101, new BoardActionButtons(10, mutableState), composer2), composer2, 805306368, 506);
                        // The remove button exists only while a photo is present, matching the
                        // photo display above.
                        if (((AppState) mutableState.getValue()).profilePhoto != null) {
                            composer2.a0(-408583224);
                            boolean changed3 = composer2.h(boardEditorViewModel);
                            Object rememberedValue4 = composer2.P();
                            if (changed3 || rememberedValue4 == emptySlot) {
                                rememberedValue4 = new DispatchingFunction(0, boardEditorViewModel, BoardEditorViewModel.class, "removeProfilePhoto", "removeProfilePhoto()V", 0, 0, 5);
                                composer2.k0(rememberedValue4);
                            }
                            v0.q2_2.h((w9.a_2) (x9.h_2) rememberedValue4, null, !((AppState) mutableState.getValue()).profileBusy, null, null, null, g1.j_2.d(1838022111, new BoardActionButtons(11, mutableState), composer2), composer2, 805306368, 506);
                        } else {
                            composer2.a0(201132726);
                        }
                        composer2.p(false);
                        // When profileError is set, profileConflict chooses the "profileConflict"
                        // message key over "photoError". The text colour is read from
                        // composer2.j(v0.v0_2.a).w.
                        if (((AppState) mutableState.getValue()).profileError) {
                            composer2.a0(-408578223);
                            v0.j3_2.b(LocalizedStrings.localize(((AppState) mutableState.getValue()).language, ((AppState) mutableState.getValue()).profileConflict ? "profileConflict" : "photoError"), null, ((v0.t0_2) composer2.j(v0.v0_2.a)).w, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131066);
                        } else {
                            composer2.a0(201132726);
                        }
                        composer2.p(false);
                    } else {
                        composer2.a0(201132726);
                    }
                    composer2.p(false);
                    // This button is gated on busy rather than profileBusy, so a profile save in
                    // progress does not disable the preview.
                    boolean z = !((AppState) mutableState.getValue()).busy;
                    k1.r_2 testTag = TestTagKt.testTag(modifierCompanion, "account-public-board-preview");
                    boolean changed4 = composer2.h(boardEditorViewModel);
                    Object rememberedValue5 = composer2.P();
                    if (changed4 || rememberedValue5 == emptySlot) {
                        // The task captures boardState, handlerState and busyMutableState, but
                        // only a change of view model causes it to be rebuilt.
                        rememberedValue5 = new BoardRefreshTask(this.boardState, boardEditorViewModel, handlerState, busyMutableState, 0);
                        composer2.k0(rememberedValue5);
                    }
                    v0.q2_2.h((w9.a_2) rememberedValue5, testTag, z, null, null, null, g1.j_2.d(-1395387671, new BoardActionButtons(12, mutableState), composer2), composer2, 805306416, 504);
                    // p(true) closes the layout node opened at d0 above; every button of this case
                    // is placed inside it.
                    composer2.p(true);
                } else {
                    composer2.V();
                }
                return h9.a0_2.a;
            }
            default: {
                List list = (List) this.items;
                String str = (String) this.content;
                List labels = (List) this.actions;
                BoardEditorViewModel boardEditorViewModel = (BoardEditorViewModel) this.handler;
                y0.r_2 composer3 = (y0.r_2) obj;
                int n = ((Integer) obj2).intValue();
                if (composer3.S(n & 1, (n & 3) != 2)) {
                    k1.o modifierCompanion = k1.o.a;
                    y0.w0_2 mutableState3 = this.valueHolder;
                    y0.s0_2 emptySlot = y0.n_2.a;
                    // A null list omits the open-public-board button, while still emitting the
                    // a0/p pair so the group sequence matches the drawn branch.
                    if (list == null) {
                        composer3.a0(1047050306);
                        composer3.p(false);
                    } else {
                        composer3.a0(1047050307);
                        boolean changed = composer3.h(boardEditorViewModel);
                        Object rememberedValue6 = composer3.P();
                        if (changed || rememberedValue6 == emptySlot) {
                            rememberedValue6 = new BoardActionTask2(boardEditorViewModel, mutableState3, 3);
                            composer3.k0(rememberedValue6);
                        }
                        // The button label comes from TextButtonContent2 over the list, and the
                        // callback is rebuilt only when the view model changes.
                        v0.q2_2.h((w9.a_2) rememberedValue6, TestTagKt.testTag(modifierCompanion, "open-public-board"), false, null, null, null, g1.j_2.d(446324472, new TextButtonContent2(0, list), composer3), composer3, 805306416, 508);
                        composer3.p(false);
                    }
                    if (str != null) {
                        composer3.a0(1047236896);
                        // Heading text is labels element 0 styled with composer3.j(v0.o3_2.a).i;
                        // an empty labels list throws here.
                        v0.j3_2.b((String) labels.get(0), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, ((v0.n3_2) composer3.j(v0.o3_2.a)).i, composer3, 0, 0, 65534);
                        y0.w0_2 mutableState5 = this.profileState;
                        // One button per entry of BoardSortOrder.entries, each using its own cached
                        // slot in iteration order. The ordinal in changed rebuilds a ResultUpdater
                        // when a different section lands at that position.
                        for (BoardSortOrder section : (Iterable<BoardSortOrder>) BoardSortOrder.getEntries()) {
                            boolean changed = composer3.h(boardEditorViewModel) | composer3.f(str) | composer3.d(section.ordinal()) | composer3.f(mutableState5);
                            Object rememberedValue7 = composer3.P();
                            if (changed || rememberedValue7 == emptySlot) {
                                rememberedValue7 = new ResultUpdater(boardEditorViewModel, str, section, mutableState5, mutableState3, 0);
                                composer3.k0(rememberedValue7);
                            }
                            v0.q2_2.h((w9.a_2) rememberedValue7, null, false, null, null, null, g1.j_2.d(730587973, new BoardScreenLambda(section, labels, mutableState5, 5), composer3), composer3, 805306368, 510);
                        }
                        composer3.p(false);
                    } else {
                        composer3.a0(1037130648);
                        composer3.p(false);
                    }
                    y0.w0_2 mutableState6 = this.boardState;
                    // The heading under the section buttons uses LocalizedStrings2 with index 8
                    // and the language from mutableState6, the state holder stored in boardState.
                    v0.j3_2.b(LocalizedStrings2.localize(((AppState) mutableState6.getValue()).language, 8), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, ((v0.n3_2) composer3.j(v0.o3_2.a)).i, composer3, 0, 0, 65534);
                    k1.r_2 rowColumnParentData = androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0F);
                    // Outer node, full width through d_2.e(…, 1.0F). Its setters are kept in
                    // locals so the inner node below applies them in the same order.
                    a0.y_2 rowPolicy2 = a0.w_2.a(a0.j_2.g(2), k1.c_2.q, composer3, 6);
                    int keyHash = Long.hashCode(composer3.T);
                    y0.k1_2 localMap = composer3.l();
                    k1.r_2 modifierElement2 = k1.a_2.c(rowColumnParentData, composer3);
                    j2.i.a.getClass();
                    j2.a0_2 nodeFactory2 = j2.h_2.b;
                    // Outer layout node
                    composer3.d0();
                    if (composer3.S) {
                        composer3.k(nodeFactory2);
                    } else {
                        composer3.n0();
                    }
                    j2.g_2 setMeasurePolicy = j2.h_2.e;
                    y0.b_2.y(rowPolicy2, setMeasurePolicy, composer3);
                    j2.g_2 setCompositionContext = j2.h_2.d;
                    y0.b_2.y(localMap, setCompositionContext, composer3);
                    j2.g_2 setCompositeKeyHash = j2.h_2.f;
                    if (composer3.S || !x9.j_2.a(composer3.P(), Integer.valueOf(keyHash))) {
                        u.o0_2.f(keyHash, composer3, keyHash, setCompositeKeyHash);
                    }
                    j2.g_2 setModifier = j2.h_2.c;
                    y0.b_2.y(modifierElement2, setModifier, composer3);
                    k1.r_2 rowColumnParentData2 = androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0F);
                    // The inner node gets its own policy, key hash and local map but reuses
                    // nodeFactory2 and the setters of the outer node.
                    a0.y0_2 columnPolicy = a0.w0_2.a(a0.j_2.a, k1.c_2.o, composer3, 48);
                    int keyHash2 = Long.hashCode(composer3.T);
                    y0.k1_2 localMap2 = composer3.l();
                    k1.r_2 modifierElement3 = k1.a_2.c(rowColumnParentData2, composer3);
                    // Inner layout node holding the trash button
                    composer3.d0();
                    if (composer3.S) {
                        composer3.k(nodeFactory2);
                    } else {
                        composer3.n0();
                    }
                    y0.b_2.y(columnPolicy, setMeasurePolicy, composer3);
                    y0.b_2.y(localMap2, setCompositionContext, composer3);
                    if (composer3.S || !x9.j_2.a(composer3.P(), Integer.valueOf(keyHash2))) {
                        u.o0_2.f(keyHash2, composer3, keyHash2, setCompositeKeyHash);
                    }
                    y0.b_2.y(modifierElement3, setModifier, composer3);
                    // The trash label is localized from mutableState6's language. The button
                    // passes the fixed key "trash" beside it, and its callback is cached like the
                    // others.
                    String localize = LocalizedStrings.localize(((AppState) mutableState6.getValue()).language, "trash");
                    boolean changed8 = composer3.h(boardEditorViewModel);
                    Object rememberedValue8 = composer3.P();
                    if (changed8 || rememberedValue8 == emptySlot) {
                        rememberedValue8 = new BoardActionTask2(boardEditorViewModel, mutableState3, 6);
                        composer3.k0(rememberedValue8);
                    }
                    LocalizedStrings.ActionItem("trash", localize, (w9.a_2) rememberedValue8, false, false, composer3, 6, 24);
                    // Closes only the inner node; the buttons that follow sit in the outer node,
                    // which is closed by the p(true) after the restore button.
                    composer3.p(true);
                    boolean changed9 = composer3.h(boardEditorViewModel);
                    Object rememberedValue9 = composer3.P();
                    if (changed9 || rememberedValue9 == emptySlot) {
                        rememberedValue9 = new BoardActionTask2(boardEditorViewModel, mutableState3, 7);
                        composer3.k0(rememberedValue9);
                    }
                    // The backup, share image, share PDF, print and restore buttons each cache a
                    // BoardActionTask2 over the same mutableState3, differing only in its last
                    // argument. Each is rebuilt only when the view model changes. Their test tags
                    // name each button, since the BoardActionButtons content index does not follow
                    // the task argument.
                    v0.q2_2.h((w9.a_2) rememberedValue9, TestTagKt.testTag(androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0F), "copies-backup"), false, null, null, null, g1.j_2.d(-1970929449, new BoardActionButtons(7, mutableState6), composer3), composer3, 805306416, 508);
                    boolean changed10 = composer3.h(boardEditorViewModel);
                    Object rememberedValue10 = composer3.P();
                    if (changed10 || rememberedValue10 == emptySlot) {
                        rememberedValue10 = new BoardActionTask2(boardEditorViewModel, mutableState3, 8);
                        composer3.k0(rememberedValue10);
                    }
                    v0.q2_2.h((w9.a_2) rememberedValue10, TestTagKt.testTag(androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0F), "share-board-image"), false, null, null, null, g1.j_2.d(-1711922240, new BoardActionButtons(8, mutableState6), composer3), composer3, 805306416, 508);
                    boolean changed11 = composer3.h(boardEditorViewModel);
                    Object rememberedValue11 = composer3.P();
                    if (changed11 || rememberedValue11 == emptySlot) {
                        rememberedValue11 = new BoardActionTask2(boardEditorViewModel, mutableState3, 9);
                        composer3.k0(rememberedValue11);
                    }
                    v0.q2_2.h((w9.a_2) rememberedValue11, TestTagKt.testTag(androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0F), "share-board-pdf"), false, null, null, null, g1.j_2.d(-1719011937, new BoardActionButtons(3, mutableState6), composer3), composer3, 805306416, 508);
                    boolean changed12 = composer3.h(boardEditorViewModel);
                    Object rememberedValue12 = composer3.P();
                    if (changed12 || rememberedValue12 == emptySlot) {
                        rememberedValue12 = new BoardActionTask2(boardEditorViewModel, mutableState3, 4);
                        composer3.k0(rememberedValue12);
                    }
                    v0.q2_2.h((w9.a_2) rememberedValue12, TestTagKt.testTag(androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0F), "print-board"), false, null, null, null, g1.j_2.d(-1726101634, new BoardActionButtons(4, mutableState6), composer3), composer3, 805306416, 508);
                    boolean changed13 = composer3.h(boardEditorViewModel);
                    Object rememberedValue13 = composer3.P();
                    if (changed13 || rememberedValue13 == emptySlot) {
                        rememberedValue13 = new BoardActionTask2(boardEditorViewModel, mutableState3, 5);
                        composer3.k0(rememberedValue13);
                    }
                    v0.q2_2.h((w9.a_2) rememberedValue13, TestTagKt.testTag(androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0F), "copies-restore"), false, null, null, null, g1.j_2.d(-1733191331, new BoardActionButtons(5, mutableState6), composer3), composer3, 805306416, 508);
                    composer3.p(true);
                    // An extra button backed by ActionDispatcher is drawn only while importing is
                    // set. Otherwise the a0/p pair alone keeps the group calls balanced.
                    if (((AppState) mutableState6.getValue()).importing) {
                        composer3.a0(-1351635674);
                        boolean changed14 = composer3.h(boardEditorViewModel);
                        Object rememberedValue14 = composer3.P();
                        if (changed14 || rememberedValue14 == emptySlot) {
                            rememberedValue14 = new ActionDispatcher(boardEditorViewModel, 12);
                            composer3.k0(rememberedValue14);
                        }
                        v0.q2_2.h((w9.a_2) rememberedValue14, null, false, null, null, null, g1.j_2.d(-306063365, new BoardActionButtons(6, mutableState6), composer3), composer3, 805306368, 510);
                    } else {
                        composer3.a0(1037130648);
                    }
                    composer3.p(false);
                } else {
                    composer3.V();
                }
                return h9.a0_2.a;
            }
        }
    }
}
