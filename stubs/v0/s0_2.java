/* Stand-in for the shrunk name of Material3's ChipKt: a is FilterChip, a clickable row (selected while selected: filled, else outlined) of its leading icon and label, padded. */
package v0;

import androidx.compose.foundation.ClickableElement;

public final class s0_2 {
  private s0_2() {}

  /** FilterChip(selected, onClick, label, modifier, enabled, leadingIcon, trailingIcon, shape, colors, elevation) */
  public static void a(boolean selected, kotlin.jvm.functions.Function0<?> onClick, g1.d_2 label, k1.r_2 modifier, boolean enabled,
      g1.d_2 leadingIcon, g1.d_2 trailingIcon, Object shape, Object colors, Object elevation, y0.r_2 composer, int changed,
      int defaults) {
    t0_2 scheme = (t0_2) composer.j(v0_2.a);
    boolean isEnabled = (defaults & 16) != 0 || enabled;
    // Padded round its icon and label, as a chip's 8 dp to either side of each.
    k1.r_2 painted = b3_2.painted(q_2.padded(modifier, null, new a0.s0_2(leadingIcon == null ? 16 : 8, 6, 16, 6)), h0.e_2.a(8), selected ? scheme.secondaryContainer : r1.q_2.UNSPECIFIED,
        selected ? null : new u.r_2(1, scheme.B));
    j2.ViewNode.start(composer, j2.ViewNode::row, painted.then(new ClickableElement(isEnabled, onClick)));
    j2.ViewNode.<android.view.View>set(composer, selected, (view, v) -> view.setSelected((Boolean) v));
    j3_2.provide(isEnabled ? 16L : q2_2.faint(scheme.q), selected ? scheme.secondaryContainer : 16L, c -> {
      if (leadingIcon != null) {
        leadingIcon.f(c, 0);
      }
      label.f(c, 0);
      if (trailingIcon != null) {
        trailingIcon.f(c, 0);
      }
    }, composer);
    composer.p(true);
  }
}
