/* Stand-in for the shrunk name of Material3's ButtonDefaults: b is the text button's content padding. */
package v0;

public final class q_2 {
  private q_2() {}

  public static final a0.s0_2 b = new a0.s0_2(12, 8, 12, 8);
}
