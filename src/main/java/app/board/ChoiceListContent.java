/*
 * Draws a choice list in one of two modes, fixed by which constructor built the instance. Mode 0
 * builds a column node directly in the composer and writes a title from the list's third element.
 * It then adds one button per index from 0 up to count, each with a test tag and a remembered
 * click action. Mode 1 forwards the stored title, count, flag, callback and modifier to
 * BoardPagerKt.showVersionChooser.
 */
package app.board;

import androidx.compose.ui.platform.TestTagKt;
import java.util.List;

/**
 * Mode 0 draws a scrollable column with a title and one button per choice;
 * mode 1 recomposes {@link BoardPagerKt#showVersionChooser}.
 */
public final class ChoiceListContent implements w9.e_2 {
    public final int mode;
    /**
     * Holds a String in mode 1 and a List in mode 0. The state field likewise holds a modifier or
     * a selection holder, so the casts in f rely on mode matching the constructor used.
     */
    public final Object labels;
    public final int count;
    public final boolean enabled;
    public final w9.c_2 onSelect;
    public final Object state;

    public ChoiceListContent(String labels, int count, boolean enabled, w9.c_2 onSelect, k1.r_2 state, int mask) {
        this.mode = 1;
        this.labels = labels;
        this.count = count;
        this.enabled = enabled;
        this.onSelect = onSelect;
        this.state = state;
    }

    public ChoiceListContent(List labels, int count, boolean enabled, w9.c_2 onSelect, y0.w0_2 state) {
        this.mode = 0;
        this.labels = labels;
        this.count = count;
        this.enabled = enabled;
        this.onSelect = onSelect;
        this.state = state;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        switch (mode) {
            case 0: {
                List labelList = (List) labels;
                y0.w0_2 selectionState = (y0.w0_2) state;
                y0.r_2 composer = (y0.r_2) composerArg;
                int changed = (Integer) changedArg;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    u.o1_2 scrollState = b2.c_2.m0(composer);
                    k1.r_2 modifier = (k1.r_2) k1.o.a;
                    modifier = b2.c_2.n0(modifier, scrollState, true);
                    a0.y_2 measurePolicy = a0.w_2.a(a0.j_2.c, k1.c_2.q, composer, 0);
                    int compoundKeyHash = Long.hashCode(composer.T);
                    y0.k1_2 localMap = composer.l();
                    modifier = (k1.r_2) k1.a_2.c(modifier, composer);
                    j2.i.a.getClass();
                    j2.a0_2 nodeFactory = j2.h_2.b;
                    // d0 opens the node. A new node is created with nodeFactory when composer.S is
                    // set, and otherwise the existing one is reused through n0. The p(true) call
                    // at the end closes it.
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.n0();
                    }

                    y0.b_2.y(measurePolicy, j2.h_2.e, composer);
                    y0.b_2.y(localMap, j2.h_2.d, composer);
                    j2.g_2 setCompoundHash = j2.h_2.f;
                    // The key hash is written only when inserting or when the stored value differs
                    // from compoundKeyHash.
                    if (composer.S || !x9.j_2.a(composer.P(), compoundKeyHash)) {
                        u.o0_2.f(compoundKeyHash, composer, compoundKeyHash, setCompoundHash);
                    }

                    y0.b_2.y(modifier, j2.h_2.c, composer);
                    // labelList must hold at least three elements, or get(2) throws
                    // IndexOutOfBoundsException.
                    String title = (String) labelList.get(2);
                    v0.j3_2.b(title, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    composer.a0(-1494408094);
                    int index = 0;

                    // With count 0 or less no buttons are drawn. The group opened by a0 is still
                    // closed by p(false).
                    for (int total = this.count; index < total; index += 1) {
                        boolean clickable = true;
                        // clickable ends as the inverse of enabled: enabled true passes false to
                        // the button.
                        if (enabled) {
                            clickable = false;
                        }

                        // For example, index 2 gets the tag recovery-choice-2.
                        modifier = TestTagKt.testTag(k1.o.a, "recovery-choice-" + index);
                        w9.c_2 callback = onSelect;
                        boolean inputsChanged = composer.f(callback) | composer.d(index);
                        Object onClick = composer.P();
                        // The click action is rebuilt only when the callback or index changed, or
                        // when no value is stored yet. It is then saved with k0 so later
                        // recompositions reuse it.
                        if (inputsChanged || onClick == y0.n_2.a) {
                            onClick = new StateUpdater(callback, index, selectionState, 2);
                            composer.k0(onClick);
                        }

                        v0.q2_2.h((w9.a_2) onClick, modifier, clickable, null, null, null, g1.j_2.d(1732478971, new ButtonLabelContent(labelList, index, 5), composer), composer, 805306368, 504);
                    }

                    composer.p(false);
                    composer.p(true);
                } else {
                    composer.V();
                }

                return h9.a0_2.a;
            }
            default: {
                String title = (String) labels;
                k1.r_2 modifier = (k1.r_2) state;
                y0.r_2 composer = (y0.r_2) composerArg;
                ((Integer) changedArg).getClass();
                // The flags passed on come from y0.b_2.B(1), not from changedArg.
                int changedFlags = y0.b_2.B(1);
                BoardPagerKt.showVersionChooser(title, this.count, enabled, onSelect, modifier, composer, changedFlags);
                return h9.a0_2.a;
            }
        }
    }
}
