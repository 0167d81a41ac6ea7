/*
 * Fills a dropdown menu with up to four entries that act on a note through the billing view
 * model. Two entries always appear; a third (attachments) appears only when the note has files and
 * a fourth (audio) only when it has voice recordings. Every entry pairs a label lambda with a NoteActionCallback whose
 * first argument, 1 to 4, selects the action. All four callbacks capture the same counts, view
 * model and selected state.
 */
package app.board;

import java.util.List;

public final class BoardMenuContent implements w9.f_2 {
    public final y0.w0_2 selected;
    public final BoardEditorViewModel viewModel;
    public final Note counts;
    public final AppState uiState;
    public final List items;

    public BoardMenuContent(y0.w0_2 selected, BoardEditorViewModel viewModel, Note counts, AppState uiState, List items) {
        this.selected = selected;
        this.viewModel = viewModel;
        this.counts = counts;
        this.uiState = uiState;
        this.items = items;
    }

    @Override
    public final Object c(Object receiver, Object composer, Object flags) {
        a0.z_2 $this$DropdownMenu = (a0.z_2) receiver;
        y0.r_2 $composer = (y0.r_2) composer;
        int $changed = (Integer) flags;
        x9.j_2.e($this$DropdownMenu, "$this$DropdownMenu");
        // When the check on the changed flags fails (bit 0, and whether bits 0 and 4 together
        // equal 16), no entries are emitted and $composer.V is called instead.
        if ($composer.S($changed & 1, ($changed & 0x11) != 16)) {
            AppState uiState = this.uiState;
            g1.d_2 firstLabel = g1.j_2.d(-129766670, new ActionLabelContent(uiState, 2), $composer);
            y0.w0_2 selected = this.selected;
            boolean selectedChanged = $composer.f(selected);
            BoardEditorViewModel viewModel = this.viewModel;
            boolean viewModelChanged = selectedChanged | $composer.h(viewModel);
            Note counts = this.counts;
            boolean firstChanged = viewModelChanged | $composer.h(counts);
            Object firstAction = $composer.P();
            y0.s0_2 empty = y0.n_2.a;
            // Each callback is rebuilt only when selected, the view model or counts reports a
            // change, or when the stored slot holds empty. Otherwise the stored object is reused,
            // so its captures stay current without allocating on every pass.
            if (firstChanged || firstAction == empty) {
                firstAction = new NoteActionCallback(1, counts, viewModel, selected);
                $composer.k0(firstAction);
            }
            v0.o.b(firstLabel, (w9.a_2) firstAction, null, null, false, null, null, $composer, 6, 508);
            g1.d_2 secondLabel = g1.j_2.d(193861865, new StringResourceLambda(22, items), $composer);
            boolean secondChanged = $composer.f(selected) | $composer.h(viewModel) | $composer.h(counts);
            Object secondAction = $composer.P();
            if (secondChanged || secondAction == empty) {
                secondAction = new NoteActionCallback(2, counts, viewModel, selected);
                $composer.k0(secondAction);
            }
            v0.o.b(secondLabel, (w9.a_2) secondAction, null, null, false, null, null, $composer, 6, 508);
            // With fileCount 0 the else branch runs, still calling a0 so that the p(false) after
            // the if pairs with it. voiceCount is handled the same way, and both else branches
            // use the same key.
            if (counts.fileCount > 0) {
                $composer.a0(-1322636435);
                g1.d_2 notesLabel = g1.j_2.d(2020301325, new ActionLabelContent(uiState, 3), $composer);
                boolean notesChanged = $composer.f(selected) | $composer.h(viewModel) | $composer.h(counts);
                Object notesAction = $composer.P();
                if (notesChanged || notesAction == empty) {
                    notesAction = new NoteActionCallback(3, counts, viewModel, selected);
                    $composer.k0(notesAction);
                }
                v0.o.b(notesLabel, (w9.a_2) notesAction, null, null, false, null, null, $composer, 6, 508);
            } else {
                $composer.a0(1871540288);
            }
            $composer.p(false);
            if (counts.voiceCount > 0) {
                $composer.a0(-1322632148);
                g1.d_2 drawingsLabel = g1.j_2.d(529935684, new ActionLabelContent(uiState, 4), $composer);
                boolean drawingsChanged = $composer.f(selected) | $composer.h(viewModel) | $composer.h(counts);
                Object drawingsAction = $composer.P();
                if (drawingsChanged || drawingsAction == empty) {
                    drawingsAction = new NoteActionCallback(4, counts, viewModel, selected);
                    $composer.k0(drawingsAction);
                }
                v0.o.b(drawingsLabel, (w9.a_2) drawingsAction, null, null, false, null, null, $composer, 6, 508);
            } else {
                $composer.a0(1871540288);
            }
            $composer.p(false);
        } else {
            $composer.V();
        }
        return h9.a0_2.a;
    }
}
