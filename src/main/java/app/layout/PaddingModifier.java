/*
 * Measures the child inside constraints shrunk by the summed padding, then grows the reported size
 * back by the padding, kept within the constraints by g3.b_2.g and f. Placement is left to
 * ModifierLambda kind 1.
 */
package app.layout;

public final class PaddingModifier extends k1.q_2 implements j2.x_2 {
    public float start;
    public float top;
    public float end;
    public float bottom;
    public boolean rtl;

    @Override
    public final h2.n0_2 e(h2.o0_2 measureScope, h2.l0_2 measurable, long constraints) {
        int horizontal = measureScope.S(this.start) + measureScope.S(this.end);
        int vertical = measureScope.S(this.top) + measureScope.S(this.bottom);
        // For example, if S gives 4 for start and 6 for end, horizontal is 10, and a 50-wide child
        // reports 60 before clamping.
        h2.w0_2 placeable = measurable.e(g3.b_2.i(-horizontal, -vertical, constraints));
        int i = placeable.e;
        int max = g3.b_2.g(i + horizontal, constraints);
        int i2 = placeable.f;
        int max2 = g3.b_2.f(i2 + vertical, constraints);
        ModifierLambda modifierLambda = new ModifierLambda(1, this, placeable);
        return measureScope.w0(max, max2, i9.t_2.e, modifierLambda);
    }
}
