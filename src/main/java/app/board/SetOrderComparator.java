/*
 * Compares two notes only by whether their ids are in keys, passing b's membership first and a's
 * second to b2.c_2.O and returning its result unchanged. Both switch branches run identical code,
 * so order does not affect the result.
 */
package app.board;

import java.util.Comparator;
import java.util.Set;

/** Orders notes whose id is in {@code keys} before the others. */
public final class SetOrderComparator implements Comparator {
    public final Set keys;

    public final int order;

    public SetOrderComparator(Set keys, int order) {
        this.order = order;
        this.keys = keys;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (order) {
            case 0: {
                String id = ((Note) b).id;
                Set keys = this.keys;
                return b2.c_2.O(keys.contains(id), keys.contains(((Note) a).id));
            }
            default: {
                String id = ((Note) b).id;
                Set keys = this.keys;
                return b2.c_2.O(keys.contains(id), keys.contains(((Note) a).id));
            }
        }
    }
}
