/*
 * Function2 that hands every captured value to RecoveryPanel.drawRecoveryPanel when invoked with a
 * composer and an Integer.
 */
package app.board;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenLambda implements w9.e_2 {
    public final String key;
    public final boolean enabled;
    public final int limit;
    public final boolean expanded;
    public final Function1 onClick;
    public final w9.f_2 content;
    public final k1.r_2 store;

    public ScreenLambda(String str, boolean z, int i, boolean z2, Function1 function1, w9.f_2 f_2, k1.r_2 r_2, int i2) {
        this.key = str;
        this.enabled = z;
        this.limit = i;
        this.expanded = z2;
        this.onClick = function1;
        this.content = f_2;
        this.store = r_2;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        y0.r_2 composer = (y0.r_2) obj;
        ((Integer) obj2).intValue();
        // The second argument is only unboxed, so it must be a non-null Integer; drawRecoveryPanel
        // always receives y0.b_2.B(1) in its place.
        RecoveryPanel.drawRecoveryPanel(this.key, this.enabled, this.limit, this.expanded, this.onClick, this.content, this.store, composer, y0.b_2.B(1));
        return Unit.INSTANCE;
    }
}
