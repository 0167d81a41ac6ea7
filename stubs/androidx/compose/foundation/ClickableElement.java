/* Stand-in for Compose foundation's click modifier element: a ViewNode makes its view clickable, running onClick (and onLongClick on a long press, when given). */
package androidx.compose.foundation;

public final class ClickableElement implements k1.r_2 {
  public final boolean enabled;
  public final kotlin.jvm.functions.Function0<?> onClick;
  public final kotlin.jvm.functions.Function0<?> onLongClick;

  public ClickableElement(boolean enabled, kotlin.jvm.functions.Function0<?> onClick) {
    this(enabled, onClick, null);
  }

  public ClickableElement(boolean enabled, kotlin.jvm.functions.Function0<?> onClick, kotlin.jvm.functions.Function0<?> onLongClick) {
    this.enabled = enabled;
    this.onClick = onClick;
    this.onLongClick = onLongClick;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof ClickableElement && ((ClickableElement) other).enabled == enabled
        && ((ClickableElement) other).onClick.equals(onClick) && java.util.Objects.equals(((ClickableElement) other).onLongClick, onLongClick);
  }

  @Override
  public int hashCode() {
    return onClick.hashCode() * 31 + (enabled ? 1 : 0);
  }
}
