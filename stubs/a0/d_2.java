/* Stand-in for the shrunk name of Compose foundation's layout helpers: b is Spacer, g an inset modifier (a plain value). */
package a0;

public final class d_2 {
  private d_2() {}

  /** Spacer: an empty view. */
  public static void b(k1.r_2 modifier, y0.r_2 composer) {
    j2.ViewNode.start(composer, () -> new j2.ViewNode(android.view.View::new), modifier);
    composer.p(true);
  }

  /** a window-insets padding: nothing to apply to a view */
  public static k1.r_2 g(k1.r_2 modifier) {
    return modifier;
  }
}
