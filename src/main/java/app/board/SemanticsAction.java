/*
 * Acts as a one-argument callback whose effect, and the state type it expects, depend on kind.
 * Kind 0 stores typed text under the key value; kinds 1 and 2 both give r2.u_2.d whether the state
 * string equals value. Any other kind gives r2.u_2.b the StringResources text for value in the
 * AppState language.
 */
package app.board;

import java.util.Map;

public final class SemanticsAction implements w9.c_2 {
    public final int kind;
    public final String value;
    public final y0.w0_2 state;

    public SemanticsAction(String value, y0.w0_2 state, int kind) {
        this.kind = kind;
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object g(Object arg) {
        switch (this.kind) {
            case 0:
                String text = (String) arg;
                x9.j_2.e(text, "it");
                y0.w0_2 state = this.state;
                // The map is not edited in place: state gets the result of i9.w_2.D for the old
                // map and the pair (value, text), so for kind 0 state must hold a Map.
                state.setValue(i9.w_2.D((Map) state.getValue(), new h9.j_2(this.value, text)));
                return h9.a0_2.a;
            case 1:
                r2.j_2 scope = (r2.j_2) arg;
                x9.j_2.e(scope, "$this$semantics");
                r2.u_2.d(scope, x9.j_2.a((String) this.state.getValue(), this.value));
                return h9.a0_2.a;
            case 2:
                r2.j_2 scope2 = (r2.j_2) arg;
                x9.j_2.e(scope2, "$this$semantics");
                r2.u_2.d(scope2, x9.j_2.a((String) this.state.getValue(), this.value));
                return h9.a0_2.a;
            default:
                r2.j_2 scope3 = (r2.j_2) arg;
                x9.j_2.e(scope3, "$this$semantics");
                r2.u_2.b(scope3, LocalizedStrings.localize(((AppState) this.state.getValue()).language, this.value));
                return h9.a0_2.a;
        }
    }
}
