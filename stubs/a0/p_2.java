/* Stand-in for the shrunk name of Compose foundation's BoxKt: d is the box measure policy, a vertical ViewNode. */
package a0;

public final class p_2 {
  private p_2() {}

  private static final h2.m0_2 BOX = new h2.m0_2() {};

  public static h2.m0_2 d(k1.d_2 alignment, boolean propagateMinConstraints) {
    return BOX;
  }
}
