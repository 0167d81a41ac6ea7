/*
 * Semantics callback that attaches a label to a node, looked up through StringResources in the
 * view model's language; classId picks the key: 0 moveNote, 1 noteTypes, 2 color, 3 fontSmaller, 4
 * fontLarger, and any other id formatTools.
 */
package app.board;

public final class SemanticsLabeler implements w9.c_2 {
    public final int $r8$classId;
    public final AppState viewModel;

    /**
     * The view model comes first and the id second here, the reverse of the field order.
     */
    public SemanticsLabeler(AppState appState, int classId) {
        this.$r8$classId = classId;
        this.viewModel = appState;
    }

    @Override
    public final Object g(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                r2.j_2 semanticsScope = (r2.j_2) obj;
                x9.j_2.e(semanticsScope, "$this$semantics");
                // The language is read each time the callback runs, not at construction, so the
                // label follows whatever language the AppState holds at that moment.
                r2.u_2.b(semanticsScope, LocalizedStrings.localize(this.viewModel.language, "moveNote"));
                break;
            case 1:
                r2.j_2 semanticsScope2 = (r2.j_2) obj;
                x9.j_2.e(semanticsScope2, "$this$semantics");
                r2.u_2.b(semanticsScope2, LocalizedStrings.localize(this.viewModel.language, "noteTypes"));
                break;
            case 2:
                r2.j_2 semanticsScope3 = (r2.j_2) obj;
                x9.j_2.e(semanticsScope3, "$this$semantics");
                r2.u_2.b(semanticsScope3, LocalizedStrings.localize(this.viewModel.language, "color"));
                break;
            case 3:
                r2.j_2 semanticsScope4 = (r2.j_2) obj;
                x9.j_2.e(semanticsScope4, "$this$semantics");
                r2.u_2.b(semanticsScope4, LocalizedStrings.localize(this.viewModel.language, "fontSmaller"));
                break;
            case 4:
                r2.j_2 semanticsScope5 = (r2.j_2) obj;
                x9.j_2.e(semanticsScope5, "$this$semantics");
                r2.u_2.b(semanticsScope5, LocalizedStrings.localize(this.viewModel.language, "fontLarger"));
                break;
            // Any id outside 0 to 4, negative ones included, lands here and gets the formatTools
            // label.
            default:
                r2.j_2 semanticsScope6 = (r2.j_2) obj;
                x9.j_2.e(semanticsScope6, "$this$semantics");
                r2.u_2.b(semanticsScope6, LocalizedStrings.localize(this.viewModel.language, "formatTools"));
                break;
        }
        return h9.a0_2.a;
    }
}
