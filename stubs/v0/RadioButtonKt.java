/* Stand-in for Material3's RadioButton under a made-up name: a(selected, onClick, modifier, enabled, colors, composer, changed) is a RadioButton view whose click runs onClick. */
package v0;

import android.widget.RadioButton;

public final class RadioButtonKt {
  private RadioButtonKt() {}

  public static void a(boolean selected, kotlin.jvm.functions.Function0 onClick, k1.r_2 modifier, boolean enabled,
      Object colors, y0.r_2 composer, int changed) {
    j2.ViewNode.start(composer, () -> new j2.ViewNode(RadioButton::new), modifier == null ? k1.o.a : modifier);
    j2.ViewNode.<RadioButton>set(composer, selected, (view, value) -> view.setChecked((Boolean) value));
    j2.ViewNode.<RadioButton>set(composer, enabled, (view, value) -> view.setEnabled((Boolean) value));
    j2.ViewNode.<RadioButton>set(composer, onClick, (view, value) -> {
      view.setClickable(value != null);
      view.setOnClickListener(value == null ? null : v -> ((kotlin.jvm.functions.Function0) value).invoke());
    });
    composer.p(true);
  }
}
