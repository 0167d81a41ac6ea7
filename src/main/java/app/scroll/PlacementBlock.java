/* FlowRowMeasurePolicy's placement block (kind 1): places each (placeable, x offset) pair along the row at y 0. */
package app.scroll;

import java.util.List;

public final class PlacementBlock implements w9.c_2 {
    public final int kind;
    public final List placeables;

    public PlacementBlock(int kind, List placeables) {
        this.kind = kind;
        this.placeables = placeables;
    }

    @Override
    public Object g(Object placementScope) {
        for (Object item : placeables) {
            h9.j_2 entry = (h9.j_2) item;
            h2.v0_2.i((h2.v0_2) placementScope, (h2.w0_2) entry.e, (long) (Integer) entry.f << 32);
        }
        return h9.a0_2.a;
    }
}
