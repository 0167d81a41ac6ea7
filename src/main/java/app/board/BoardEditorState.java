/*
 * Immutable snapshot of the board editor: the draft, a busy flag, an error, recovery data, a
 * generation counter and session information. Instances are never changed. New ones come from the
 * full constructor, from the mask constructor that fills in defaults, or from the static copy,
 * which keeps chosen fields of an existing state and replaces or clears the rest. equals and
 * hashCode cover all nine fields in the same order.
 */
package app.board;

import g5.k_2;
import kotlin.jvm.internal.Intrinsics;

public final class BoardEditorState {
    public final PublicBoardDraft draft;
    public final boolean busy;
    public final String error;
    public final Review recovery;
    public final boolean recoveryUnavailable;
    /**
     * generation and sessionTransition are set only by the constructors; copy always carries both
     * over unchanged, together with recoveryUnavailable.
     */
    public final int generation;
    public final PublicBoardRecovery pendingRecovery;
    public final PublicBoardRecovery lastPersisted;
    public final Integer sessionTransition;

    public BoardEditorState(PublicBoardDraft draft, boolean busy, String error, Review recovery,
                             boolean recoveryUnavailable, int generation, PublicBoardRecovery pendingRecovery,
                             PublicBoardRecovery lastPersisted, Integer sessionTransition) {
        this.draft = draft;
        this.busy = busy;
        this.error = error;
        this.recovery = recovery;
        this.recoveryUnavailable = recoveryUnavailable;
        this.generation = generation;
        this.pendingRecovery = pendingRecovery;
        this.lastPersisted = lastPersisted;
        this.sessionTransition = sessionTransition;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public BoardEditorState(PublicBoardDraft draft, String error, Review recovery, boolean recoveryUnavailable,
                            int generation, PublicBoardRecovery pendingRecovery,
                            PublicBoardRecovery lastPersisted, Integer sessionTransition, int mask) {
        // busy has no parameter here: it is true unless bit 2 is set. recoveryUnavailable is true
        // only when bit 16 is clear and the argument is true. Example: mask 2|32 = 34 gives busy
        // false and generation 0, and passes every other argument through.
        this((mask & 1) != 0 ? null : draft,
                (mask & 2) == 0,
                (mask & 4) != 0 ? null : error,
                (mask & 8) != 0 ? null : recovery,
                (mask & 16) == 0 && recoveryUnavailable,
                (mask & 32) != 0 ? 0 : generation,
                (mask & 64) != 0 ? null : pendingRecovery,
                (mask & 128) != 0 ? null : lastPersisted,
                (mask & 256) != 0 ? null : sessionTransition);
    }

    /**
     * Here a set bit keeps the field from state and a clear bit takes the argument. recovery and
     * pendingRecovery have no parameter, so they become null unless bit 8 or bit 64 is set.
     * Example: mask 1|8|64|128 = 201 with busy true and error null keeps the draft, both
     * recoveries and lastPersisted, and changes only busy and error.
     */
    public static BoardEditorState copy(BoardEditorState state, PublicBoardDraft draft, boolean busy, String error,
                                          PublicBoardRecovery lastPersisted, int mask) {
        return new BoardEditorState(
                (mask & 1) != 0 ? state.draft : draft,
                (mask & 2) != 0 ? state.busy : busy,
                (mask & 4) != 0 ? state.error : error,
                (mask & 8) != 0 ? state.recovery : null,
                state.recoveryUnavailable,
                state.generation,
                (mask & 64) != 0 ? state.pendingRecovery : null,
                (mask & 128) != 0 ? state.lastPersisted : lastPersisted,
                state.sessionTransition);
    }

    public final boolean isBusy() {
        return busy;
    }

    public final PublicBoardDraft getDraft() {
        return draft;
    }

    public final int getGeneration() {
        return generation;
    }

    public final boolean isRecoveryUnavailable() {
        return recoveryUnavailable;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BoardEditorState)) {
            return false;
        }
        BoardEditorState view = (BoardEditorState) other;
        if (!Intrinsics.areEqual(draft, view.draft)) {
            return false;
        }
        if (busy != view.busy) {
            return false;
        }
        if (!Intrinsics.areEqual(error, view.error)) {
            return false;
        }
        if (!Intrinsics.areEqual(recovery, view.recovery)) {
            return false;
        }
        if (recoveryUnavailable != view.recoveryUnavailable) {
            return false;
        }
        if (generation != view.generation) {
            return false;
        }
        if (!Intrinsics.areEqual(pendingRecovery, view.pendingRecovery)) {
            return false;
        }
        if (!Intrinsics.areEqual(lastPersisted, view.lastPersisted)) {
            return false;
        }
        if (!Intrinsics.areEqual(sessionTransition, view.sessionTransition)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order equals compares them, multiplying by 31 between steps and
        // using 0 for null references. States that equals accepts therefore hash alike, as long as
        // each field's own hashCode agrees with its equals.
        PublicBoardDraft draft = this.draft;
        int h = (draft == null ? 0 : draft.hashCode()) * 31;
        h = k_2.i(h, 31, busy);
        String error = this.error;
        h = h + (error == null ? 0 : error.hashCode());
        h *= 31;
        h = h + (recovery == null ? 0 : recovery.hashCode());
        h *= 31;
        h = k_2.i(h, 31, recoveryUnavailable);
        // mixInt takes the value before the running hash, unlike mixBoolean, which takes the hash
        // first.
        h = k_2.x(generation, h, 31);
        h = h + (pendingRecovery == null ? 0 : pendingRecovery.hashCode());
        h *= 31;
        h = h + (lastPersisted == null ? 0 : lastPersisted.hashCode());
        h *= 31;
        Integer transition = sessionTransition;
        h = h + (transition != null ? transition.hashCode() : 0);
        return h;
    }

    @Override
    public final String toString() {
        return "PublicBoardEditorView(" +
                "draft=" + draft +
                ", busy=" + busy +
                ", error=" + error +
                ", recovery=" + recovery +
                ", recoveryUnavailable=" + recoveryUnavailable +
                ", generation=" + generation +
                ", pendingRecovery=" + pendingRecovery +
                ", lastPersisted=" + lastPersisted +
                ", sessionTransition=" + sessionTransition +
                ")";
    }
}
