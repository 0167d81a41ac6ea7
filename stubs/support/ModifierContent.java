/* Stand-in for Compose foundation's Canvas(modifier, onDraw) (ComposableFunction kind 8): a plain solid shape (a0/d_2's Spacer, rounded) in the first colour onDraw draws, as the stand-in draws no shapes. */
package support;

public final class ModifierContent {
  private ModifierContent() {}

  public static void show(k1.r_2 modifier, w9.c_2 onDraw, y0.r_2 composer, int changed) {
    t1.d_2 scope = new t1.d_2();
    onDraw.g(scope);
    a0.d_2.b(modifier.then(androidx.compose.foundation.BackgroundElement.of(scope.color, h0.e_2.a(4))), composer);
  }
}
