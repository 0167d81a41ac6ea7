/*
 * Semantics block that sets a string from a shared list on the receiver through r2.u_2.b: kind 0
 * reads element 3 and any other kind reads element 6.
 */
package app.board;

import java.util.List;

public final class SemanticsLabels implements w9.c_2 {

    public final List labels;

    public final int kind;

    @Override
    public final Object g(Object obj) {
        int kind = this.kind;
        r2.j_2 scope = (r2.j_2) obj;
        switch (kind) {
            case 0:
                x9.j_2.e(scope, "$this$semantics");
                // The list must hold a String at the index used; a shorter list or a different
                // type throws.
                r2.u_2.b(scope, (String) labels.get(3));
                break;
            default:
                x9.j_2.e(scope, "$this$semantics");
                r2.u_2.b(scope, (String) labels.get(6));
                break;
        }
        return h9.a0_2.a;
    }

    public SemanticsLabels(int kind, List labels) {
        this.kind = kind;
        this.labels = labels;
    }
}
