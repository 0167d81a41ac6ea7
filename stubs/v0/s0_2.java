/* Stand-in for the shrunk name of Material3's ChipKt: a is FilterChip, a clickable row (selected while selected) of its leading icon and label. */
package v0;

import androidx.compose.foundation.ClickableElement;

public final class s0_2 {
  private s0_2() {}

  /** FilterChip(selected, onClick, label, modifier, enabled, leadingIcon, trailingIcon, shape, colors, elevation) */
  public static void a(boolean selected, kotlin.jvm.functions.Function0<?> onClick, g1.d_2 label, k1.r_2 modifier, boolean enabled,
      g1.d_2 leadingIcon, g1.d_2 trailingIcon, Object shape, Object colors, Object elevation, y0.r_2 composer, int changed,
      int defaults) {
    j2.ViewNode.start(composer, j2.ViewNode::row, (modifier == null ? k1.o.a : modifier).then(new ClickableElement((defaults & 16) != 0 || enabled, onClick)));
    j2.ViewNode.<android.view.View>set(composer, selected, (view, v) -> view.setSelected((Boolean) v));
    if (leadingIcon != null) {
      leadingIcon.f(composer, 0);
    }
    label.f(composer, 0);
    if (trailingIcon != null) {
      trailingIcon.f(composer, 0);
    }
    composer.p(true);
  }
}
