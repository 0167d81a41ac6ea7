/* Stand-in for the shrunk name of Compose ui's Alignment companion: plain alignment values. */
package k1;

public final class c_2 {
  private c_2() {}

  /** TopStart, TopCenter, TopEnd, CenterStart, Center, CenterEnd, BottomStart, BottomCenter, BottomEnd */
  public static final j_2 e = new j_2() {}, f = new j_2() {}, g = new j_2() {}, h = new j_2() {}, i = new j_2() {},
      j = new j_2() {}, k = new j_2() {}, l = new j_2() {}, m = new j_2() {};
  /** Top */
  public static final k1.i n = new k1.i() {};
  /** CenterVertically */
  public static final k1.i o = new k1.i() {};
  /** Start */
  public static final h_2 q = new h_2() {};
  /** CenterHorizontally */
  public static final h_2 r = new h_2() {};
  /** End */
  public static final h_2 s = new h_2() {};
}
