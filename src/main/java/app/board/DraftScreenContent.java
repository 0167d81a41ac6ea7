/*
 * Supplies five pieces of editor UI from one w9.e_2 implementation, with caseIndex choosing which
 * one f builds. f casts its first argument to y0.r_2 and its second to an int of flags; when S on
 * those flags returns false it only calls V and emits nothing. Otherwise it creates click handlers
 * bound to owner, caching each through P and k0, and passes each to v0.q2_2.h with a label object
 * that reads stateHolder. Case 1 also renders the text for key 7 and a list of LanguageCodes.codes
 * entries. Every path returns h9.a0_2.a.
 */
package app.board;

import java.util.List;

public final class DraftScreenContent implements w9.e_2 {
    /**
     * Cases 0 through 4 each have their own branch, and any other value falls to default.
     */
    public final int caseIndex;
    public final BoardEditorViewModel owner;
    /**
     * Read on every call of f and passed to each label object, so labels and language always
     * reflect the current AppState value.
     */
    public final y0.w0_2 stateHolder;

    public DraftScreenContent(BoardEditorViewModel viewModel, y0.w0_2 stateHolder, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = viewModel;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0: {
                y0.r_2 composer2 = (y0.r_2) obj;
                int changed = (Integer) obj2;
                // S receives bit 0 of changed and whether its low two bits equal 2: changed = 2
                // gives S(0, false), while changed = 3 gives S(1, true).
                if (composer2.S(changed & 1, (changed & 3) != 2)) {
                    BoardEditorViewModel boardEditorViewModel = this.owner;
                    boolean ownerChanged = composer2.h(boardEditorViewModel);
                    Object P = composer2.P();
                    // The handler is rebuilt only when h reports a different owner or P returns
                    // the y0.n_2.a marker; otherwise the stored ActionDispatcher is reused, and
                    // each new one is passed to k0.
                    if (ownerChanged || P == y0.n_2.a) {
                        // The handlers differ across cases only in the second constructor
                        // argument: 27 here, 29 in case 1, 20 in case 2, 25 in case 3, 28 in case
                        // 4; EditorAction takes 0 in case 1 and 2 in default.
                        P = new ActionDispatcher(boardEditorViewModel, 27);
                        composer2.k0(P);
                    }
                    v0.q2_2.h((w9.a_2) P, null, false, null, null, null, g1.j_2.d(-1540360152, new ActionButtonLabel(6, this.stateHolder), composer2), composer2, 805306368, 510);
                } else {
                    composer2.V();
                }
                return h9.a0_2.a;
            }
            case 1: {
                y0.r_2 composer3 = (y0.r_2) obj;
                int changed = (Integer) obj2;
                if (composer3.S(changed & 1, (changed & 3) != 2)) {
                    BoardEditorViewModel boardEditorViewModel = this.owner;
                    boolean ownerChanged = composer3.h(boardEditorViewModel);
                    Object P = composer3.P();
                    // The marker is held in a local because all three cached values in this case
                    // are checked against it.
                    y0.s0_2 obj3 = y0.n_2.a;
                    if (ownerChanged || P == obj3) {
                        P = new ActionDispatcher(boardEditorViewModel, 29);
                        composer3.k0(P);
                    }
                    // Two buttons are emitted in this order: ActionDispatcher 29 with label 8,
                    // then EditorAction 0 with label 9; each has its own P and h check.
                    v0.q2_2.h((w9.a_2) P, null, false, null, null, null, g1.j_2.d(1343080172, new ActionButtonLabel(8, this.stateHolder), composer3), composer3, 805306368, 510);
                    boolean ownerChanged2 = composer3.h(boardEditorViewModel);
                    Object P2 = composer3.P();
                    if (ownerChanged2 || P2 == obj3) {
                        P2 = new EditorAction(boardEditorViewModel, 0);
                        composer3.k0(P2);
                    }
                    v0.q2_2.h((w9.a_2) P2, null, false, null, null, null, g1.j_2.d(-381969323, new ActionButtonLabel(9, this.stateHolder), composer3), composer3, 805306368, 510);
                    // Key 7 is localized for the current AppState language and drawn with the i
                    // style read through j(v0.o3_2.a).
                    String localize = LocalizedStrings2.localize(((AppState) this.stateHolder.getValue()).language, 7);
                    u2.l0_2 textStyle = ((v0.n3_2) composer3.j(v0.o3_2.a)).i;
                    v0.j3_2.b(localize, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, textStyle, composer3, 0, 0, 65534);
                    k1.r_2 n = b2.c_2.n0(k1.o.a, b2.c_2.m0(composer3), false);
                    a0.y0_2 measurePolicy = a0.w0_2.a(a0.j_2.a, k1.c_2.n, composer3, 0);
                    // The hash of T is taken before node setup and compared with P afterwards;
                    // u.o0_2.f runs when the S field is true or when the two differ.
                    int hashCode = Long.hashCode(composer3.T);
                    y0.k1_2 compositionContext = composer3.l();
                    k1.r_2 modifier = k1.a_2.c(n, composer3);
                    j2.a0_2 layoutNodeFactory = j2.h_2.b;
                    composer3.d0();
                    // When the S field is true, k receives the j2.h_2.b factory; otherwise n0 is
                    // called instead.
                    if (composer3.S) {
                        composer3.k(layoutNodeFactory);
                    } else {
                        composer3.n0();
                    }
                    y0.b_2.y(measurePolicy, j2.h_2.e, composer3);
                    y0.b_2.y(compositionContext, j2.h_2.d, composer3);
                    j2.g_2 composeUiNodeSetter = j2.h_2.f;
                    if (composer3.S || !x9.j_2.a(composer3.P(), hashCode)) {
                        u.o0_2.f(hashCode, composer3, hashCode, composeUiNodeSetter);
                    }
                    y0.b_2.y(modifier, j2.h_2.c, composer3);
                    composer3.a0(89891531);
                    // One v0.s0_2.a entry per code, selected when it equals AppState.language; if
                    // the current language matches none of the codes, no entry is selected.
                    for (String str2 : (List<String>) LanguageCodes.codes) {
                        boolean areEqual = x9.j_2.a(((AppState) this.stateHolder.getValue()).language, str2);
                        // f(str2) joins the cache check, so each code keeps its own DraftMutation
                        // carrying that code, built with 2 as its last argument.
                        boolean h = composer3.h(boardEditorViewModel) | composer3.f(str2);
                        Object P3 = composer3.P();
                        if (h || P3 == obj3) {
                            P3 = new DraftMutation(boardEditorViewModel, str2, 2);
                            composer3.k0(P3);
                        }
                        v0.s0_2.a(areEqual, (w9.a_2) P3, g1.j_2.d(-1702005944, new LambdaRecoveryDraft(str2, 10), composer3), null, false, null, null, null, null, null, composer3, 384, 4088);
                    }
                    // p(false) follows the loop opened by a0(89891531), and p(true) follows the d0
                    // setup; keep both pairs in this order when changing the layout.
                    composer3.p(false);
                    composer3.p(true);
                } else {
                    composer3.V();
                }
                return h9.a0_2.a;
            }
            case 2: {
                y0.r_2 composer6 = (y0.r_2) obj;
                int changed = (Integer) obj2;
                if (composer6.S(changed & 1, (changed & 3) != 2)) {
                    BoardEditorViewModel boardEditorViewModel = this.owner;
                    boolean ownerChanged = composer6.h(boardEditorViewModel);
                    Object P = composer6.P();
                    if (ownerChanged || P == y0.n_2.a) {
                        P = new ActionDispatcher(boardEditorViewModel, 20);
                        composer6.k0(P);
                    }
                    v0.q2_2.h((w9.a_2) P, null, false, null, null, null, g1.j_2.d(-513459447, new BoardActionButtons(20, this.stateHolder), composer6), composer6, 805306368, 510);
                } else {
                    composer6.V();
                }
                return h9.a0_2.a;
            }
            case 3: {
                y0.r_2 composer7 = (y0.r_2) obj;
                int changed = (Integer) obj2;
                if (composer7.S(changed & 1, (changed & 3) != 2)) {
                    BoardEditorViewModel boardEditorViewModel = this.owner;
                    boolean ownerChanged = composer7.h(boardEditorViewModel);
                    Object P = composer7.P();
                    if (ownerChanged || P == y0.n_2.a) {
                        P = new ActionDispatcher(boardEditorViewModel, 25);
                        composer7.k0(P);
                    }
                    v0.q2_2.h((w9.a_2) P, null, false, null, null, null, g1.j_2.d(-2023754778, new BoardActionButtons(28, this.stateHolder), composer7), composer7, 805306368, 510);
                } else {
                    composer7.V();
                }
                return h9.a0_2.a;
            }
            case 4: {
                y0.r_2 composer8 = (y0.r_2) obj;
                int changed = (Integer) obj2;
                if (composer8.S(changed & 1, (changed & 3) != 2)) {
                    BoardEditorViewModel boardEditorViewModel = this.owner;
                    boolean ownerChanged = composer8.h(boardEditorViewModel);
                    Object P = composer8.P();
                    if (ownerChanged || P == y0.n_2.a) {
                        P = new ActionDispatcher(boardEditorViewModel, 28);
                        composer8.k0(P);
                    }
                    v0.q2_2.h((w9.a_2) P, null, false, null, null, null, g1.j_2.d(-755156760, new ActionButtonLabel(7, this.stateHolder), composer8), composer8, 805306368, 510);
                } else {
                    composer8.V();
                }
                return h9.a0_2.a;
            }
            // Reached for caseIndex 5 or any value outside 0-4; builds EditorAction 2 with label
            // 10.
            default: {
                y0.r_2 composer9 = (y0.r_2) obj;
                int changed = (Integer) obj2;
                if (composer9.S(changed & 1, (changed & 3) != 2)) {
                    BoardEditorViewModel boardEditorViewModel3 = this.owner;
                    boolean ownerChanged = composer9.h(boardEditorViewModel3);
                    Object P4 = composer9.P();
                    if (ownerChanged || P4 == y0.n_2.a) {
                        P4 = new EditorAction(boardEditorViewModel3, 2);
                        composer9.k0(P4);
                    }
                    v0.q2_2.h((w9.a_2) P4, null, false, null, null, null, g1.j_2.d(-71201359, new ActionButtonLabel(10, this.stateHolder), composer9), composer9, 805306368, 510);
                } else {
                    composer9.V();
                }
                return h9.a0_2.a;
            }
        }
    }
}
