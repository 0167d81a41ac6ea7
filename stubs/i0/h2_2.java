/* Stand-in for the shrunk name of Compose foundation text's output transformation holder: its text b, rewritten by the transforms c in order; a its layout result (a state), c(range, layout) a range's bounds (none). */
package i0;

public final class h2_2 {
  public u2.g_2 b;
  public final i1.r_2 c = new i1.r_2();

  public h2_2(u2.g_2 b) {
    this.b = b;
  }

  /** The text's layout result, a runtime state (null until laid out). */
  public y0.e1_2 a = y0.b_2.t(null);

  /** The bounds of a range in a layout, within its text: views lay their text out themselves, so none. */
  public static u2.e_2 c(u2.e_2 range, u2.i0_2 layout) {
    return null;
  }
}
