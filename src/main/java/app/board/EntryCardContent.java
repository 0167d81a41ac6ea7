/* A PanelEntry's card content (kind 8, PanelContent): the entry's text. */
package app.board;

public final class EntryCardContent implements w9.f_2 {
    public final PanelEntry entry;
    public final BoardEditorViewModel viewModel;
    public final y0.w0_2 state;
    public final int kind;

    public EntryCardContent(PanelEntry entry, BoardEditorViewModel viewModel, y0.w0_2 state, int kind) {
        this.entry = entry;
        this.viewModel = viewModel;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object c(Object scope, Object composerArg, Object changedArg) {
        y0.r_2 composer = (y0.r_2) composerArg;
        // changedArg must be a boxed Integer; a null would throw on unboxing.
        int changed = (Integer) changedArg;
        // The arguments come from the changed bits: changed 16 gives 0 and false, since (16 & 17)
        // == 16, and changed 17 gives 1 and true; when S returns false, V runs and no text is
        // drawn.
        if (composer.S(changed & 1, (changed & 17) != 16)) {
            v0.j3_2.b(entry.text, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        } else {
            composer.V();
        }
        return h9.a0_2.a;
    }
}
