/* Stand-in for the shrunk name of Compose foundation's BoxKt: d is the box measure policy, the first commit's cached one. */
package a0;

public final class p_2 {
  private p_2() {}

  public static h2.m0_2 d(k1.j_2 alignment, boolean propagateMinConstraints) {
    return app.layout.ModifierKt.styleFor(alignment, propagateMinConstraints);
  }
}
