/*
 * Adapts a Function0 for two uses: kind 0 makes it the max-value source of a new
 * DefaultMaxValueState at index 0 and offset 0, and any other kind runs it and returns Unit.
 */
package app.scroll;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SuspendWrapper implements Function0 {
    public final int kind;
    public final Function0 action;

    public SuspendWrapper(Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new DefaultMaxValueState(0, 0.0f, this.action);
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
