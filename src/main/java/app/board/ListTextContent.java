/* A button's label (PanelContent): the entry of the label list at its index. */
package app.board;

import java.util.List;

public final class ListTextContent implements w9.f_2 {
    public final int index;
    public final List labels;

    public ListTextContent(int index, List labels) {
        this.index = index;
        this.labels = labels;
    }

    @Override
    public Object c(Object scope, Object composerArg, Object changedArg) {
        y0.r_2 composer = (y0.r_2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.S(changed & 1, (changed & 17) != 16)) {
            v0.j3_2.b((String) labels.get(index), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        } else {
            composer.V();
        }
        return h9.a0_2.a;
    }
}
