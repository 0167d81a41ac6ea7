/* The semantics of LocalizedStrings.ActionItem: its label is the content description. */
package app.board;

public final class LabelSemanticsBlock implements w9.c_2 {
    public final String label;
    public final int kind;

    public LabelSemanticsBlock(String label, int kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public Object g(Object scope) {
        r2.u_2.b((r2.j_2) scope, this.label);
        return h9.a0_2.a;
    }
}
