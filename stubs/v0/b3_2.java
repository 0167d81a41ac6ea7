/* Stand-in for the shrunk name of Material3's SurfaceKt: a is Surface, b the clickable Surface; both nested layouts. */
package v0;

import androidx.compose.foundation.ClickableElement;

public final class b3_2 {
  private b3_2() {}

  /** Surface */
  public static void a(k1.r_2 modifier, h0.d_2 shape, long color, long contentColor, float tonalElevation,
      float shadowElevation, u.r_2 border, g1.d_2 content, y0.r_2 composer, int changed, int defaults) {
    j2.ViewNode.start(composer, j2.ViewNode::layout, modifier == null ? k1.o.a : modifier);
    content.f(composer, 0);
    composer.p(true);
  }

  /** Surface(onClick) */
  public static void b(kotlin.jvm.functions.Function0<?> onClick, k1.r_2 modifier, boolean enabled, h0.d_2 shape, long color, long contentColor,
      float tonalElevation, u.r_2 border, Object interactionSource, g1.d_2 content, y0.r_2 composer, int changed,
      int defaults) {
    j2.ViewNode.start(composer, j2.ViewNode::layout, (modifier == null ? k1.o.a : modifier).then(new ClickableElement((defaults & 4) != 0 || enabled, onClick)));
    content.f(composer, 0);
    composer.p(true);
  }
}
