/*
 * Holds the arguments for one call to BoardKindComposables.boardKindChip and repeats that call whenever f
 * runs. The flag word it passes is b_2.B applied to the stored changed value with bit 1 set.
 */
package app.board;

import h9.a0_2;
import w9.a_2;
import w9.e_2;
import y0.b_2;
import y0.r_2;

public final class StateBoundComposable implements e_2 {
    public final String text;
    public final String secondaryText;
    public final boolean enabled;
    public final k1.r_2 modifier;
    public final a_2 action;
    /**
     * Keeps the original bits. f ORs in 1 at each call without storing the result, so every call
     * passes the same value to b_2.B.
     */
    public final int changed;

    public StateBoundComposable(String text, String secondaryText, boolean enabled, k1.r_2 modifier, a_2 action, int changed) {
        this.text = text;
        this.secondaryText = secondaryText;
        this.enabled = enabled;
        this.modifier = modifier;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object f(Object composerArg, Object flagsArg) {
        // flagsArg is unboxed on the next line, but its value is never used. A null there throws
        // NullPointerException.
        r_2 composer = (r_2) composerArg;
        ((Integer) flagsArg).intValue();
        int updatedFlags = b_2.B(this.changed | 1);
        BoardKindComposables.boardKindChip(this.text, this.secondaryText, this.enabled, this.modifier, this.action, composer, updatedFlags);
        return a0_2.a;
    }
}
