/*
 * Writes one fixed string into a state holder when invoked and returns Unit.a.
 */
package app.board;

import kotlin.Unit;

public final class SetStringAction implements w9.a_2 {
    public final int index;
    public final String value;
    public final y0.w0_2 state;

    public SetStringAction(String str, y0.w0_2 state, int index) {
        this.index = index;
        this.value = str;
        this.state = state;
    }

    @Override
    public final Object a() {
        // Both branches write the same value to state, so index does not change the outcome; any
        // index, even a negative one, lands in one of them.
        switch (this.index) {
            case 0: {
                String str = this.value;
                this.state.setValue(str);
                break;
            }
            default: {
                String str2 = this.value;
                this.state.setValue(str2);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
