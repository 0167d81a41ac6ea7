/* Stand-in for the shrunk name of Compose foundation's ToggleableKt: c is Modifier.toggleable(value, enabled, role, onValueChange), a clickable view that hands onValueChange the flipped value. */
package androidx.compose.foundation.selection;

public final class b_2 {
  private b_2() {}

  public static k1.r_2 c(k1.r_2 modifier, boolean value, boolean enabled, Object role, w9.c_2 onValueChange) {
    return modifier.then(new androidx.compose.foundation.ClickableElement(enabled, new Toggle(value, onValueChange)));
  }

  static final class Toggle implements kotlin.jvm.functions.Function0<Object> {
    private final boolean value;
    private final w9.c_2 onValueChange;

    Toggle(boolean value, w9.c_2 onValueChange) {
      this.value = value;
      this.onValueChange = onValueChange;
    }

    @Override
    public Object invoke() {
      return onValueChange.g(!value);
    }

    @Override
    public boolean equals(Object other) {
      return other instanceof Toggle && ((Toggle) other).value == value && ((Toggle) other).onValueChange.equals(onValueChange);
    }

    @Override
    public int hashCode() {
      return onValueChange.hashCode() * 31 + (value ? 1 : 0);
    }
  }
}
