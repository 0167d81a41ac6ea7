/*
 * Action that writes value into a shared holder, either toggling it or setting it, depending on
 * mode.
 */
package app.board;

import kotlin.Unit;
import y0.w0_2;

public final class ToggleValueAction implements w9.a_2 {
    public final int mode;
    public final int value;
    public final w0_2 stateHolder;

    public ToggleValueAction(int value, w0_2 stateHolder, int mode) {
        this.mode = mode;
        this.value = value;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object a() {
        // Mode 0 toggles. With value 3, a holder of 3 is cleared to null, while a holder of 5 or
        // null becomes 3. Mode 1 and any other mode always set value.
        switch (this.mode) {
            case 0: {
                w0_2 stateHolder = this.stateHolder;
                Integer current = (Integer)stateHolder.getValue();
                int value = this.value;
                Integer next = current != null && current == value ? null : Integer.valueOf((int)value);
                stateHolder.setValue(next);
                break;
            }
            case 1: {
                this.stateHolder.setValue(this.value);
                break;
            }
            default: {
                this.stateHolder.setValue(this.value);
            }
        }
        return Unit.INSTANCE;
    }
}
