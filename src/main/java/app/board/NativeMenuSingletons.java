/*
 * The native menu's composable contents that capture nothing (NativeMenuContent): the close
 * button's icon, whose description the button's semantics gives, and the selectable support
 * address shown under the support entry, the one the SUPPORT_APP_UNAVAILABLE message tells users
 * to write to when no mail app opens.
 */
package app.board;

public final class NativeMenuSingletons {
    public static final g1.d_2 closeIcon = new g1.d_2(-1585393164, (w9.e_2) (composer, changed) -> {
        a.a_2.a(null, null, null, null, null, 1.0F, null, (y0.r_2) composer, 0, 0);
        return h9.a0_2.a;
    }, false);

    public static final g1.d_2 selectionContent = new g1.d_2(1309406525, (w9.e_2) (composer, changed) -> {
        v0.j3_2.b("info@support.example", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, (y0.r_2) composer, 0, 0, 131070);
        return h9.a0_2.a;
    }, false);

    private NativeMenuSingletons() {
    }
}
