/* Stand-in for Compose foundation's Canvas(modifier, onDraw) (ComposableFunction kind 8): an empty view, as the stand-in draws nothing (a0/d_2's Spacer). */
package support;

public final class ModifierContent {
  private ModifierContent() {}

  public static void show(k1.r_2 modifier, w9.c_2 onDraw, y0.r_2 composer, int changed) {
    a0.d_2.b(modifier, composer);
  }
}
