/*
 * Composable lambdas for dialog buttons and a checkmark label, all bound to one y0.w0_2 state and
 * a shared list. Each button kind keeps its click action in the composer's remembered slot,
 * creating it when the slot is empty or, for some kinds, when the state instance changed, then
 * emits v0.q2_2.h with a label built from items. Kind 10 instead draws text whose prefix depends
 * on the state's Boolean value.
 */
package app.board;

import java.util.List;

/**
 * Dialog button and text content bound to one state; {@code kind} selects the variant.
 */
public final class BoardActionsContent implements w9.e_2 {
    /**
     * Selects the branch in f: 0 to 10 have their own cases, and any other value takes the default
     * branch.
     */
    public final int kind;
    public final y0.w0_2 state;
    public final List items;

    /**
     * Builds kind 10, the checkmark text, where the state's Boolean decides the prefix.
     */
    public BoardActionsContent(List items, y0.w0_2 dismissed) {
        this.kind = 10;
        this.items = items;
        this.state = dismissed;
    }

    /**
     * General constructor; state and items are stored as given, with no null or size checks.
     */
    public BoardActionsContent(int kind, List items, y0.w0_2 state) {
        this.kind = kind;
        this.state = state;
        this.items = items;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        // Every branch first asks S whether to compose; on false it calls V to skip and still
        // returns h9.a0_2.a.
        switch (kind) {
            case 0: {
                y0.r_2 composer = (y0.r_2) p1;
                int changed = (Integer) p2;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // P reads the remembered slot; y0.n_2.a marks it empty, and k0 stores the new
                    // action so later passes reuse the same object.
                    Object sum = composer.P();
                    // The action is built once and kept even if a different state is passed later,
                    // since only the empty-slot check is made.
                    if (sum == y0.n_2.a) {
                        sum = new c0.n_2(15, state);
                        composer.k0(sum);
                    }
                    v0.q2_2.h((w9.a_2) sum, null, false, null, null, null, g1.j_2.d(-875145786, new ButtonLabelComposable(14, items), composer), composer, 805306374, 510);
                } else {
                    composer.V();
                }
                return h9.a0_2.a;
            }
            case 1: {
                y0.r_2 composer = (y0.r_2) p1;
                int changed = (Integer) p2;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    y0.w0_2 destination = state;
                    // f reports whether destination differs from what was recorded, so the action
                    // is rebuilt whenever the bound state object changes, not only on the first
                    // pass.
                    boolean restartable = composer.f(destination);
                    Object sum = composer.P();
                    if (restartable || sum == y0.n_2.a) {
                        sum = new c0.n_2(13, destination);
                        composer.k0(sum);
                    }
                    // Kind 1 labels its button with ItemLabelContent kind 13 rather than a
                    // DialogLabelContent.
                    v0.q2_2.h((w9.a_2) sum, null, false, null, null, null, g1.j_2.d(-116866974, new ButtonLabelComposable(13, items), composer), composer, 805306368, 510);
                } else {
                    composer.V();
                }
                return h9.a0_2.a;
            }
            case 2: {
                y0.r_2 composer = (y0.r_2) p1;
                int changed = (Integer) p2;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    Object sum = composer.P();
                    if (sum == y0.n_2.a) {
                        // Kinds 2, 3, 5, 6, 7 and default use BooleanStateSetter, with kind
                        // numbers 14, 9, 12, 18, 22 and 23.
                        sum = new BooleanStateSetter(14, state);
                        composer.k0(sum);
                    }
                    v0.q2_2.h((w9.a_2) sum, null, false, null, null, null, g1.j_2.d(-2034344272, new TextButtonContent2(10, items), composer), composer, 805306374, 510);
                } else {
                    composer.V();
                }
                return h9.a0_2.a;
            }
            case 3: {
                y0.r_2 composer = (y0.r_2) p1;
                int changed = (Integer) p2;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    Object sum = composer.P();
                    if (sum == y0.n_2.a) {
                        sum = new BooleanStateSetter(9, state);
                        composer.k0(sum);
                    }
                    // Closing button tagged account-dialog-close; like kinds 0, 2, 7 and 8 it
                    // creates its action only once.
                    v0.q2_2.h((w9.a_2) sum, androidx.compose.ui.platform.a_2.a(k1.o.a, "account-dialog-close"), false, null, null, null, g1.j_2.d(-569993362, new TextButtonContent2(5, items), composer), composer, 805306422, 508);
                } else {
                    composer.V();
                }
                return h9.a0_2.a;
            }
            case 4: {
                y0.r_2 composer = (y0.r_2) p1;
                int changed = (Integer) p2;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    y0.w0_2 destination = state;
                    boolean restartable = composer.f(destination);
                    Object sum = composer.P();
                    if (restartable || sum == y0.n_2.a) {
                        // Kinds 4, 8 and 9 use StateResetAction instead, with kinds 1, 2 and 6
                        // respectively.
                        sum = new StateResetAction(1, destination);
                        composer.k0(sum);
                    }
                    // Kinds that pass a modifier, such as this board-actions-close tag, use 508 as
                    // the last mask; untagged ones use 510.
                    v0.q2_2.h((w9.a_2) sum, androidx.compose.ui.platform.a_2.a(k1.o.a, "board-actions-close"), false, null, null, null, g1.j_2.d(162182093, new TextButtonContent2(22, items), composer), composer, 805306416, 508);
                } else {
                    composer.V();
                }
                return h9.a0_2.a;
            }
            case 5: {
                y0.r_2 composer = (y0.r_2) p1;
                int changed = (Integer) p2;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    y0.w0_2 destination = state;
                    boolean restartable = composer.f(destination);
                    Object sum = composer.P();
                    if (restartable || sum == y0.n_2.a) {
                        sum = new BooleanStateSetter(12, destination);
                        composer.k0(sum);
                    }
                    v0.q2_2.h((w9.a_2) sum, null, false, null, null, null, g1.j_2.d(1465640006, new TextButtonContent2(9, items), composer), composer, 805306368, 510);
                } else {
                    composer.V();
                }
                return h9.a0_2.a;
            }
            case 6: {
                y0.r_2 composer = (y0.r_2) p1;
                int changed = (Integer) p2;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    y0.w0_2 destination = state;
                    boolean restartable = composer.f(destination);
                    Object sum = composer.P();
                    if (restartable || sum == y0.n_2.a) {
                        sum = new BooleanStateSetter(18, destination);
                        composer.k0(sum);
                    }
                    // Tagged board-cancel-transfer; its setter is rebuilt when the state object
                    // changes, unlike kind 7 below, which keeps its first setter.
                    v0.q2_2.h((w9.a_2) sum, androidx.compose.ui.platform.a_2.a(k1.o.a, "board-cancel-transfer"), false, null, null, null, g1.j_2.d(-467204660, new TextButtonContent2(14, items), composer), composer, 805306416, 508);
                } else {
                    composer.V();
                }
                return h9.a0_2.a;
            }
            case 7: {
                y0.r_2 composer = (y0.r_2) p1;
                int changed = (Integer) p2;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    Object sum = composer.P();
                    if (sum == y0.n_2.a) {
                        sum = new BooleanStateSetter(22, state);
                        composer.k0(sum);
                    }
                    v0.q2_2.h((w9.a_2) sum, null, false, null, null, null, g1.j_2.d(-708901973, new TextButtonContent2(15, items), composer), composer, 805306374, 510);
                } else {
                    composer.V();
                }
                return h9.a0_2.a;
            }
            case 8: {
                y0.r_2 composer = (y0.r_2) p1;
                int changed = (Integer) p2;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    Object sum = composer.P();
                    if (sum == y0.n_2.a) {
                        // Unlike kinds 4 and 9, this reset action is never rebuilt once the slot
                        // is filled.
                        sum = new StateResetAction(2, state);
                        composer.k0(sum);
                    }
                    // Tagged board-cancel-ban and labelled with DialogLabelContent kind 23.
                    v0.q2_2.h((w9.a_2) sum, androidx.compose.ui.platform.a_2.a(k1.o.a, "board-cancel-ban"), false, null, null, null, g1.j_2.d(-950599286, new TextButtonContent2(23, items), composer), composer, 805306422, 508);
                } else {
                    composer.V();
                }
                return h9.a0_2.a;
            }
            case 9: {
                y0.r_2 composer = (y0.r_2) p1;
                int changed = (Integer) p2;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    y0.w0_2 destination = state;
                    boolean restartable = composer.f(destination);
                    Object sum = composer.P();
                    if (restartable || sum == y0.n_2.a) {
                        sum = new StateResetAction(6, destination);
                        composer.k0(sum);
                    }
                    // Untagged, with DialogLabelContent kind 29 for its label.
                    v0.q2_2.h((w9.a_2) sum, null, false, null, null, null, g1.j_2.d(-792124432, new TextButtonContent2(29, items), composer), composer, 805306368, 510);
                } else {
                    composer.V();
                }
                return h9.a0_2.a;
            }
            case 10: {
                y0.r_2 composer = (y0.r_2) p1;
                int changed = (Integer) p2;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    String prefix;
                    // The state must hold a non-null Boolean, or the cast or unboxing throws.
                    if (((Boolean) state.getValue()).booleanValue()) {
                        // A checkmark and two spaces precede the label when true, e.g. true with
                        // label Sort gives "✓  Sort".
                        prefix = "✓  ";
                    } else {
                        prefix = "";
                    }
                    // Reads index 4 of items, so the list needs at least five entries; the element
                    // goes through string concatenation, so a non-String shows its toString.
                    v0.j3_2.b(prefix + items.get(4), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.V();
                }
                return h9.a0_2.a;
            }
            // Any kind outside 0 to 10 lands here: a button tagged cancel-replace whose action is
            // rebuilt when the state instance changes.
            default: {
                y0.r_2 composer = (y0.r_2) p1;
                int changed = (Integer) p2;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    y0.w0_2 destination = state;
                    boolean restartable = composer.f(destination);
                    Object sum = composer.P();
                    if (restartable || sum == y0.n_2.a) {
                        sum = new BooleanStateSetter(23, destination);
                        composer.k0(sum);
                    }
                    v0.q2_2.h((w9.a_2) sum, androidx.compose.ui.platform.a_2.a(k1.o.a, "cancel-replace"), false, null, null, null, g1.j_2.d(-660060127, new TextButtonContent2(16, items), composer), composer, 805306416, 508);
                } else {
                    composer.V();
                }
                return h9.a0_2.a;
            }
        }
    }
}
