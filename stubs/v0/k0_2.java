/* Stand-in for the shrunk name of Material3's Checkbox: a(checked, onCheckedChange, modifier, enabled, colors, composer, changed, defaults) hands on to widgets/Checkboxes. */
package v0;

public final class k0_2 {
  private k0_2() {}

  public static void a(boolean checked, w9.c_2 onCheckedChange, k1.r_2 modifier, boolean enabled, Object colors,
      y0.r_2 composer, int changed, int defaults) {
    widgets.Checkboxes.checkbox(checked, onCheckedChange, modifier, enabled, colors, composer, changed, defaults);
  }
}
