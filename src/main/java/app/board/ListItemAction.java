/*
 * A two-argument callback that draws one string from a list through v0.j3_2.b, with mode choosing
 * which entry. Each call casts the first argument to y0.r_2 and the second to an Integer of change
 * bits. It asks composer.S whether to draw and otherwise calls composer.V. It always returns
 * Unit.a.
 */
package app.board;

import java.util.List;
import kotlin.Unit;

public final class ListItemAction implements w9.e_2 {
    public final int mode;
    public final int index;
    public final List items;

    /**
     * This constructor always selects mode 1, the branch that picks an entry by the sign of the
     * index.
     */
    public ListItemAction(int i, List list) {
        this.mode = 1;
        this.index = i;
        this.items = list;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                y0.r_2 composer = (y0.r_2) obj;
                int changed = (Integer) obj2;
                // S receives bit 0 of changed and whether the low two bits differ from 2: for
                // changed 2 the second argument is false, and for changed 3 it is true.
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    v0.j3_2.b((String) this.items.get(this.index), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                y0.r_2 composer = (y0.r_2) obj;
                int changed = (Integer) obj2;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // negative index picks the first entry, anything else the second
                    v0.j3_2.b((String) (this.index < 0 ? this.items.get(0) : this.items.get(1)), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            default: {
                y0.r_2 composer = (y0.r_2) obj;
                int changed = (Integer) obj2;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // Any mode other than 0 or 1 reads 25 entries further on: index 3 reads item
                    // 28, and a list with fewer than index plus 26 entries makes get throw.
                    v0.j3_2.b((String) this.items.get(this.index + 25), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Accepts any mode: 0 reads items at index directly, 1 uses the sign rule, and every other
     * value takes the offset-by-25 branch.
     */
    public ListItemAction(List list, int i, int mode) {
        this.mode = mode;
        this.items = list;
        this.index = i;
    }
}
