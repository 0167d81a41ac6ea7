/* Stand-in for the shrunk name of Material3's DropdownMenu: a shows the menu's items while expanded, over the screen where it is composed, b (DropdownMenuItem) is a clickable row. */
package v0;

public final class o {
  private o() {}

  /** DropdownMenu */
  public static void a(boolean expanded, kotlin.jvm.functions.Function0<?> onDismissRequest, k1.r_2 modifier, long offset,
      Object scrollState, Object properties, Object shape, long containerColor, float tonalElevation, float shadowElevation,
      g1.d_2 content, y0.r_2 composer, int changed, int defaults) {
    composer.a0(expanded ? 1 : 0);
    if (expanded) {
      j2.ViewNode.start(composer, j2.ViewNode::menu, modifier == null ? k1.o.a : modifier);
      content.c(a0.z_2.a, composer, 0);
      composer.p(true);
    }
    composer.p(false);
  }

  /** DropdownMenuItem(text, onClick, modifier, leadingIcon, enabled, …): a clickable row showing its text. */
  public static void b(g1.d_2 text, kotlin.jvm.functions.Function0<?> onClick, k1.r_2 modifier, g1.d_2 leadingIcon, boolean enabled,
      Object colors, Object contentPadding, y0.r_2 composer, int changed, int defaults) {
    boolean isEnabled = (defaults & 16) != 0 || enabled;
    j2.ViewNode.start(composer, j2.ViewNode::row,
        (modifier == null ? k1.o.a : modifier).then(new androidx.compose.foundation.ClickableElement(isEnabled, onClick)));
    text.f(composer, 0);
    composer.p(true);
  }
}
