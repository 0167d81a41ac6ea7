/* The placement block of BoxMeasurePolicy for several children: each is placed by its alignment in the box's final size. */
package app.layout;

import java.util.List;

public final class BoxChildrenPlacement implements w9.c_2 {
    public final h2.w0_2[] placeables;
    public final List measurables;
    public final h2.o0_2 measureScope;
    public final x9.t_2 boxWidth;
    public final x9.t_2 boxHeight;
    public final BoxMeasurePolicy policy;

    public BoxChildrenPlacement(h2.w0_2[] placeables, List measurables, h2.o0_2 measureScope, x9.t_2 boxWidth, x9.t_2 boxHeight, BoxMeasurePolicy policy) {
        this.placeables = placeables;
        this.measurables = measurables;
        this.measureScope = measureScope;
        this.boxWidth = boxWidth;
        this.boxHeight = boxHeight;
        this.policy = policy;
    }

    @Override
    public Object g(Object placementScope) {
        // Placeables and measurables are paired by index, so measurables must hold at least as
        // many entries as placeables; an empty array places nothing.
        for (int index = 0; index < placeables.length; index++) {
            // Every child gets the same layout direction, box size and policy alignment, which
            // placeWithOffset applies unless the child carries its own.
            ModifierKt.placeWithOffset((h2.v0_2) placementScope, placeables[index], (h2.l0_2) measurables.get(index),
                    measureScope.getLayoutDirection(), boxWidth.e, boxHeight.e, policy.alignment);
        }
        return h9.a0_2.a;
    }
}
