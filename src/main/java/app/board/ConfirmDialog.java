/*
 * Draws one of two confirm buttons depending on kind. Kind 0 is tagged "board-confirm-transfer",
 * and any other kind is tagged "confirm-replace". Both are enabled only while the AppState in the
 * state holder is not busy. Both keep a StateResetAction built from the onTransferOwner callback
 * and the confirm state, with kind 2 for the transfer button and kind 3 for the replace one. Their
 * labels come from BoardActionButtons, kinds 19 and 23, over the same state holder.
 */
package app.board;

import androidx.compose.ui.platform.TestTagKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ConfirmDialog implements Function2 {
    public final int kind;
    public final y0.w0_2 $confirm$delegate;
    public final Function0 $onTransferOwner;
    public final y0.w0_2 $state$delegate;

    public ConfirmDialog(y0.w0_2 confirm, Function0 onTransferOwner, y0.w0_2 state, int kind) {
        this.kind = kind;
        this.$confirm$delegate = confirm;
        this.$onTransferOwner = onTransferOwner;
        this.$state$delegate = state;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        switch (this.kind) {
            case 0:
                {
                    y0.r_2 composer = (y0.r_2) composerObj;
                    int flags = (Integer) flagsObj;
                    if (composer.S(flags & 1, (flags & 3) != 2)) {
                        y0.w0_2 state = this.$state$delegate;
                        // The busy flag is read from the state on every draw, so the button stays
                        // disabled for as long as busy is true.
                        boolean enabled = !((AppState) state.getValue()).busy;
                        k1.r_2 modifier = TestTagKt.testTag(k1.o.a, "board-confirm-transfer");
                        y0.w0_2 confirm = this.$confirm$delegate;
                        boolean confirmChanged = composer.f(confirm);
                        Function0 onTransferOwner = this.$onTransferOwner;
                        // Because of the | operator, both checks always run. The action is rebuilt
                        // and stored with k0 when either check reports a change or P returns
                        // y0.n_2.a.
                        boolean changed = confirmChanged | composer.f(onTransferOwner);
                        Object remembered = composer.P();
                        if (changed || remembered == y0.n_2.a) {
                            // Kind 2 of StateResetAction goes with the transfer button; the
                            // replace branch uses kind 3 with the same two inputs.
                            remembered = new StateResetAction((w9.a_2) onTransferOwner, confirm, 2);
                            composer.k0(remembered);
                        }
                        v0.q2_2.h((Function0) remembered, modifier, enabled, null, null, null, g1.j_2.d(-452444018, new BoardActionButtons(19, state), composer), composer,
                                805306416, 504);
                    } else {
                        // Taken when the S check fails; nothing is drawn.
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    y0.r_2 composer = (y0.r_2) composerObj;
                    int flags = (Integer) flagsObj;
                    if (composer.S(flags & 1, (flags & 3) != 2)) {
                        y0.w0_2 state = this.$state$delegate;
                        boolean enabled = !((AppState) state.getValue()).busy;
                        k1.r_2 modifier = TestTagKt.testTag(k1.o.a, "confirm-replace");
                        y0.w0_2 confirm = this.$confirm$delegate;
                        boolean confirmChanged = composer.f(confirm);
                        // The replace branch also takes its callback from the field named
                        // onTransferOwner, because both kinds share one constructor.
                        Function0 onTransferOwner = this.$onTransferOwner;
                        boolean changed = confirmChanged | composer.f(onTransferOwner);
                        Object remembered = composer.P();
                        if (changed || remembered == y0.n_2.a) {
                            remembered = new StateResetAction((w9.a_2) onTransferOwner, confirm, 3);
                            composer.k0(remembered);
                        }
                        v0.q2_2.h((Function0) remembered, modifier, enabled, null, null, null, g1.j_2.d(-1647152413, new BoardActionButtons(23, state), composer), composer,
                                805306416, 504);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
