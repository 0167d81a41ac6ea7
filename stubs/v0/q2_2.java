/* Stand-in for the shrunk name of Material3's ButtonKt: a is AlertDialog (its content shown in a dialog over the screen while it is composed), b is Button, h TextButton: clickable rows running onClick. */
package v0;

import androidx.compose.foundation.ClickableElement;

public final class q2_2 {
  private q2_2() {}

  /** AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, …): a dialog's layout of title, text and buttons, over the screen. */
  public static void a(kotlin.jvm.functions.Function0<?> onDismissRequest, g1.d_2 confirmButton, k1.r_2 modifier, g1.d_2 dismissButton,
      g1.d_2 title, g1.d_2 text, Object shape, long containerColor, long iconColor, long titleColor, long textColor,
      float tonalElevation, Object properties, y0.r_2 composer, int changed, int changed1) {
    j2.ViewNode.start(composer, j2.ViewNode::dialog, modifier == null ? k1.o.a : modifier);
    for (g1.d_2 part : new g1.d_2[] {title, text}) {
      composer.a0(part == null ? 0 : 1);
      if (part != null) {
        part.f(composer, 0);
      }
      composer.p(false);
    }
    j2.ViewNode.start(composer, j2.ViewNode::row, k1.o.a);
    for (g1.d_2 button : new g1.d_2[] {dismissButton, confirmButton}) {
      composer.a0(button == null ? 0 : 1);
      if (button != null) {
        button.f(composer, 0);
      }
      composer.p(false);
    }
    composer.p(true);
    composer.p(true);
  }

  /** Button */
  public static void b(kotlin.jvm.functions.Function0<?> onClick, k1.r_2 modifier, boolean enabled, h0.d_2 shape, Object colors, Object elevation,
      Object border, Object contentPadding, g1.d_2 content, y0.r_2 composer, int changed, int defaults) {
    clickableRow(onClick, q_2.padded(modifier, contentPadding, q_2.a), enabled, content, composer);
  }

  /** TextButton */
  public static void h(kotlin.jvm.functions.Function0<?> onClick, k1.r_2 modifier, boolean enabled, h0.d_2 shape, Object colors,
      a0.s0_2 contentPadding, g1.d_2 content, y0.r_2 composer, int changed, int defaults) {
    clickableRow(onClick, q_2.padded(modifier, contentPadding, q_2.b), (defaults & 4) != 0 || enabled, content, composer);
  }

  static void clickableRow(kotlin.jvm.functions.Function0<?> onClick, k1.r_2 modifier, boolean enabled, g1.d_2 content, y0.r_2 composer) {
    j2.ViewNode.start(composer, j2.ViewNode::row, (modifier == null ? k1.o.a : modifier).then(new ClickableElement(enabled, onClick)));
    content.c(a0.z0_2.a, composer, 0);
    composer.p(true);
  }

  /** HorizontalDivider(modifier, thickness, color): an empty view of its thickness (1 dp by default). */
  public static void e(k1.r_2 modifier, float thickness, long color, y0.r_2 composer, int changed) {
    a0.d_2.b(androidx.compose.foundation.layout.d_2.g(modifier == null ? k1.o.a : modifier, thickness > 0 ? thickness : 1), composer);
  }
  /** Card(modifier, shape, colors, elevation, border, content): its content in a nested layout. */
  public static void c(k1.r_2 modifier, h0.d_2 shape, z_2 colors, Object elevation, u.r_2 border, g1.d_2 content,
      y0.r_2 composer, int changed, int defaults) {
    j2.ViewNode.start(composer, j2.ViewNode::layout, modifier == null ? k1.o.a : modifier);
    content.c(a0.z_2.a, composer, 0);
    composer.p(true);
  }
  /** A Material3 button (onClick, modifier, enabled, shape, colors, border, contentPadding, content): a clickable row */
  public static void g(kotlin.jvm.functions.Function0<?> onClick, k1.r_2 modifier, boolean enabled, h0.d_2 shape, Object colors,
      Object elevation, a0.s0_2 contentPadding, g1.d_2 content, y0.r_2 composer, int changed, int defaults) {
    clickableRow(onClick, q_2.padded(modifier, contentPadding, q_2.a), enabled, content, composer);
  }
  /** CardDefaults.cardColors(containerColor, contentColor) */
  public static z_2 i(long containerColor, long contentColor, y0.r_2 composer, int changed, int defaults) {
    return new z_2(containerColor);
  }

  /** IconButton(onClick, modifier, enabled, colors, content): a clickable row */
  public static void f(kotlin.jvm.functions.Function0<?> onClick, k1.r_2 modifier, boolean enabled, Object colors, g1.d_2 content,
      y0.r_2 composer, int changed, int defaults) {
    j2.ViewNode.start(composer, j2.ViewNode::row, (modifier == null ? k1.o.a : modifier).then(new ClickableElement((defaults & 4) != 0 || enabled, onClick)));
    content.f(composer, 0);
    composer.p(true);
  }
  /** Card(modifier, shape, colors, elevation, content) without a border: its content in a nested layout. */
  public static void d(k1.r_2 modifier, h0.d_2 shape, z_2 colors, Object elevation, g1.d_2 content, y0.r_2 composer, int changed) {
    c(modifier, shape, colors, elevation, null, content, composer, changed, 0);
  }
}
