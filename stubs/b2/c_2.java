/* Stand-in for the shrunk scroll helpers of Compose foundation: m0 rememberScrollState, n0 verticalScroll (plain values). */
package b2;

public final class c_2 {
  private c_2() {}

  /** rememberScrollState */
  public static Object m0(y0.r_2 composer) {
    return null;
  }

  /** verticalScroll(state, enabled) */
  public static k1.r_2 n0(k1.r_2 modifier, Object state, boolean enabled) {
    return modifier;
  }
}
