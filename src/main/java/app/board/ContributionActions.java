/*
 * Bundles four small handlers over the same pair of states, selected by action; each one writes
 * the states and returns Unit.
 */
package app.board;

import kotlin.Unit;
import y0.w0_2;

public final class ContributionActions implements w9.a_2 {
    public final int action;
    public final w0_2 visible;
    public final w0_2 loading;

    public ContributionActions(int action, w0_2 visible, w0_2 loading) {
        this.action = action;
        this.visible = visible;
        this.loading = loading;
    }

    @Override
    public final Object a() {
        // Case 0 clears loading only when visible is false. Case 1 sets visible to an empty
        // string, so in that use it holds text. Case 2 sets visible to true. Cases 1 and 2 also
        // clear loading, and the default case hands both states to AuthButtonKt.
        switch (action) {
            case 0:
                if (!((Boolean) visible.getValue()).booleanValue()) {
                    loading.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            case 1:
                visible.setValue("");
                loading.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                visible.setValue(Boolean.TRUE);
                loading.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                AuthButtonKt.setEnabled(visible, true);
                AuthButtonKt.reset(loading);
                return Unit.INSTANCE;
        }
    }
}
