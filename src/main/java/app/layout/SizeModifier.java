/*
 * Measures the child with the incoming constraints unchanged and reports the child's own size,
 * leaving placement to ModifierLambda kind 0, which offsets the child by minWidth and minHeight.
 */
package app.layout;

public final class SizeModifier extends k1.q_2 implements j2.x_2 {
    public float minWidth;
    public float minHeight;
    public boolean enforceMin;

    @Override
    public final boolean A0() {
        return false;
    }

    @Override
    public final h2.n0_2 e(h2.o0_2 measureScope, h2.l0_2 measurable, long constraints) {
        h2.w0_2 placeable = measurable.e(constraints);
        int width = placeable.e;
        int height = placeable.f;
        ModifierLambda modifierLambda = new ModifierLambda(0, this, placeable);
        return measureScope.w0(width, height, i9.t_2.e, modifierLambda);
    }
}
