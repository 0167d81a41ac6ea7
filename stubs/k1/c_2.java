/* Stand-in for the shrunk name of Compose ui's Alignment companion: plain alignment values. */
package k1;

public final class c_2 {
  private c_2() {}

  /** the alignment of ReportButton's box */
  public static final d_2 e = new d_2() {};
  /** TopStart */
  public static final d_2 i = new d_2() {};
  /** CenterVertically */
  public static final k1.i o = new k1.i() {};
  /** Start */
  public static final h_2 q = new h_2() {};
  /** CenterHorizontally */
  public static final h_2 r = new h_2() {};
}
