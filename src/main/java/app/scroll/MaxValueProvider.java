/*
 * Reports the current maximum of a DefaultMaxValueState as a boxed Integer; both kinds call m(),
 * so kind never changes the result, and every call re-runs the provider.
 */
package app.scroll;

import kotlin.jvm.functions.Function0;

public final class MaxValueProvider implements Function0 {
    public final int kind;
    public final DefaultMaxValueState state;

    public MaxValueProvider(DefaultMaxValueState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int maxValue;
        switch (this.kind) {
            case 0:
                maxValue = this.state.m();
                break;
            default:
                maxValue = this.state.m();
                break;
        }
        return Integer.valueOf(maxValue);
    }
}
