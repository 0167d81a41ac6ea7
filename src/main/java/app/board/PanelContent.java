/*
 * Renders one of three panels chosen by classId. Cases 0 and 1 each draw a single button through
 * v0.q2_2.h, using a remembered view-model action and a ButtonLabelComposable label. The default case
 * lays out a vertically scrolling column with one full-width card per PanelEntry. All three skip
 * their body and call V when the composer reports no change.
 */
package app.board;

import java.util.List;

public final class PanelContent implements w9.e_2 {
    public final int classId;
    public final BoardEditorViewModel viewModel;
    public final y0.w0_2 uiState;
    public final List items;

    /**
     * Any classId other than 0 or 1 selects the card column, and the three-argument constructor
     * always does so.
     */
    public PanelContent(BoardEditorViewModel viewModel, y0.w0_2 uiState, List items, int classId) {
        this.classId = classId;
        this.viewModel = viewModel;
        this.uiState = uiState;
        this.items = items;
    }

    @Override
    public final Object f(Object object, Object object2) {
        int classId = this.classId;
        y0.r_2 composer = (y0.r_2) object;
        int changed = (Integer) object2;
        switch (classId) {
            case 0:
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    BoardEditorViewModel viewModel = this.viewModel;
                    boolean viewModelChanged = composer.h(viewModel);
                    Object obj = composer.P();
                    if (viewModelChanged || obj == y0.n_2.a) {
                        // Only the view model is checked, and uiState is captured as the state
                        // holder itself.
                        obj = new ViewModelStateAction(viewModel, uiState, 18);
                        composer.k0(obj);
                    }
                    v0.q2_2.h((w9.a_2) obj, null, false, null, null, null, g1.j_2.d(1090191009, new ButtonLabelComposable(20, items), composer), composer,
                            805306368, 510);
                } else {
                    composer.V();
                }
                return h9.a0_2.a;
            case 1:
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    BoardEditorViewModel viewModel = this.viewModel;
                    boolean viewModelChanged = composer.h(viewModel);
                    Object obj = composer.P();
                    if (viewModelChanged || obj == y0.n_2.a) {
                        obj = new ViewModelAction(viewModel, 16);
                        composer.k0(obj);
                    }
                    // The button is disabled while the current AppState reports busy.
                    v0.q2_2.h((w9.a_2) obj, null, !((AppState) uiState.getValue()).busy, null, null, null,
                            g1.j_2.d(409748016, new ButtonLabelComposable(4, items), composer), composer, 805306368, 506);
                } else {
                    composer.V();
                }
                return h9.a0_2.a;
            default:
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // Scrollable column with 8dp spacing, one card per entry
                    u.o1_2 scrollState = b2.c_2.m0(composer);
                    k1.o modifier = k1.o.a;
                    k1.r_2 scrollModifier = b2.c_2.n0(modifier, scrollState, true);
                    a0.y_2 measurePolicy = a0.w_2.a(a0.j_2.g(8), k1.c_2.q, composer, 6);
                    // The composer's T key folded to an int identifies this layout node. It is
                    // written to the node only while inserting or when it differs from the stored
                    // value.
                    int compositeKeyHash = Long.hashCode(composer.T);
                    y0.k1_2 localMap = composer.l();
                    k1.r_2 materialized = k1.a_2.c(scrollModifier, composer);
                    j2.a0_2 factory = j2.h_2.b;
                    // d0 opens the node group. While the composer is inserting (field S true), the
                    // node is created through the factory; otherwise the existing node is reused.
                    composer.d0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.n0();
                    }
                    // The measure policy and locals are set on every run, and the materialized
                    // modifier is set last, after the key hash.
                    y0.b_2.y(measurePolicy, j2.h_2.e, composer);
                    y0.b_2.y(localMap, j2.h_2.d, composer);
                    j2.g_2 setCompositeKeyHash = j2.h_2.f;
                    if (composer.S || !x9.j_2.a(composer.P(), compositeKeyHash)) {
                        u.o0_2.f(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    y0.b_2.y(materialized, j2.h_2.c, composer);
                    composer.a0(939996560);
                    // The cast is unchecked, so items must hold only PanelEntry objects; any other
                    // element fails inside the loop.
                    for (PanelEntry entry : (List<PanelEntry>) items) {
                        v0.q2_2.c(androidx.compose.foundation.layout.d_2.e(modifier, 1.0F), null, null, null, null,
                                g1.j_2.d(1994589844, new EntryCardContent(entry, this.viewModel, uiState, 8), composer), composer, 196614, 30);
                    }
                    // p(false) closes the group opened by a0 around the loop, and p(true) then
                    // closes the node opened by d0. This order must mirror the opening calls.
                    composer.p(false);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return h9.a0_2.a;
        }
    }

    /**
     * classId is fixed at 2, so instances made here always take the default branch.
     */
    public PanelContent(List items, BoardEditorViewModel viewModel, y0.w0_2 uiState) {
        this.classId = 2;
        this.items = items;
        this.viewModel = viewModel;
        this.uiState = uiState;
    }
}
