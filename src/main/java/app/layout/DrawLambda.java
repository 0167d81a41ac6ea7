/*
 * Placement block that sends its stored placeable and measurable to ModifierKt.placeWithOffset,
 * passing boxWidth and boxHeight as the x and y arguments and the policy's alignment as the
 * fallback.
 */
package app.layout;

public final class DrawLambda implements w9.c_2 {
    public final int boxWidth;
    public final int boxHeight;
    public final h2.w0_2 placeable;
    public final h2.l0_2 measurable;
    public final h2.o0_2 measureScope;
    public final BoxMeasurePolicy policy;

    public DrawLambda(h2.w0_2 placeable, h2.l0_2 measurable, h2.o0_2 measureScope, int boxWidth, int boxHeight, BoxMeasurePolicy policy) {
        this.placeable = placeable;
        this.measurable = measurable;
        this.measureScope = measureScope;
        this.boxWidth = boxWidth;
        this.boxHeight = boxHeight;
        this.policy = policy;
    }

    @Override
    public final Object g(Object obj) {
        h2.v0_2 placementScope = (h2.v0_2) obj;
        h2.o0_2 scope = this.measureScope;
        // Layout direction is read from the measure scope each time the block runs, not captured
        // at construction.
        ModifierKt.placeWithOffset(placementScope, this.placeable, this.measurable, scope.getLayoutDirection(), this.boxWidth, this.boxHeight, this.policy.alignment);
        return h9.a0_2.a;
    }
}
