/* Stand-in for the shrunk name of Compose foundation's BoxKt: d is the box measure policy, the first commit's cached one; a an empty Box. */
package a0;

public final class p_2 {
  private p_2() {}

  public static h2.m0_2 d(k1.j_2 alignment, boolean propagateMinConstraints) {
    return app.layout.ModifierKt.styleFor(alignment, propagateMinConstraints);
  }

  /** Box(modifier), with no content: an empty view, of its modifier's size */
  public static void a(k1.r_2 modifier, y0.r_2 composer, int changed) {
    j2.ViewNode.start(composer, j2.ViewNode::empty, modifier);
    composer.p(true);
  }
}
