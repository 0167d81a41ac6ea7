/*
 * Fills one of two dropdown menus, chosen by which constructor built the instance. Kind 0 lists
 * private and shared board options. For a signed-in user it then adds an optional leave-shared
 * entry and a public-board entry. Kind 1 lists a first entry, a header, indexed string entries
 * and, when a member string is set, one entry per BoardSortOrder. Each entry pairs a label lambda
 * with an action that is cached in the composer's slots and rebuilt only when the captured values
 * it compares change.
 */
package app.board;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DropdownMenuContent implements w9.f_2 {
    /**
     * Set only by the constructors, 0 by the first and 1 by the second. c treats every value other
     * than 0 as the second layout.
     */
    public final int kind;
    public final y0.w0_2 $actionState;
    public final BoardEditorViewModel $callbacks;
    /**
     * $member, $owner and $extra change type with kind: ArrayList, BoardOption and y0.b1_2 for
     * kind 0, and String, List and List for kind 1. c casts them back according to kind, so the
     * casts and constructors must stay in step or a ClassCastException follows.
     */
    public final Object $extra;
    public final y0.w0_2 $hoverState;
    public final List $items;
    public final Serializable $member;
    public final Object $owner;
    public final y0.w0_2 $selectedState;
    public final y0.w0_2 $menuState;

    /**
     * Kind 0: the first list is read as private options and the second as shared options.
     * boardOption may be null, which only hides the leave entry.
     */
    public DropdownMenuContent(ArrayList arrayList, ArrayList arrayList2, BoardOption boardOption, y0.w0_2 mutableState, BoardEditorViewModel boardEditorViewModel, y0.w0_2 mutableState2, y0.w0_2 mutableState3, y0.w0_2 mutableState4, y0.b1_2 mutableState1) {
        this.kind = 0;
        this.$items = arrayList;
        this.$member = arrayList2;
        this.$owner = boardOption;
        this.$menuState = mutableState;
        this.$callbacks = boardEditorViewModel;
        this.$selectedState = mutableState2;
        this.$hoverState = mutableState3;
        this.$actionState = mutableState4;
        this.$extra = mutableState1;
    }

    /**
     * Kind 1: list supplies the indexed entries and the header's lambda, and str being null hides
     * the BoardSortOrder section. list2 feeds the first entry, and list3 feeds the settings header
     * and entry lambdas.
     */
    public DropdownMenuContent(List list, String str, List list2, y0.w0_2 mutableState, y0.w0_2 mutableState2, y0.w0_2 mutableState3, List list3, BoardEditorViewModel boardEditorViewModel, y0.w0_2 mutableState4) {
        this.kind = 1;
        this.$items = list;
        this.$member = str;
        this.$owner = list2;
        this.$menuState = mutableState;
        this.$selectedState = mutableState2;
        this.$hoverState = mutableState3;
        this.$extra = list3;
        this.$callbacks = boardEditorViewModel;
        this.$actionState = mutableState4;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        y0.r_2 composer2 = (y0.r_2) obj2;
        int intValue = ((Integer) obj3).intValue();
        switch (this.kind) {
            case 0: {
                ArrayList arrayList = (ArrayList) this.$items;
                ArrayList arrayList2 = (ArrayList) this.$member;
                BoardOption currentOption = (BoardOption) this.$owner;
                y0.b1_2 extraState = (y0.b1_2) this.$extra;
                a0.z_2 DropdownMenu = (a0.z_2) obj;
                x9.j_2.e(DropdownMenu, "$this$DropdownMenu");
                if (composer2.S(intValue & 1, (intValue & 17) != 16)) {
                    boolean empty = arrayList.isEmpty();
                    k1.o modifierCompanion = k1.o.a;
                    BoardEditorViewModel callbacks = this.$callbacks;
                    y0.w0_2 selectedState = this.$selectedState;
                    y0.w0_2 hoverState = this.$hoverState;
                    // When a value read from P is identical to emptySlot, the code builds a fresh
                    // object and passes it to k0; otherwise the object from P is reused.
                    y0.s0_2 emptySlot = y0.n_2.a;
                    // Private boards section
                    if (!empty) {
                        composer2.a0(882381050);
                        g1.d_2 rememberComposableLambda2 = g1.j_2.d(410455627, new BoardActionsLambda(11, selectedState), composer2);
                        // With no captured values compared, this a0.h1_2(11) is built only on the
                        // first pass that finds emptySlot and reused afterwards.
                        Object rememberedValue = composer2.P();
                        if (rememberedValue == emptySlot) {
                            rememberedValue = new a0.h1_2(11);
                            composer2.k0(rememberedValue);
                        }
                        v0.o.b(rememberComposableLambda2, (w9.a_2) rememberedValue, null, null, false, null, null, composer2, 196662, 476);
                        int size = arrayList.size();
                        int index = 0;
                        while (index < size) {
                            BoardOption boardOption = (BoardOption) arrayList.get(index);
                            index++;
                            g1.d_2 rememberComposableLambda3 = g1.j_2.d(922913703, new MemberCheckmarkLabel(boardOption, selectedState, 0), composer2);
                            // The comparisons use | rather than ||, so every f and h call runs on
                            // each pass even after one has returned true. Any true result rebuilds
                            // the action.
                            boolean changed = composer2.f(boardOption) | composer2.f(selectedState) | composer2.h(callbacks);
                            Object rememberedValue2 = composer2.P();
                            if (changed || rememberedValue2 == emptySlot) {
                                // The last argument is 0 here and 1 in the shared loop, as it is
                                // also for MemberCheckmarkLabel and TitleSemantics.
                                rememberedValue2 = new BoardSelectAction(boardOption, callbacks, hoverState, selectedState, 0);
                                composer2.k0(rememberedValue2);
                            }
                            w9.a_2 boardSelectAction = (w9.a_2) rememberedValue2;
                            // The tag joins a fixed prefix to the option id, so id 42 gives
                            // "board-option-private-42". The shared loop uses
                            // "board-option-shared-", so the same id in both sections still yields
                            // two different tags.
                            k1.r_2 taggedModifier = androidx.compose.ui.platform.a_2.a(modifierCompanion, "board-option-private-" + boardOption.id);
                            boolean changed2 = composer2.f(boardOption) | composer2.f(selectedState);
                            Object rememberedValue3 = composer2.P();
                            if (changed2 || rememberedValue3 == emptySlot) {
                                // Rebuilt when boardOption or selectedState changes, but not when
                                // callbacks does, since only those two are compared.
                                rememberedValue3 = new TitleSemantics(boardOption, selectedState, 0);
                                composer2.k0(rememberedValue3);
                            }
                            v0.o.b(rememberComposableLambda3, boardSelectAction, r2.k_2.a(taggedModifier, false, (w9.c_2) rememberedValue3), null, false, null, null, composer2, 6, 504);
                        }
                    } else {
                        composer2.a0(857910828);
                    }
                    composer2.p(false);
                    // Shared boards section
                    if (!arrayList2.isEmpty()) {
                        composer2.a0(882949280);
                        // v0.q2_2.e runs here only when the private list had entries, so with an
                        // empty private list the shared section starts without it.
                        if (!arrayList.isEmpty()) {
                            composer2.a0(-802800951);
                            v0.q2_2.e(null, 0.0F, 0L, composer2, 0);
                        } else {
                            composer2.a0(857910828);
                        }
                        composer2.p(false);
                        g1.d_2 rememberComposableLambda4 = g1.j_2.d(1367975604, new BoardActionsLambda(14, selectedState), composer2);
                        Object rememberedValue4 = composer2.P();
                        if (rememberedValue4 == emptySlot) {
                            rememberedValue4 = new a0.h1_2(11);
                            composer2.k0(rememberedValue4);
                        }
                        v0.o.b(rememberComposableLambda4, (w9.a_2) rememberedValue4, null, null, false, null, null, composer2, 196662, 476);
                        int size2 = arrayList2.size();
                        int index2 = 0;
                        while (index2 < size2) {
                            BoardOption boardOption2 = (BoardOption) arrayList2.get(index2);
                            index2++;
                            g1.d_2 rememberComposableLambda5 = g1.j_2.d(-81052400, new MemberCheckmarkLabel(boardOption2, selectedState, 1), composer2);
                            boolean changed3 = composer2.f(boardOption2) | composer2.f(selectedState) | composer2.h(callbacks);
                            Object rememberedValue5 = composer2.P();
                            if (changed3 || rememberedValue5 == emptySlot) {
                                rememberedValue5 = new BoardSelectAction(boardOption2, callbacks, hoverState, selectedState, 1);
                                composer2.k0(rememberedValue5);
                            }
                            w9.a_2 boardSelectAction2 = (w9.a_2) rememberedValue5;
                            k1.r_2 taggedModifier2 = androidx.compose.ui.platform.a_2.a(modifierCompanion, "board-option-shared-" + boardOption2.id);
                            boolean changed4 = composer2.f(boardOption2) | composer2.f(selectedState);
                            Object rememberedValue6 = composer2.P();
                            if (changed4 || rememberedValue6 == emptySlot) {
                                rememberedValue6 = new TitleSemantics(boardOption2, selectedState, 1);
                                composer2.k0(rememberedValue6);
                            }
                            v0.o.b(rememberComposableLambda5, boardSelectAction2, r2.k_2.a(taggedModifier2, false, (w9.c_2) rememberedValue6), null, false, null, null, composer2, 6, 504);
                        }
                    } else {
                        composer2.a0(857910828);
                    }
                    composer2.p(false);
                    // selectedState must hold an AppState. It is read again through getValue for
                    // board and busy below.
                    if (((AppState) selectedState.getValue()).signedIn) {
                        composer2.a0(883565963);
                        // v0.q2_2.e is skipped only when both lists are empty, e.g. zero private
                        // and zero shared options.
                        if (arrayList.isEmpty() && arrayList2.isEmpty()) {
                            composer2.a0(857910828);
                        } else {
                            composer2.a0(-802780247);
                            v0.q2_2.e(null, 0.0F, 0L, composer2, 0);
                        }
                        composer2.p(false);
                        Board board = ((AppState) selectedState.getValue()).board;
                        // Only non-owners of a shared board may leave it
                        if (currentOption != null && currentOption.shared && board != null && !x9.j_2.a(board.role, "owner")) {
                            composer2.a0(883785598);
                            // z is !busy and goes in as the fifth argument to v0.o.b, so while
                            // busy is true that argument is false but the entry is still emitted.
                            boolean z = !((AppState) selectedState.getValue()).busy;
                            k1.r_2 testTag = androidx.compose.ui.platform.a_2.a(modifierCompanion, "board-leave-shared");
                            g1.d_2 rememberComposableLambda6 = g1.j_2.d(1534124033, new BoardActionsLambda(12, selectedState), composer2);
                            y0.w0_2 menuState = this.$menuState;
                            // Only menuState and board are compared. hoverState is captured but
                            // not checked, so a new hoverState alone does not rebuild the c0.o
                            // action.
                            boolean changed5 = composer2.f(menuState) | composer2.h(board);
                            Object rememberedValue7 = composer2.P();
                            if (changed5 || rememberedValue7 == emptySlot) {
                                rememberedValue7 = new c0.o(board, hoverState, menuState, 9);
                                composer2.k0(rememberedValue7);
                            }
                            v0.o.b(rememberComposableLambda6, (w9.a_2) rememberedValue7, testTag, null, z, null, null, composer2, 390, 472);
                        } else {
                            composer2.a0(857910828);
                        }
                        composer2.p(false);
                        g1.d_2 rememberComposableLambda7 = g1.j_2.d(-716822893, new BoardActionsLambda(13, selectedState), composer2);
                        // Only callbacks is compared. hoverState, $actionState and extraState are
                        // captured when the task is built and kept until callbacks changes.
                        boolean changedInstance = composer2.h(callbacks);
                        Object rememberedValue8 = composer2.P();
                        if (changedInstance || rememberedValue8 == emptySlot) {
                            BoardRefreshTask boardRefreshTask = new BoardRefreshTask(hoverState, callbacks, this.$actionState, extraState, 1);
                            composer2.k0(boardRefreshTask);
                            rememberedValue8 = boardRefreshTask;
                        }
                        // This entry is emitted for every signed-in user, whatever the two option
                        // lists hold.
                        v0.o.b(rememberComposableLambda7, (w9.a_2) rememberedValue8, androidx.compose.ui.platform.a_2.a(modifierCompanion, "board-option-public"), null, false, null, null, composer2, 390, 504);
                    } else {
                        composer2.a0(857910828);
                    }
                    composer2.p(false);
                } else {
                    composer2.V();
                }
                return h9.a0_2.a;
            }
            default: {
                // str is $member here; when it is null, the BoardSortOrder section below is
                // skipped.
                String str = (String) this.$member;
                List ownerList = (List) this.$owner;
                List extraList = (List) this.$extra;
                a0.z_2 DropdownMenu2 = (a0.z_2) obj;
                x9.j_2.e(DropdownMenu2, "$this$DropdownMenu");
                if (composer2.S(intValue & 1, (intValue & 17) != 16)) {
                    y0.w0_2 menuState = this.$menuState;
                    g1.d_2 rememberComposableLambda8 = g1.j_2.d(896875627, new BoardActionsContent(ownerList, menuState), composer2);
                    Object rememberedValue9 = composer2.P();
                    y0.s0_2 emptySlot = y0.n_2.a;
                    if (rememberedValue9 == emptySlot) {
                        // No values are compared for this BooleanStateSetter, so the one built on
                        // the first pass stays bound to the menuState present then.
                        rememberedValue9 = new BooleanStateSetter(25, menuState);
                        composer2.k0(rememberedValue9);
                    }
                    v0.o.b(rememberComposableLambda8, (w9.a_2) rememberedValue9, null, null, false, null, null, composer2, 54, 508);
                    List items = this.$items;
                    g1.d_2 rememberComposableLambda9 = g1.j_2.d(-923299500, new StringResourceLambda(19, items), composer2);
                    Object rememberedValue10 = composer2.P();
                    if (rememberedValue10 == emptySlot) {
                        rememberedValue10 = new a0.h1_2(11);
                        composer2.k0(rememberedValue10);
                    }
                    v0.o.b(rememberComposableLambda9, (w9.a_2) rememberedValue10, null, null, false, null, null, composer2, 196662, 476);
                    composer2.a0(-1730733008);
                    // i9 counts the zero-based position in the sequence from i9.l_2.c0(items),
                    // advanced by hand once per element.
                    Iterator it2 = i9.l_2.c0(items).iterator();
                    int i9 = 0;
                    y0.w0_2 selectedState = this.$selectedState;
                    while (it2.hasNext()) {
                        Object next = it2.next();
                        int i10 = i9 + 1;
                        // Reached only if the counter has wrapped past Integer.MAX_VALUE. h5.s_2.J
                        // is called, and then throw null raises a NullPointerException.
                        if (i9 < 0) {
                            h5.s_2.J();
                            throw null;
                        }
                        String str2 = (String) next;
                        // The first entry has no predecessor index
                        int previous = i9 - 1;
                        // For positions 0, 1 and 2, previous is null, 0 and 1. That value is what
                        // both the label lambda and the c0.o action receive.
                        Integer valueOf = previous >= 0 ? Integer.valueOf(previous) : null;
                        y0.w0_2 hoverState = this.$hoverState;
                        g1.d_2 rememberComposableLambda = g1.j_2.d(2074197829, new ScreenContentLambda(valueOf, str2, hoverState, 12), composer2);
                        // Compares valueOf and selectedState only; hoverState is captured without
                        // being checked.
                        boolean changed6 = composer2.f(valueOf) | composer2.f(selectedState);
                        Object rememberedValue11 = composer2.P();
                        if (changed6 || rememberedValue11 == emptySlot) {
                            rememberedValue11 = new c0.o(valueOf, hoverState, selectedState, 6);
                            composer2.k0(rememberedValue11);
                        }
                        v0.o.b(rememberComposableLambda, (w9.a_2) rememberedValue11, null, null, false, null, null, composer2, 6, 508);
                        i9 = i10;
                    }
                    composer2.p(false);
                    if (str != null) {
                        composer2.a0(-2112835671);
                        v0.q2_2.e(null, 0.0F, 0L, composer2, 0);
                        g1.d_2 rememberComposableLambda10 = g1.j_2.d(1159947440, new StringResourceLambda(20, extraList), composer2);
                        Object rememberedValue12 = composer2.P();
                        if (rememberedValue12 == emptySlot) {
                            rememberedValue12 = new a0.h1_2(11);
                            composer2.k0(rememberedValue12);
                        }
                        v0.o.b(rememberComposableLambda10, (w9.a_2) rememberedValue12, null, null, false, null, null, composer2, 196662, 476);
                        // One entry per BoardSortOrder constant, in entries order, each with its
                        // own label lambda and ResultUpdater.
                        for (BoardSortOrder sortOrder : (Iterable<BoardSortOrder>) BoardSortOrder.getEntries()) {
                            y0.w0_2 actionState = this.$actionState;
                            g1.d_2 rememberComposableLambda11 = g1.j_2.d(-1624565847, new ScreenContentLambda(sortOrder, extraList, actionState, 13, false), composer2);
                            BoardEditorViewModel callbacks = this.$callbacks;
                            // The ordinal is compared as an int through d, tying each cached
                            // action to its constant's position. All five checks are joined with
                            // |, so each of them runs on every pass.
                            boolean changedInstance2 = composer2.h(callbacks) | composer2.f(str) | composer2.d(sortOrder.ordinal()) | composer2.f(actionState) | composer2.f(selectedState);
                            Object rememberedValue13 = composer2.P();
                            if (changedInstance2 || rememberedValue13 == emptySlot) {
                                ResultUpdater resultUpdater = new ResultUpdater(callbacks, str, sortOrder, actionState, selectedState, 1);
                                composer2.k0(resultUpdater);
                                rememberedValue13 = resultUpdater;
                            }
                            v0.o.b(rememberComposableLambda11, (w9.a_2) rememberedValue13, null, null, false, null, null, composer2, 6, 508);
                        }
                    } else {
                        composer2.a0(-2140505465);
                    }
                    // Both branches of the str test meet this single p(false), matching the one a0
                    // call made on either path.
                    composer2.p(false);
                } else {
                    composer2.V();
                }
                return h9.a0_2.a;
            }
        }
    }
}
