/*
 * Supplies the body of a dropdown menu as a three-argument callback: p1 is the menu scope, p2 the
 * composer and p3 an int of change bits, and mode picks one of two bodies. Mode 0 emits one layout
 * node holding a clickable swatch for each entry of NoteColors.palette, each wired to a
 * StateUpdater and a ColorSemanticsAction keyed by the swatch index. Any other mode emits a fixed
 * list of menu items: two BoardActionTask2 actions, one c0.o export item for each of "json" and
 * "png", and a further BoardActionTask2 item only when appState.extraActionEnabled is set. Every
 * handler is read back with P() and rebuilt and stored with k0 only when one of its captured
 * inputs fails the composer's checks.
 */
package app.board;

import java.util.Iterator;
import java.util.List;

// Mode 0 renders the colour palette row, any other mode renders the board action items.
public final class DropdownMenuContent2 implements w9.f_2 {
    /**
     * Set once in the constructor; 0 selects the palette body and every other value selects the
     * action-item body.
     */
    public final int mode;
    public final y0.w0_2 state;
    public final BoardEditorViewModel viewModel;
    public final AppState appState;

    /**
     * The AppState parameter is named callbacks but is stored in appState, and i becomes mode.
     */
    public DropdownMenuContent2(y0.w0_2 state, BoardEditorViewModel viewModel, AppState callbacks, int i) {
        this.mode = i;
        this.state = state;
        this.viewModel = viewModel;
        this.appState = callbacks;
    }

    @Override
    public final Object c(Object p1, Object p2, Object p3) {
        switch (this.mode) {
            case 0: {
                a0.z_2 scope = (a0.z_2) p1;
                y0.r_2 composer = (y0.r_2) p2;
                int changed = (Integer) p3;
                x9.j_2.e(scope, "$this$DropdownMenu");
                // The first argument is the low bit of changed and the second is whether bits 0x11
                // differ from 16; for example changed = 16 gives S(0, false). When S returns
                // false, only V() is called and nothing is emitted.
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    a0.y0_2 measurePolicy = a0.w0_2.a(a0.j_2.a, k1.c_2.n, composer, 0);
                    int compositeKeyHash = Long.hashCode(composer.T);
                    y0.k1_2 localMap = composer.l();
                    k1.o modifierCompanion = k1.o.a;
                    k1.r_2 modifier = k1.a_2.c(modifierCompanion, composer);
                    j2.i.a.getClass();
                    j2.a0_2 node = j2.h_2.b;
                    // Opens the node that the p(true) after the palette loop closes, so the two
                    // calls must stay paired.
                    composer.d0();
                    // With the S flag set the node is passed to k; otherwise n0() is called
                    // instead.
                    if (composer.S) {
                        composer.k(node);
                    } else {
                        composer.n0();
                    }
                    y0.b_2.y(measurePolicy, j2.h_2.e, composer);
                    y0.b_2.y(localMap, j2.h_2.d, composer);
                    j2.g_2 setCompositeKeyHash = j2.h_2.f;
                    // The key hash is written only when S is set or P() returns a value other than
                    // compositeKeyHash.
                    if (composer.S || !x9.j_2.a(composer.P(), compositeKeyHash)) {
                        u.o0_2.f(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    y0.b_2.y(modifier, j2.h_2.c, composer);
                    // Opens a group around the swatch loop that the p(false) after the loop
                    // closes.
                    composer.a0(-2041343540);
                    Iterator iterator = NoteColors.palette.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object element = iterator.next();
                        int nextIndex = index + 1;
                        // index starts at 0 and only grows, so this branch is reached only if it
                        // wraps past Integer.MAX_VALUE; it calls h5.s_2.J() and throws null.
                        if (index < 0) {
                            h5.s_2.J();
                            throw null;
                        }
                        // Each palette entry is an r1.q_2 whose long field a is the colour handed
                        // to the swatch.
                        long value = ((r1.q_2) element).a;
                        // The swatch wraps modifierCompanion first with d_2.m and 30, then layout
                        // a_2.k and 3, then foundation a_2.b with the colour and r1.f0_2.a.
                        k1.r_2 swatch = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.d_2.m(modifierCompanion,
                                30), 3), value, r1.f0_2.a);
                        y0.w0_2 state = this.state;
                        boolean stateChanged = composer.f(state);
                        BoardEditorViewModel viewModel = this.viewModel;
                        // The checks are joined with | rather than ||, so all three run on every
                        // pass; because the index is part of the check, each swatch keeps its own
                        // StateUpdater, e.g. the third swatch's handler is built with index 2.
                        boolean invalid = stateChanged | composer.h(viewModel) | composer.d(index);
                        Object onClick = composer.P();
                        y0.s0_2 empty = y0.n_2.a;
                        if (invalid || onClick == empty) {
                            onClick = new StateUpdater(viewModel, index, state, 0);
                            composer.k0(onClick);
                        }
                        k1.r_2 clickable = androidx.compose.foundation.a_2.d(swatch, null, (w9.a_2) onClick, 15);
                        AppState appState = this.appState;
                        // This handler depends only on appState and the index, so a change to
                        // state or viewModel does not rebuild it.
                        boolean semanticsInvalid = composer.h(appState) | composer.d(index);
                        Object semantics = composer.P();
                        if (semanticsInvalid || semantics == empty) {
                            semantics = new ColorSemanticsAction(appState, index);
                            composer.k0(semantics);
                        }
                        // The cached ColorSemanticsAction is attached with r2.k_2.a and false on
                        // top of the clickable modifier, and a0.p_2.a emits the result.
                        a0.p_2.a(androidx.compose.ui.platform.a_2.a(r2.k_2.a(clickable, false, (w9.c_2) semantics), "note-color-" + index), composer, 0);
                        index = nextIndex;
                    }
                    // Closes the palette group first, then the node, in the reverse order of
                    // opening.
                    composer.p(false);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return h9.a0_2.a;
            }
            default: {
                a0.z_2 scope = (a0.z_2) p1;
                y0.r_2 composer2 = (y0.r_2) p2;
                int changed = (Integer) p3;
                x9.j_2.e(scope, "$this$DropdownMenu");
                if (composer2.S(changed & 1, (changed & 0x11) != 16)) {
                    AppState appState;
                    // appState is captured here once and reused by every label built later in this
                    // branch.
                    g1.d_2 firstLabel = g1.j_2.d(1360503935, new ActionLabelContent(appState = this.appState, 5), composer2);
                    y0.w0_2 state = this.state;
                    boolean changed3 = composer2.f(state);
                    BoardEditorViewModel viewModel = this.viewModel;
                    boolean invalid = changed3 | composer2.h(viewModel);
                    Object action = composer2.P();
                    y0.s0_2 object = y0.n_2.a;
                    // The first two items differ only in the last BoardActionTask2 argument, 27
                    // versus 1, and each is rebuilt whenever state or viewModel change.
                    if (invalid || action == object) {
                        action = new BoardActionTask2(viewModel, state, 27);
                        composer2.k0(action);
                    }
                    // Every item passes the same constants after the label and action, so only the
                    // label and the cached action vary between items.
                    v0.o.b(firstLabel, (w9.a_2) action, null, null, false, null, null, composer2, 6, 508);
                    g1.d_2 secondLabel = g1.j_2.d(1170964854, new ActionLabelContent(appState, 0), composer2);
                    boolean changed2 = composer2.f(state) | composer2.h(viewModel);
                    Object secondAction = composer2.P();
                    if (changed2 || secondAction == object) {
                        secondAction = new BoardActionTask2(viewModel, state, 1);
                        composer2.k0(secondAction);
                    }
                    v0.o.b(secondLabel, (w9.a_2) secondAction, null, null, false, null, null, composer2, 6, 508);
                    // Opens a group around the export loop; the p(false) after the loop closes it.
                    composer2.a0(-309368613);
                    // Items come in list order, json then png; the extension is part of the cache
                    // check, so each item keeps its own c0.o action.
                    for (String ext : (List<String>) i9.k_2.Q(new String[] {"json", "png"})) {
                        g1.d_2 label = g1.j_2.d(-994214097, new app.layout.ComposeLambda(5, appState, ext), composer2);
                        boolean extChanged = composer2.f(state) | composer2.h(viewModel) | composer2.f(ext);
                        Object exportAction = composer2.P();
                        if (extChanged || exportAction == object) {
                            exportAction = new c0.o(viewModel, ext, state, 4);
                            composer2.k0(exportAction);
                        }
                        v0.o.b(label, (w9.a_2) exportAction, null, null, false, null, null, composer2, 6, 508);
                    }
                    composer2.p(false);
                    // Each branch opens a group with a different key, and the single p(false)
                    // after the if closes whichever one was opened, so the nesting balances
                    // whether or not the extra item is shown.
                    if (appState.extraActionEnabled) {
                        composer2.a0(-309362396);
                        g1.d_2 label = g1.j_2.d(1455621786, new ActionLabelContent(appState, 1), composer2);
                        boolean extraChanged = composer2.f(state) | composer2.h(viewModel);
                        Object extraAction = composer2.P();
                        if (extraChanged || extraAction == object) {
                            extraAction = new BoardActionTask2(viewModel, state, 2);
                            composer2.k0(extraAction);
                        }
                        v0.o.b(label, (w9.a_2) extraAction, null, null, false, null, null, composer2, 6, 508);
                    } else {
                        composer2.a0(-1064780333);
                    }
                    composer2.p(false);
                } else {
                    composer2.V();
                }
                return h9.a0_2.a;
            }
        }
    }
}
