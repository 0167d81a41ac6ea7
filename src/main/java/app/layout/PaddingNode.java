/*
 * Measures its single child with the incoming constraints shrunk by the padding, then sizes itself
 * to the child plus the padding. Placement is handed to PaddingPlaceBlock with the left and top
 * offsets in pixels. The padding field is read on every call, so a newly assigned value is used at
 * the next measurement.
 */
package app.layout;

/**
 * Layout node that measures its content with constraints reduced by the padding and places it
 * inside the padding.
 */
public final class PaddingNode extends k1.q_2 implements j2.x_2 {

    public PaddingValues padding;

    @Override
    public final h2.n0_2 e(final h2.o0_2 layout, final h2.l0_2 measurable, final long constraints) {
        // Left and right come from the layout direction, so startPx holds the left offset even for
        // right-to-left layouts.
        final float start = padding.leftPadding(layout.getLayoutDirection());
        final float top = padding.top;
        final float end = padding.rightPadding(layout.getLayoutDirection());
        final float bottom = padding.bottom;

        int n;
        // This repeats the check from the PaddingValues constructor on the resolved values, again
        // evaluating all four comparisons.
        if ((Float.compare(start, 0) >= 0) & (Float.compare(top, 0) >= 0) & (Float.compare(end, 0) >= 0) & (Float.compare(bottom, 0) >= 0)) {
            n = 1;
        } else {
            n = 0;
        }
        if (n == 0) {
            b0.a_2.a("Padding must be non-negative");
        }
        final int startPx = layout.S(start);
        final int horizontal = layout.S(end) + startPx;
        final int topPx = layout.S(top);
        final int vertical = layout.S(bottom) + topPx;
        // The insets are passed negated to reduce the child's constraints, and then added back to
        // get the node's own size. For example, 8 px on each side with a 100 px wide child gives
        // 116 before g3.b_2.g fits it to the constraints.
        final h2.w0_2 placeable = measurable.e(g3.b_2.i(-horizontal, -vertical, constraints));
        return layout.w0(g3.b_2.g(placeable.e + horizontal, constraints), g3.b_2.f(placeable.f + vertical, constraints), i9.t_2.e, new PaddingPlaceBlock(placeable, startPx, topPx, 1));
    }
}
