/* The restart block of ModifierKt.layout: recomposes it with the same modifier and flags. */
package app.layout;

public final class LayoutRestarter implements w9.e_2 {
    public final k1.r_2 modifier;
    public final int flags;

    public LayoutRestarter(k1.r_2 modifier, int flags) {
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public Object f(Object composer, Object changed) {
        ModifierKt.layout(modifier, (y0.r_2) composer, y0.b_2.B(flags | 1));
        return h9.a0_2.a;
    }
}
