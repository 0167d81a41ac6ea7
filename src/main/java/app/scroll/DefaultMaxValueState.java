/*
 * A g0_2 whose upper bound comes from a caller-supplied function, read again on every m() call.
 */
package app.scroll;

import app.scroll.g0_2;

import kotlin.jvm.functions.Function0;

public final class DefaultMaxValueState extends g0_2 {
    public static final p5.d_2 defaultSaver = h1.j_2.b(new a0.b_2(3, (byte) 0), new app.autofill.menu.LambdaSwitch(4));
    public final y0.e1_2 maxValueProvider;

    @Override
    public final int m() {
        // Fetches the stored Function0, invokes it on every call and narrows its Number result to
        // int.
        return ((Number) ((Function0) this.maxValueProvider.getValue()).invoke()).intValue();
    }

    public DefaultMaxValueState(int initialIndex, float initialOffset, Function0 maxValue) {
        super(initialIndex, initialOffset);
        this.maxValueProvider = y0.b_2.t(maxValue);
    }
}
