/*
 * The board-kind chip's content (BoardKindComposables.boardKindChip): the kind's label from the
 * chip's texts, "Private" or "Shared" (the label its semantics give), padded when the chip is.
 */
package app.board;

import java.util.List;

public final class LockLabelContent implements w9.e_2 {
    public final boolean padded;
    public final boolean shared;
    public final List labels;

    public LockLabelContent(boolean padded, boolean shared, List labels) {
        this.padded = padded;
        this.shared = shared;
        this.labels = labels;
    }

    @Override
    public Object f(Object composerArg, Object changedArg) {
        y0.r_2 composer = (y0.r_2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            v0.j3_2.b((String) labels.get(shared ? 1 : 0), androidx.compose.foundation.layout.a_2.k(k1.o.a, padded ? 12 : 4), 0L, 0L,
                    null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        } else {
            composer.V();
        }
        return h9.a0_2.a;
    }
}
