/*
 * Zero-argument action whose kind picks one effect on target using the stored flag. Kind 0 sets a
 * y0.w0_2 to true only when flag is false, and kind 1 hands the negated flag to a w9.c_2. Any
 * other kind completes the la.a0_2 returned by r0.b_2.i with h9.a0_2.a, but only when flag is true
 * and i returns non-null.
 */
package app.board;

public final class ToggleAction implements w9.a_2 {
    public final int switching_field;
    public final boolean flag;
    public final Object target;

    public ToggleAction(int i, Object obj, boolean z) {
        this.switching_field = i;
        this.flag = z;
        this.target = obj;
    }

    @Override
    public final Object a() {
        int i = this.switching_field;
        boolean z = this.flag;
        kotlin.Unit unit_footer = h9.a0_2.a;
        switch (i) {
            case 0:
                y0.w0_2 state = (y0.w0_2) this.target;
                if (!z) {
                    state.setValue(Boolean.TRUE);
                }
                return unit_footer;
            case 1:
                ((w9.c_2) this.target).g(!z);
                return unit_footer;
            default:
                r0.b_2 holder = (r0.b_2) this.target;
                boolean z3 = this.flag;
                if (z3) {
                    kotlinx.coroutines.flow.MutableSharedFlow pending = holder.i();
                    if (pending != null) {
                        pending.tryEmit(unit_footer);
                    }
                }
                return unit_footer;
        }
    }

    /**
     * Always builds kind 1.
     */
    public ToggleAction(w9.c_2 target, boolean flag) {
        this.switching_field = 1;
        this.target = target;
        this.flag = flag;
    }
}
