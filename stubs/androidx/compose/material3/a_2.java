/* Stand-in for the shrunk name of Material3's Switch: a(checked, onCheckedChange, modifier, enabled, colors, composer, changed) shows a Switch view whose click hands the new state to onCheckedChange. */
package androidx.compose.material3;

import android.widget.Switch;

public final class a_2 {
  private a_2() {}

  public static void a(boolean checked, w9.c_2 onCheckedChange, k1.r_2 modifier, boolean enabled, Object colors,
      y0.r_2 composer, int changed) {
    j2.ViewNode.start(composer, () -> new j2.ViewNode(Switch::new), modifier == null ? k1.o.a : modifier);
    j2.ViewNode.<Switch>set(composer, checked, (view, value) -> view.setChecked((Boolean) value));
    j2.ViewNode.<Switch>set(composer, enabled, (view, value) -> view.setEnabled((Boolean) value));
    j2.ViewNode.<Switch>set(composer, onCheckedChange, (view, value) -> {
      view.setClickable(value != null);
      view.setOnClickListener(value == null ? null : v -> ((w9.c_2) value).g(((Switch) v).isChecked()));
    });
    composer.p(true);
  }
}
