/*
 * Renders one of ten text buttons for the board editor, chosen by kind. Each branch remembers a
 * click action bound to the view model and rebuilds it only when the view model changes or the
 * slot is empty. Each branch also gives the button a TextButtonContent2 variant over the shared
 * items list. Kinds 0 to 8 have their own branch, and every other value falls through to the
 * default.
 */
package app.board;

import java.util.List;

/**
 * kind, viewModel and items are fixed at construction, and the same items list reaches whichever
 * content variant kind selects.
 */
public final class MenuSectionLambda implements w9.e_2 {
    public final int kind;
    public final BoardEditorViewModel viewModel;
    /**
     * Never read here; passed unchanged to the TextButtonContent2 content.
     */
    public final List items;

    public MenuSectionLambda(BoardEditorViewModel viewModel, List items, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.items = items;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        switch (this.kind) {
            // Kind 0 dispatches code 17 on click and shows content variant 6.
            case 0:
                y0.r_2 composer = (y0.r_2) obj;
                int intValue = (Integer) obj2;
                // When composer.S reports that the body can be skipped, V is called and no button
                // is emitted on this pass.
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    BoardEditorViewModel boardEditorViewModel = this.viewModel;
                    // composer.h compares the view model with the stored key. A new action is
                    // stored with k0 only on a change or when the slot holds y0.n_2.a, so the
                    // button keeps the same instance across passes.
                    boolean changed = composer.h(boardEditorViewModel);
                    Object action = composer.P();
                    if (changed || action == y0.n_2.a) {
                        // The code passed with the view model differs per branch and bears no
                        // relation to the content variant number, so each pair has to be kept
                        // together when editing.
                        action = new ActionDispatcher(boardEditorViewModel, 17);
                        composer.k0(action);
                    }
                    // The action becomes the button's click handler and the content lambda is
                    // keyed by the group constant. The two trailing ints are identical in every
                    // branch.
                    v0.q2_2.h((w9.a_2) action, null, false, null, null, null, g1.j_2.d(-1344335656, new TextButtonContent2(6, this.items), composer), composer, 805306368, 510);
                } else {
                    composer.V();
                }
                return h9.a0_2.a;
            // Kind 1 is the only branch using EditorAction, created with 1; it shows content
            // variant 24.
            case 1:
                y0.r_2 composer2 = (y0.r_2) obj;
                int intValue2 = (Integer) obj2;
                if (composer2.S(intValue2 & 1, (intValue2 & 3) != 2)) {
                    BoardEditorViewModel boardEditorViewModel2 = this.viewModel;
                    boolean changed2 = composer2.h(boardEditorViewModel2);
                    Object action2 = composer2.P();
                    if (changed2 || action2 == y0.n_2.a) {
                        action2 = new EditorAction(boardEditorViewModel2, 1);
                        composer2.k0(action2);
                    }
                    v0.q2_2.h((w9.a_2) action2, null, false, null, null, null, g1.j_2.d(1742145075, new TextButtonContent2(24, this.items), composer2), composer2, 805306368, 510);
                } else {
                    composer2.V();
                }
                return h9.a0_2.a;
            // Kind 2 dispatches code 26 and shows content variant 21.
            case 2:
                y0.r_2 composer3 = (y0.r_2) obj;
                int intValue3 = (Integer) obj2;
                if (composer3.S(intValue3 & 1, (intValue3 & 3) != 2)) {
                    BoardEditorViewModel boardEditorViewModel3 = this.viewModel;
                    boolean changed3 = composer3.h(boardEditorViewModel3);
                    Object action3 = composer3.P();
                    if (changed3 || action3 == y0.n_2.a) {
                        action3 = new ActionDispatcher(boardEditorViewModel3, 26);
                        composer3.k0(action3);
                    }
                    v0.q2_2.h((w9.a_2) action3, null, false, null, null, null, g1.j_2.d(634416101, new TextButtonContent2(21, this.items), composer3), composer3, 805306368, 510);
                } else {
                    composer3.V();
                }
                return h9.a0_2.a;
            // Kind 3 dispatches code 21 and shows content variant 11.
            case 3:
                y0.r_2 composer4 = (y0.r_2) obj;
                int intValue4 = (Integer) obj2;
                if (composer4.S(intValue4 & 1, (intValue4 & 3) != 2)) {
                    BoardEditorViewModel boardEditorViewModel4 = this.viewModel;
                    boolean changed4 = composer4.h(boardEditorViewModel4);
                    Object action4 = composer4.P();
                    if (changed4 || action4 == y0.n_2.a) {
                        action4 = new ActionDispatcher(boardEditorViewModel4, 21);
                        composer4.k0(action4);
                    }
                    v0.q2_2.h((w9.a_2) action4, null, false, null, null, null, g1.j_2.d(-271762134, new TextButtonContent2(11, this.items), composer4), composer4, 805306368, 510);
                } else {
                    composer4.V();
                }
                return h9.a0_2.a;
            // Kind 4 dispatches code 24 and shows content variant 19.
            case 4:
                y0.r_2 composer5 = (y0.r_2) obj;
                int intValue5 = (Integer) obj2;
                if (composer5.S(intValue5 & 1, (intValue5 & 3) != 2)) {
                    BoardEditorViewModel boardEditorViewModel5 = this.viewModel;
                    boolean changed5 = composer5.h(boardEditorViewModel5);
                    Object action5 = composer5.P();
                    if (changed5 || action5 == y0.n_2.a) {
                        action5 = new ActionDispatcher(boardEditorViewModel5, 24);
                        composer5.k0(action5);
                    }
                    v0.q2_2.h((w9.a_2) action5, null, false, null, null, null, g1.j_2.d(-1782057465, new TextButtonContent2(19, this.items), composer5), composer5, 805306368, 510);
                } else {
                    composer5.V();
                }
                return h9.a0_2.a;
            // Kind 5 dispatches code 23 and shows content variant 18.
            case 5:
                y0.r_2 composer6 = (y0.r_2) obj;
                int intValue6 = (Integer) obj2;
                if (composer6.S(intValue6 & 1, (intValue6 & 3) != 2)) {
                    BoardEditorViewModel boardEditorViewModel6 = this.viewModel;
                    boolean changed6 = composer6.h(boardEditorViewModel6);
                    Object action6 = composer6.P();
                    if (changed6 || action6 == y0.n_2.a) {
                        action6 = new ActionDispatcher(boardEditorViewModel6, 23);
                        composer6.k0(action6);
                    }
                    v0.q2_2.h((w9.a_2) action6, null, false, null, null, null, g1.j_2.d(-1417090706, new TextButtonContent2(18, this.items), composer6), composer6, 805306368, 510);
                } else {
                    composer6.V();
                }
                return h9.a0_2.a;
            // Kind 6 dispatches code 14 and shows content variant 2.
            case 6:
                y0.r_2 composer7 = (y0.r_2) obj;
                int intValue7 = (Integer) obj2;
                if (composer7.S(intValue7 & 1, (intValue7 & 3) != 2)) {
                    BoardEditorViewModel boardEditorViewModel7 = this.viewModel;
                    boolean changed7 = composer7.h(boardEditorViewModel7);
                    Object action7 = composer7.P();
                    if (changed7 || action7 == y0.n_2.a) {
                        action7 = new ActionDispatcher(boardEditorViewModel7, 14);
                        composer7.k0(action7);
                    }
                    v0.q2_2.h((w9.a_2) action7, null, false, null, null, null, g1.j_2.d(-1371276433, new TextButtonContent2(2, this.items), composer7), composer7, 805306368, 510);
                } else {
                    composer7.V();
                }
                return h9.a0_2.a;
            // Kind 7 dispatches code 22 and shows content variant 13.
            case 7:
                y0.r_2 composer8 = (y0.r_2) obj;
                int intValue8 = (Integer) obj2;
                if (composer8.S(intValue8 & 1, (intValue8 & 3) != 2)) {
                    BoardEditorViewModel boardEditorViewModel8 = this.viewModel;
                    boolean changed8 = composer8.h(boardEditorViewModel8);
                    Object action8 = composer8.P();
                    if (changed8 || action8 == y0.n_2.a) {
                        action8 = new ActionDispatcher(boardEditorViewModel8, 22);
                        composer8.k0(action8);
                    }
                    v0.q2_2.h((w9.a_2) action8, null, false, null, null, null, g1.j_2.d(890148632, new TextButtonContent2(13, this.items), composer8), composer8, 805306368, 510);
                } else {
                    composer8.V();
                }
                return h9.a0_2.a;
            // Kind 8 dispatches code 13 and shows content variant 1.
            case 8:
                y0.r_2 composer9 = (y0.r_2) obj;
                int intValue9 = (Integer) obj2;
                if (composer9.S(intValue9 & 1, (intValue9 & 3) != 2)) {
                    BoardEditorViewModel boardEditorViewModel9 = this.viewModel;
                    boolean changed9 = composer9.h(boardEditorViewModel9);
                    Object action9 = composer9.P();
                    if (changed9 || action9 == y0.n_2.a) {
                        action9 = new ActionDispatcher(boardEditorViewModel9, 13);
                        composer9.k0(action9);
                    }
                    v0.q2_2.h((w9.a_2) action9, null, false, null, null, null, g1.j_2.d(1336126050, new TextButtonContent2(1, this.items), composer9), composer9, 805306368, 510);
                } else {
                    composer9.V();
                }
                return h9.a0_2.a;
            // Any kind outside 0 to 8, negative values included, dispatches code 15 and shows
            // content variant 3.
            default:
                y0.r_2 composer10 = (y0.r_2) obj;
                int intValue10 = (Integer) obj2;
                if (composer10.S(intValue10 & 1, (intValue10 & 3) != 2)) {
                    BoardEditorViewModel boardEditorViewModel10 = this.viewModel;
                    boolean changed10 = composer10.h(boardEditorViewModel10);
                    Object action10 = composer10.P();
                    if (changed10 || action10 == y0.n_2.a) {
                        action10 = new ActionDispatcher(boardEditorViewModel10, 15);
                        composer10.k0(action10);
                    }
                    v0.q2_2.h((w9.a_2) action10, null, false, null, null, null, g1.j_2.d(339371790, new TextButtonContent2(3, this.items), composer10), composer10, 805306368, 510);
                } else {
                    composer10.V();
                }
                return h9.a0_2.a;
        }
    }
}
