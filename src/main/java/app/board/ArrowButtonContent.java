/*
 * Draws one arrow character as text: "↙" when downward is true and "↗" otherwise.
 */
package app.board;

public final class ArrowButtonContent implements w9.f_2 {
    public final boolean downward;

    public ArrowButtonContent(boolean downward) {
        this.downward = downward;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        y0.r_2 composer = (y0.r_2) obj2;
        int changed = ((Integer) obj3).intValue();
        // The first argument is ignored. changed is tested with mask 17, and V is called when the
        // test fails.
        if (composer.S(changed & 1, (changed & 17) != 16)) {
            String str = this.downward ? "↙" : "↗";
            v0.j3_2.b(str, null, 0L, t6.a_2.z(20), null, null, 0L, t6.a_2.z(22), 0, false, 1, 0, null, composer, 3072, 3078, 121846);
        } else {
            composer.V();
        }
        return h9.a0_2.a;
    }
}
