/* Stand-in for the shrunk name of Material3's DropdownMenu: a shows the menu's items in the menu's colour while expanded, over the screen where it is composed, b (DropdownMenuItem) is a clickable row (its text fainter while disabled). */
package v0;

public final class o {
  private o() {}

  /** DropdownMenu */
  public static void a(boolean expanded, kotlin.jvm.functions.Function0<?> onDismissRequest, k1.r_2 modifier, long offset,
      Object scrollState, Object properties, Object shape, long containerColor, float tonalElevation, float shadowElevation,
      g1.d_2 content, y0.r_2 composer, int changed, int defaults) {
    composer.a0(expanded ? 1 : 0);
    if (expanded) {
      // In the scheme's menu colour, as no caller gives one.
      long container = ((t0_2) composer.j(v0_2.a)).surfaceContainer;
      j2.ViewNode.start(composer, j2.ViewNode::menu, b3_2.painted(modifier == null ? k1.o.a : modifier, h0.e_2.a(4), container, null));
      j3_2.provide(16L, container, c -> content.c(a0.z_2.a, c, 0), composer);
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
    j3_2.provide(isEnabled ? 16L : q2_2.faint(((t0_2) composer.j(v0_2.a)).q), 16L, c -> text.f(c, 0), composer);
    composer.p(true);
  }
}
