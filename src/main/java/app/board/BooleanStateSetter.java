/*
 * A no-argument callback that changes one shared state holder in a way picked by kind: it sets
 * true, false or null, flips a Boolean, or hands the state to a BoardPagerKt helper.
 */
package app.board;

public final class BooleanStateSetter implements w9.a_2 {
    public final int kind;
    /**
     * Every kind acts on this one holder, and the values it may hold depend on kind: cases 3 and 4
     * store null, while 5 and 25 require a Boolean.
     */
    public final y0.w0_2 state;

    public BooleanStateSetter(int kind, y0.w0_2 state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object a() {
        // Many kinds share an outcome; any kind not listed, including negatives and values above
        // 28, falls to default and sets false.
        switch (kind) {
            case 0:
                BoardPagerKt.setSelected(state, true);
                break;
            case 1:
                state.setValue(true);
                break;
            case 2:
                state.setValue(false);
                break;
            case 3:
                state.setValue(null);
                break;
            case 4:
            case 6:
            case 7:
            case 12:
            case 15:
            case 18:
            case 22:
            case 23:
                state.setValue(null);
                break;
            case 5:
            case 25:
                // The cast assumes the state holds a non-null Boolean; a null value throws
                // NullPointerException on unboxing.
                state.setValue(!(Boolean) state.getValue());
                break;
            case 8:
                BoardPagerKt.reset(state);
                break;
            case 9:
                BoardPagerKt.setEnabled(state, false);
                break;
            case 10:
            case 13:
            case 19:
            case 27:
            case 28:
                state.setValue(true);
                break;
            case 11:
            case 16:
            case 17:
            case 20:
            case 21:
            default:
                state.setValue(false);
                break;
            case 14:
                BoardPagerKt.setEnabled(state, false);
                break;
            case 24:
                BoardPagerKt.setMenuExpanded(state, true);
                break;
            case 26:
                BoardPagerKt.setMenuExpanded(state, false);
                break;
        }
        return h9.a0_2.a;
    }
}
