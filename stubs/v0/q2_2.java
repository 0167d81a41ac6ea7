/* Stand-in for the shrunk name of Material3's ButtonKt: a is AlertDialog (its content shown in a dialog over the screen while it is composed), b is Button, h TextButton, g OutlinedButton: clickable rows running onClick, in Material's colours (filled, bare and outlined; fainter while disabled). */
package v0;

import androidx.compose.foundation.ClickableElement;

public final class q2_2 {
  private q2_2() {}

  /** AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, …): a dialog's layout of title, text and buttons, over the screen. */
  public static void a(kotlin.jvm.functions.Function0<?> onDismissRequest, g1.d_2 confirmButton, k1.r_2 modifier, g1.d_2 dismissButton,
      g1.d_2 title, g1.d_2 text, Object shape, long containerColor, long iconColor, long titleColor, long textColor,
      float tonalElevation, Object properties, y0.r_2 composer, int changed, int changed1) {
    // In the scheme's dialog colour, as no caller gives one.
    long container = ((t0_2) composer.j(v0_2.a)).surfaceContainerHigh;
    j2.ViewNode.start(composer, j2.ViewNode::dialog, b3_2.painted(modifier == null ? k1.o.a : modifier, h0.e_2.a(28), container, null));
    j3_2.provide(16L, container, c -> dialog(confirmButton, dismissButton, title, text, c), composer);
    composer.p(true);
  }

  /** The dialog's title, text and buttons. */
  private static void dialog(g1.d_2 confirmButton, g1.d_2 dismissButton, g1.d_2 title, g1.d_2 text, y0.r_2 composer) {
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
  }

  /** Button */
  public static void b(kotlin.jvm.functions.Function0<?> onClick, k1.r_2 modifier, boolean enabled, h0.d_2 shape, Object colors, Object elevation,
      Object border, Object contentPadding, g1.d_2 content, y0.r_2 composer, int changed, int defaults) {
    t0_2 scheme = (t0_2) composer.j(v0_2.a);
    clickableRow(onClick, q_2.padded(modifier, contentPadding, q_2.a), enabled, shape, enabled ? scheme.primary : scheme.q & 0xFFFFFFL | 0x1F000000L, null,
        enabled ? scheme.onPrimary : faint(scheme.q), content, composer);
  }

  /** A disabled control's content colour: color at 38%. */
  static long faint(long color) {
    return color & 0xFFFFFFL | 0x61000000L;
  }

  /** TextButton */
  public static void h(kotlin.jvm.functions.Function0<?> onClick, k1.r_2 modifier, boolean enabled, h0.d_2 shape, Object colors,
      a0.s0_2 contentPadding, g1.d_2 content, y0.r_2 composer, int changed, int defaults) {
    boolean isEnabled = (defaults & 4) != 0 || enabled;
    long primary = ((t0_2) composer.j(v0_2.a)).primary;
    clickableRow(onClick, q_2.padded(modifier, contentPadding, q_2.b), isEnabled, shape, r1.q_2.UNSPECIFIED, null, isEnabled ? primary : faint(((t0_2) composer.j(v0_2.a)).q), content, composer);
  }

  /** A clickable row in shape, painted container (and border, where given), its content in contentColor. */
  static void clickableRow(kotlin.jvm.functions.Function0<?> onClick, k1.r_2 modifier, boolean enabled, h0.d_2 shape, long container,
      u.r_2 border, long contentColor, g1.d_2 content, y0.r_2 composer) {
    h0.d_2 rounded = shape != null ? shape : h0.e_2.a(20);
    j2.ViewNode.start(composer, j2.ViewNode::row, b3_2.painted(modifier == null ? k1.o.a : modifier, rounded, container, border)
        .then(new ClickableElement(enabled, onClick)));
    j3_2.provide(contentColor, container, c -> content.c(a0.z0_2.a, c, 0), composer);
    composer.p(true);
  }

  /** HorizontalDivider(modifier, thickness, color): an empty view of its thickness (1 dp by default). */
  public static void e(k1.r_2 modifier, float thickness, long color, y0.r_2 composer, int changed) {
    a0.d_2.b(androidx.compose.foundation.layout.d_2.g(modifier == null ? k1.o.a : modifier, thickness > 0 ? thickness : 1), composer);
  }
  /** Card(modifier, shape, colors, elevation, border, content): its content in a nested layout. */
  public static void c(k1.r_2 modifier, h0.d_2 shape, z_2 colors, Object elevation, u.r_2 border, g1.d_2 content,
      y0.r_2 composer, int changed, int defaults) {
    // In its colours (the scheme's card colour where none is given) and border.
    long container = colors != null && colors.containerColor != r1.q_2.UNSPECIFIED ? colors.containerColor : 0xFFE6E0E9L;
    j2.ViewNode.start(composer, j2.ViewNode::layout, b3_2.painted(modifier == null ? k1.o.a : modifier, shape != null ? shape : h0.e_2.a(12), container, border));
    j3_2.provide(colors != null ? colors.contentColor : r1.q_2.UNSPECIFIED, container, c -> content.c(a0.z_2.a, c, 0), composer);
    composer.p(true);
  }
  /** OutlinedButton (onClick, modifier, enabled, shape, colors, border, contentPadding, content): a clickable row, outlined */
  public static void g(kotlin.jvm.functions.Function0<?> onClick, k1.r_2 modifier, boolean enabled, h0.d_2 shape, Object colors,
      Object elevation, a0.s0_2 contentPadding, g1.d_2 content, y0.r_2 composer, int changed, int defaults) {
    t0_2 scheme = (t0_2) composer.j(v0_2.a);
    clickableRow(onClick, q_2.padded(modifier, contentPadding, q_2.a), enabled, shape, r1.q_2.UNSPECIFIED, new u.r_2(1, enabled ? scheme.B : scheme.q & 0xFFFFFFL | 0x1F000000L),
        enabled ? scheme.primary : faint(scheme.q), content, composer);
  }
  /** CardDefaults.cardColors(containerColor, contentColor) */
  public static z_2 i(long containerColor, long contentColor, y0.r_2 composer, int changed, int defaults) {
    return new z_2(containerColor, (defaults & 2) != 0 ? r1.q_2.UNSPECIFIED : contentColor, r1.q_2.UNSPECIFIED, r1.q_2.UNSPECIFIED);
  }

  /** IconButton(onClick, modifier, enabled, colors, content): a clickable row, with the word its semantics describe it by after its icon. */
  public static void f(kotlin.jvm.functions.Function0<?> onClick, k1.r_2 modifier, boolean enabled, Object colors, g1.d_2 content,
      y0.r_2 composer, int changed, int defaults) {
    j2.ViewNode.start(composer, j2.ViewNode::row, (modifier == null ? k1.o.a : modifier).then(new ClickableElement((defaults & 4) != 0 || enabled, onClick)));
    content.f(composer, 0);
    String word = null;
    for (k1.r_2 element : (modifier == null ? k1.o.a : modifier).elements()) {
      word = element instanceof r2.SemanticsElement ? ((r2.SemanticsElement) element).description() : word;
    }
    composer.a0(word != null ? 1 : 0);
    if (word != null) {
      j3_2.b(word, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
    }
    composer.p(false);
    composer.p(true);
  }
  /** Card(modifier, shape, colors, elevation, content) without a border: its content in a nested layout. */
  public static void d(k1.r_2 modifier, h0.d_2 shape, z_2 colors, Object elevation, g1.d_2 content, y0.r_2 composer, int changed) {
    c(modifier, shape, colors, elevation, null, content, composer, changed, 0);
  }
}
