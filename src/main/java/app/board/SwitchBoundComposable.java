/*
 * Captures the arguments for NicknameScreens.a and repeats that call from f with the composer it
 * receives. It ignores the incoming flag word.
 */
package app.board;

import h9.a0_2;
import w9.a_2;
import w9.c_2;
import w9.e_2;
import y0.b_2;
import y0.r_2;
import kotlinx.serialization.json.JsonObject;

public final class SwitchBoundComposable implements e_2 {
    public final String text;
    public final JsonObject data;
    public final boolean enabled;
    public final String label;
    public final c_2 onChange;
    public final a_2 action;

    // The changed flags are not kept; the call always passes 1.
    public SwitchBoundComposable(String text, JsonObject data, boolean enabled, String label, c_2 onChange, a_2 action, int changed) {
        this.text = text;
        this.data = data;
        this.enabled = enabled;
        this.label = label;
        this.onChange = onChange;
        this.action = action;
    }

    @Override
    public final Object f(Object composerArg, Object flagsArg) {
        // The incoming flags are unboxed but discarded, so only a null value has any effect, by
        // throwing NullPointerException.
        r_2 composer = (r_2) composerArg;
        ((Integer) flagsArg).intValue();
        // The argument to b_2.B is the constant 1 on every call, unlike StateBoundComposable,
        // which merges in stored bits.
        int updatedFlags = b_2.B(1);
        NicknameScreens.NicknameSection(this.text, this.data, this.enabled, this.label, this.onChange, this.action, composer, updatedFlags);
        return a0_2.a;
    }
}
