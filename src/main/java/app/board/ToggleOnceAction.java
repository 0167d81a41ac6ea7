/*
 * A no-argument action that does nothing while expanded is true. Otherwise it calls onDismiss when
 * dismissible is set or guard has no changes, and sets expandedState to true when guard has
 * changes and dismissible is false.
 */
package app.board;

public final class ToggleOnceAction implements w9.a_2 {
    public final boolean expanded;
    public final boolean dismissible;
    public final w9.a_2 onDismiss;
    public final PublicBoardDraft guard;
    public final y0.w0_2 expandedState;

    /**
     * Parameter names differ from the fields: i is expanded, maxLines is dismissible, onLinkClick
     * is onDismiss, modifier is guard and text is expandedState.
     */
    public ToggleOnceAction(boolean i, boolean maxLines, w9.a_2 onLinkClick, PublicBoardDraft modifier, y0.w0_2 text) {
        this.expanded = i;
        this.dismissible = maxLines;
        this.onDismiss = onLinkClick;
        this.guard = modifier;
        this.expandedState = text;
    }

    @Override
    public final Object a() {
        if (!this.expanded) {
            // Because || short-circuits, hasChanges is only called when dismissible is false.
            if (this.dismissible || !this.guard.hasChanges()) {
                this.onDismiss.a();
            } else {
                this.expandedState.setValue(Boolean.TRUE);
            }
        }

        return h9.a0_2.a;
    }
}
