/* Stand-in for Material3's Checkbox under a made-up name: a CheckBox view whose click hands the new state to onCheckedChange. */
package widgets;

import android.widget.CheckBox;

public final class Checkboxes {
  private Checkboxes() {}

  /** Checkbox(checked, onCheckedChange, modifier, enabled, colors) */
  public static void checkbox(boolean checked, kotlin.jvm.functions.Function1 onCheckedChange, k1.r_2 modifier, boolean enabled,
      Object colors, y0.r_2 composer, int changed, int defaults) {
    j2.ViewNode.start(composer, () -> new j2.ViewNode(CheckBox::new), modifier == null ? k1.o.a : modifier);
    j2.ViewNode.<CheckBox>set(composer, checked, (view, value) -> view.setChecked((Boolean) value));
    j2.ViewNode.<CheckBox>set(composer, (defaults & 8) != 0 || enabled, (view, value) -> view.setEnabled((Boolean) value));
    j2.ViewNode.<CheckBox>set(composer, onCheckedChange, (view, value) -> {
      view.setOnClickListener(value == null ? null : v -> ((kotlin.jvm.functions.Function1) value).invoke(((CheckBox) v).isChecked()));
      view.setClickable(value != null);
    });
    composer.p(true);
  }
}
