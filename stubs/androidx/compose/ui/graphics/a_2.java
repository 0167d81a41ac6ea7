/* Stand-in for the shrunk name of Compose ui's GraphicsLayerModifierKt: c is Modifier.graphicsLayer, a plain value (nothing is drawn on a plain view). */
package androidx.compose.ui.graphics;

public final class a_2 {
  private a_2() {}

  public static k1.r_2 c(k1.r_2 modifier, float value, Object shape, int defaults) {
    return modifier;
  }
}
