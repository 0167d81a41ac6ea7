/* Stand-in for Compose foundation text's InlineChildren (an AnnotatedString's inline contents), restarted by ComposableFunction kind 5: texts show as plain strings here, so there are no inline children to place. */
package material;

public final class RichText {
  private RichText() {}

  public static void show(u2.g_2 text, java.util.List inlineContents, y0.r_2 composer, int changed) {}
}
