/*
 * On each call, reads a string from state and hands it to callback. Mode 0 first passes it through
 * fa.m_2.B0 and toString. Any other mode passes the value unchanged but skips the call when it is
 * null.
 */
package app.board;

public final class TrimmedTextCallback implements w9.a_2 {

    public final int mode;
    public final w9.c_2 callback;
    public final y0.w0_2 state;

    public TrimmedTextCallback(w9.c_2 callback, y0.w0_2 state, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0: {
                // In this mode the value is cast and used without a null check.
                String str = fa.m_2.B0((String) this.state.getValue()).toString();
                this.callback.g(str);
                break;
            }
            default: {
                String value = (String) this.state.getValue();
                if (value != null) {
                    this.callback.g(value);
                }
                break;
            }
        }
        return h9.a0_2.a;
    }
}
