/*
 * Captures every argument of a g5.m_2.b call so the call can be run again later with a new
 * composer. invoke passes the stored values back in their original order. Adding or reordering a
 * parameter of g5.m_2.b needs a matching field, constructor argument and position here, or the
 * replay puts values into the wrong slots.
 */
package app.scroll;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DraggableContent implements Function2 {
    public final k1.r_2 modifier;
    public final DefaultMaxValueState state;
    public final a0.s0_2 padding;
    public final x.g_2 flingBehavior;
    public final boolean enabled;
    public final u.h_2 overscroll;
    public final float spacing;
    public final e0.j_2 scrollSpec;
    public final c2.a_2 nestedScrollConnection;
    public final k1.i interactionSource;
    public final x.l_2 contentPadding;
    public final g1.d_2 content;
    public final int changed;
    public final int defaults;

    public DraggableContent(k1.r_2 modifier, DefaultMaxValueState state, a0.s0_2 padding, x.g_2 flingBehavior, boolean enabled, u.h_2 overscroll, float spacing, e0.j_2 scrollSpec, c2.a_2 nestedScrollConnection, k1.i interactionSource, x.l_2 contentPadding, g1.d_2 content, int changed, int defaults) {
        this.modifier = modifier;
        this.state = state;
        this.padding = padding;
        this.flingBehavior = flingBehavior;
        this.enabled = enabled;
        this.overscroll = overscroll;
        this.spacing = spacing;
        this.scrollSpec = scrollSpec;
        this.nestedScrollConnection = nestedScrollConnection;
        this.interactionSource = interactionSource;
        this.contentPadding = contentPadding;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        y0.r_2 composer = (y0.r_2) obj;
        // Bit 1 is OR-ed into changed only; defaults goes through y0.b_2.B as it was received.
        int updateChangedFlags = y0.b_2.B(this.changed | 1);
        int updateChangedFlags2 = y0.b_2.B(this.defaults);
        g5.m_2.b(this.modifier, this.state, this.padding, this.flingBehavior, this.enabled, this.overscroll, this.spacing, this.scrollSpec, this.nestedScrollConnection, this.interactionSource, this.contentPadding, this.content, composer, updateChangedFlags, updateChangedFlags2);
        return Unit.INSTANCE;
    }
}
