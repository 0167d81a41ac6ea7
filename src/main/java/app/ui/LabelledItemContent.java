/* A guest note's visibility button label (kind 2, BoardContentLambda2 kind 0): "Show" (labels 12) for a hidden note, "Hide" (11) for a shown one. */
package app.ui;

import java.util.List;

public final class LabelledItemContent implements w9.f_2 {
    public final int kind;
    public final List labels;
    public final app.board.GuestContribution item;

    public LabelledItemContent(int kind, List labels, app.board.GuestContribution item) {
        this.kind = kind;
        this.labels = labels;
        this.item = item;
    }

    @Override
    public Object c(Object scope, Object composerArg, Object changedArg) {
        y0.r_2 composer = (y0.r_2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.S(changed & 1, (changed & 17) != 16)) {
            v0.j3_2.b((String) labels.get(item.hidden ? 12 : 11), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        } else {
            composer.V();
        }
        return h9.a0_2.a;
    }
}
