/* Stand-in for the shrunk name of Compose foundation's layout helpers: a is BoxWithConstraints (a nested layout), b is Spacer (an empty view of its modifier's size), g an inset modifier (a plain value). */
package a0;

public final class d_2 {
  private d_2() {}

  /** BoxWithConstraints: the content in a nested layout; its scope gives the screen's size. */
  public static void a(k1.r_2 modifier, k1.j_2 alignment, g1.d_2 content, y0.r_2 composer, int changed) {
    j2.ViewNode.start(composer, j2.ViewNode::layout, modifier == null ? k1.o.a : modifier);
    content.c(androidx.compose.foundation.layout.c_2.ofScreen(), composer, 0);
    composer.p(true);
  }

  /** Spacer: an empty view, of its modifier's size (else none). */
  public static void b(k1.r_2 modifier, y0.r_2 composer) {
    j2.ViewNode.start(composer, j2.ViewNode::empty, modifier);
    composer.p(true);
  }

  /** a window-insets padding: nothing to apply to a view */
  public static k1.r_2 g(k1.r_2 modifier) {
    return modifier;
  }
}
