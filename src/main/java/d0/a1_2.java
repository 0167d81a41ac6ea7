/*
 * Holds a k0_2 in field s and answers p with a fixed traversal key.
 */
package d0;

import j2.b2_2;

public final class a1_2 extends k1.q_2 implements b2_2 {
    public k0_2 s;

    // Key under which this node is found when traversing the node tree.
    @Override
    public final Object p() {
        return "androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode";
    }
}
