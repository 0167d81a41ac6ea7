/* Stand-in for the shrunk name of Material3's SurfaceKt: a is Surface, b the clickable Surface; both nested layouts painted in their colour, shape and border, their content in their content colour. */
package v0;

import androidx.compose.foundation.ClickableElement;

public final class b3_2 {
  private b3_2() {}

  /** Surface */
  public static void a(k1.r_2 modifier, h0.d_2 shape, long color, long contentColor, float tonalElevation,
      float shadowElevation, u.r_2 border, g1.d_2 content, y0.r_2 composer, int changed, int defaults) {
    // A colour not given (bit 2 of defaults) is the scheme's surface.
    long shown = (defaults & 4) != 0 ? ((t0_2) composer.j(v0_2.a)).n : color;
    j2.ViewNode.start(composer, j2.ViewNode::layout, painted(modifier == null ? k1.o.a : modifier, shape, shown, border));
    j3_2.provide(contentColor, shown, c -> content.f(c, 0), composer);
    composer.p(true);
  }

  /** Surface(onClick) */
  public static void b(kotlin.jvm.functions.Function0<?> onClick, k1.r_2 modifier, boolean enabled, h0.d_2 shape, long color, long contentColor,
      float tonalElevation, u.r_2 border, Object interactionSource, g1.d_2 content, y0.r_2 composer, int changed,
      int defaults) {
    long shown = (defaults & 16) != 0 ? ((t0_2) composer.j(v0_2.a)).n : color;
    j2.ViewNode.start(composer, j2.ViewNode::layout, painted(modifier == null ? k1.o.a : modifier, shape, shown, border)
        .then(new ClickableElement((defaults & 4) != 0 || enabled, onClick)));
    j3_2.provide(contentColor, shown, c -> content.f(c, 0), composer);
    composer.p(true);
  }

  /** modifier, then a background of color in shape, with border where given. */
  static k1.r_2 painted(k1.r_2 modifier, Object shape, long color, u.r_2 border) {
    return modifier.then(androidx.compose.foundation.BackgroundElement.of(color, shape))
        .then(border == null ? k1.o.a : androidx.compose.foundation.BackgroundElement.border(border.width, border.color, shape));
  }
}
